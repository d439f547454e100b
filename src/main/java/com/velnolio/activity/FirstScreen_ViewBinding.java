/*
 * Binds FirstScreen's login field and sends clicks on the login text and on the account button to
 * onCreateAccount through debouncing listeners. It keeps references to both views so unbind can
 * remove their listeners and clear the field.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class FirstScreen_ViewBinding implements Unbinder {
  private FirstScreen target;

  /**
   * Keeps the account button so unbind can remove its listener.
   */
  private View view2131361864;

  /**
   * Keeps the login view so unbind can remove its listener.
   */
  private View view2131362056;

  @UiThread
  public FirstScreen_ViewBinding(FirstScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstScreen_ViewBinding(final FirstScreen target, View source) {
    this.target = target;

    View view;
    // The view is found once, then stored in the login field after a type check and also used as a
    // click source.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onCreateAccount'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    view2131362056 = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account, "method 'onCreateAccount'");
    view2131361864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccount(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.login = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131362056.setOnClickListener(null);
    view2131362056 = null;
    view2131361864.setOnClickListener(null);
    view2131361864 = null;
  }
}
