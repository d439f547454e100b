/*
 * Binds ForgotPassConfirm's toolbar field and sends clicks on the reset-password button to the
 * activity's onclick method, which takes no view argument. unbind clears the field and removes the
 * listener, and it throws if called a second time.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class ForgotPassConfirm_ViewBinding implements Unbinder {
  private ForgotPassConfirm target;

  /**
   * Holds the reset button so unbind can remove its listener.
   */
  private View view2131361890;

  @UiThread
  public ForgotPassConfirm_ViewBinding(ForgotPassConfirm target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPassConfirm_ViewBinding(final ForgotPassConfirm target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the toolbar is missing or has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_pass, "method 'onclick'");
    view2131361890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPassConfirm target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    view2131361890.setOnClickListener(null);
    view2131361890 = null;
  }
}
