/*
 * Links FullCourseActivity's toolbar and recyclerView_course fields to the views with ids
 * h_toolbar and recycle_course. The search starts from the window's decor view unless another root
 * view is passed in. unbind nulls both fields and the stored target, so a second call throws
 * IllegalStateException.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolio.R;

public class FullCourseActivity_ViewBinding implements Unbinder {
  private FullCourseActivity target;

  @UiThread
  public FullCourseActivity_ViewBinding(FullCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullCourseActivity_ViewBinding(FullCourseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView_course = Utils.findRequiredViewAsType(source, R.id.recycle_course, "field 'recyclerView_course'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView_course = null;
  }
}
