/*
 * Binds ForgotPassword's email field, error label and toolbar, and sends clicks on the reset
 * button and the login text to onLogin, which tells them apart by view id. It keeps references to
 * both clickable views so unbind can remove their listeners after clearing the fields. A second
 * unbind throws.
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

public class ForgotPassword_ViewBinding implements Unbinder {
  private ForgotPassword target;

  /**
   * Keeps the reset button so unbind can remove its listener.
   */
  private View view2131361890;

  /**
   * Keeps the login view so unbind can remove its listener.
   */
  private View view2131362056;

  @UiThread
  public ForgotPassword_ViewBinding(ForgotPassword target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPassword_ViewBinding(final ForgotPassword target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the view is missing or has another type,
    // so the layout must contain all three views.
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
    target.error_email = Utils.findRequiredViewAsType(source, R.id.txt_errro_email, "field 'error_email'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    // Only the click is bound here; no field in the activity holds this button.
    view = Utils.findRequiredView(source, R.id.btn_reset_pass, "method 'onLogin'");
    view2131361890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
    view2131362056 = view;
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
    ForgotPassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_email = null;
    target.error_email = null;
    target.toolbar = null;

    // Listeners are removed so the views no longer call into the activity after unbind.
    view2131361890.setOnClickListener(null);
    view2131361890 = null;
    view2131362056.setOnClickListener(null);
    view2131362056 = null;
  }
}
