/*
 * Assigns SignUpFirst's two input fields, two error labels and toolbar from the layout and routes
 * clicks on the next button to Next; unbind clears all of them.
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

public class SignUpFirst_ViewBinding implements Unbinder {
  private SignUpFirst target;

  /**
   * Held so unbind can detach the listener from the next button.
   */
  private View view2131361883;

  @UiThread
  public SignUpFirst_ViewBinding(SignUpFirst target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpFirst_ViewBinding(final SignUpFirst target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the view has another type, and
    // the message names the field.
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", EditText.class);
    target.edit_surname = Utils.findRequiredViewAsType(source, R.id.edit_surname, "field 'edit_surname'", EditText.class);
    target.txt_errro_name = Utils.findRequiredViewAsType(source, R.id.txt_errro_name, "field 'txt_errro_name'", TextView.class);
    target.txt_errro_surname = Utils.findRequiredViewAsType(source, R.id.txt_errro_surname, "field 'txt_errro_surname'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'Next'");
    view2131361883 = view;
    // Debouncing ignores a rapid second tap, so Next does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Next();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpFirst target = this.target;
    // Unbinding twice throws. After the first call, the target reference is dropped before its
    // fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_name = null;
    target.edit_surname = null;
    target.txt_errro_name = null;
    target.txt_errro_surname = null;
    target.toolbar = null;

    view2131361883.setOnClickListener(null);
    view2131361883 = null;
  }
}
