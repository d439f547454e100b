/*
 * Connects the step-complete screen's toolbar and day label to fields of an ExerciseComplete and
 * sends Continue clicks to its click method. unbind clears those fields, detaches the listener,
 * and throws if it is called a second time.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class ExerciseComplete_ViewBinding implements Unbinder {
  private ExerciseComplete target;

  private View view7f0a0050;

  @UiThread
  public ExerciseComplete_ViewBinding(ExerciseComplete target) {
    // The content view must be set first, because the decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseComplete_ViewBinding(final ExerciseComplete target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    // The Continue button has no field on the target; its view is kept here only so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'click'");
    view7f0a0050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseComplete target = this.target;
    // target is nulled on the first call, so a repeated unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.day = null;

    view7f0a0050.setOnClickListener(null);
    view7f0a0050 = null;
  }
}
