/*
 * Connects an AlreadyExist instance to its layout. The constructor looks up each required view,
 * stores it in the activity's fields and attaches click listeners that forward to
 * AlreadyExist.Click. unbind reverses this by clearing the fields and detaching the listeners, and
 * it may run only once per binding.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class AlreadyExist_ViewBinding implements Unbinder {
  private AlreadyExist target;

  private View view2131361980;

  private View view2131361893;

  private View view2131361894;

  @UiThread
  public AlreadyExist_ViewBinding(AlreadyExist target) {
    // With no explicit root, views are searched in the activity window's decor view, so
    // setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyExist_ViewBinding(final AlreadyExist target, View source) {
    this.target = target;

    View view;
    target.already_user = Utils.findRequiredViewAsType(source, R.id.already_user, "field 'already_user'", TextView.class);
    // forgot_pass is both a bound field and a click source. It is looked up once, cast to TextView
    // and also kept for listener removal. findRequiredView throws an IllegalStateException naming
    // the field if the id is absent.
    view = Utils.findRequiredView(source, R.id.forgot_pass, "field 'forgot_pass' and method 'Click'");
    target.forgot_pass = Utils.castView(view, R.id.forgot_pass, "field 'forgot_pass'", TextView.class);
    view2131361980 = view;
    // DebouncingOnClickListener drops further clicks on debounced views until the main thread
    // re-enables them after the current click, which keeps a rapid double tap from starting two
    // activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    target.lay_email = Utils.findRequiredViewAsType(source, R.id.lay_email, "field 'lay_email'", RelativeLayout.class);
    target.lay_succes = Utils.findRequiredViewAsType(source, R.id.lay_succes, "field 'lay_succes'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_signin, "method 'Click'");
    view2131361893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signin2, "method 'Click'");
    view2131361894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyExist target = this.target;
    // A second unbind call fails here, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.already_user = null;
    target.forgot_pass = null;
    target.lay_email = null;
    target.lay_succes = null;
    target.toolbar = null;

    view2131361980.setOnClickListener(null);
    view2131361980 = null;
    view2131361893.setOnClickListener(null);
    view2131361893 = null;
    view2131361894.setOnClickListener(null);
    view2131361894 = null;
  }
}
