/*
 * Connects an ExerciseConnections activity's two list views and idea field to its fields and sends
 * clicks on the Both and Add buttons to its click method. Lookups are required, so a layout
 * missing any id fails at bind time. Both button views are kept so unbind can detach their
 * listeners. unbind clears everything and throws if the bindings were already released.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class ExerciseConnections_ViewBinding implements Unbinder {
  private ExerciseConnections target;

  private View view7f0a004e;

  private View view7f0a0047;

  @UiThread
  public ExerciseConnections_ViewBinding(ExerciseConnections target) {
    // The decor view is the lookup root, so the activity's content view must be set first, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExerciseConnections_ViewBinding(final ExerciseConnections target, View source) {
    this.target = target;

    View view;
    target.recycle_view_first = Utils.findRequiredViewAsType(source, R.id.recycle_view_first, "field 'recycle_view_first'", RecyclerView.class);
    target.recycle_view_second = Utils.findRequiredViewAsType(source, R.id.recycle_view_second, "field 'recycle_view_second'", RecyclerView.class);
    target.edit_idea = Utils.findRequiredViewAsType(source, R.id.edit_idea, "field 'edit_idea'", EditText.class);
    // Both buttons call the same click method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_both, "method 'click'");
    view7f0a004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Add, "method 'click'");
    view7f0a0047 = view;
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
    ExerciseConnections target = this.target;
    // The first unbind nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view_first = null;
    target.recycle_view_second = null;
    target.edit_idea = null;

    // Removing the listeners drops their captured target, so the buttons no longer hold the
    // activity.
    view7f0a004e.setOnClickListener(null);
    view7f0a004e = null;
    view7f0a0047.setOnClickListener(null);
    view7f0a0047 = null;
  }
}
