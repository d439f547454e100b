/*
 * ButterKnife binding for SignupSecond. The constructor looks up each view by id under the given
 * root and stores it in the activity's fields. It also wires the sign-up button to onSignUp
 * through a debouncing click listener. unbind reverses this by clearing the fields and the
 * listener, and may run only once per binding, so the activity's fields hold views only between
 * construction and unbind.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class SignupSecond_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SignupSecond target;

  /**
   * Kept only so unbind can detach the click listener from the sign-up button.
   */
  private View btnAccountView;

  @UiThread
  public SignupSecond_ViewBinding(SignupSecond target) {
    // Uses the window's decor view as root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupSecond_ViewBinding(final SignupSecond target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.edit_email = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'edit_email'", EditText.class);
    target.edit_pass = Utils.findRequiredViewAsType(source, R.id.edit_pass, "field 'edit_pass'", EditText.class);
    target.edit_con_pass = Utils.findRequiredViewAsType(source, R.id.edit_con_pass, "field 'edit_con_pass'", EditText.class);
    target.error_email = Utils.findRequiredViewAsType(source, R.id.txt_errro_email, "field 'error_email'", TextView.class);
    target.chkbox = Utils.findRequiredViewAsType(source, R.id.chkbox, "field 'chkbox'", CheckBox.class);
    target.chkbox1 = Utils.findRequiredViewAsType(source, R.id.chkbox1, "field 'chkbox1'", CheckBox.class);
    target.error_pass = Utils.findRequiredViewAsType(source, R.id.txt_errro_pass, "field 'error_pass'", TextView.class);
    target.error_con_pass = Utils.findRequiredViewAsType(source, R.id.txt_errro_con_pass, "field 'error_con_pass'", TextView.class);
    target.txt_term_condition = Utils.findRequiredViewAsType(source, R.id.txt_term_condition, "field 'txt_term_condition'", TextView.class);
    target.txt_privacy = Utils.findRequiredViewAsType(source, R.id.txt_privacy, "field 'txt_privacy'", TextView.class);
    // The button is looked up once and serves both the field and the click handler, which is why
    // the description names both.
    view = Utils.findRequiredView(source, R.id.btn_account, "field 'btn_account' and method 'onSignUp'");
    target.btn_account = Utils.castView(view, R.id.btn_account, "field 'btn_account'", Button.class);
    btnAccountView = view;
    // The debouncing listener lets one click through and drops clicks that arrive before it
    // re-enables, so a fast double tap calls onSignUp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUp();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignupSecond target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_email = null;
    target.edit_pass = null;
    target.edit_con_pass = null;
    target.error_email = null;
    target.chkbox = null;
    target.chkbox1 = null;
    target.error_pass = null;
    target.error_con_pass = null;
    target.txt_term_condition = null;
    target.txt_privacy = null;
    target.btn_account = null;
    target.toolbar = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btnAccountView.setOnClickListener(null);
    btnAccountView = null;
  }
}
