/*
 * Binds SigninActivity's views by id and sends taps on both the login and forgot-password buttons
 * to onLogin through debounced listeners. It keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears every bound field and listener and may run only once.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class SigninActivity_ViewBinding implements Unbinder {
  private SigninActivity target;

  /**
   * Keeps the forgot-password button so unbind can remove its listener.
   */
  private View view2131361878;

  /**
   * Keeps the login button for the same reason.
   */
  private View view2131361880;

  @UiThread
  public SigninActivity_ViewBinding(SigninActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigninActivity_ViewBinding(final SigninActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another view type, and the quoted
    // field name appears in that error.
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
    target.edit_pass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'edit_pass'", EditText.class);
    target.error_email = Utils.findRequiredViewAsType(source, R.id.txt_errro_email, "field 'error_email'", TextView.class);
    target.error_pass = Utils.findRequiredViewAsType(source, R.id.txt_errro_pass, "field 'error_pass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_forgot_pass, "field 'btn_forgot_pass' and method 'onLogin'");
    target.btn_forgot_pass = Utils.castView(view, R.id.btn_forgot_pass, "field 'btn_forgot_pass'", TextView.class);
    view2131361878 = view;
    // ButterKnife's debouncing listener drops a rapid repeat tap. SigninActivity.onCreate later
    // replaces this listener on the forgot-password button with its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLogin'");
    view2131361880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SigninActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_email = null;
    target.edit_pass = null;
    target.error_email = null;
    target.error_pass = null;
    target.btn_forgot_pass = null;
    target.toolbar = null;

    view2131361878.setOnClickListener(null);
    view2131361878 = null;
    view2131361880.setOnClickListener(null);
    view2131361880 = null;
  }
}
