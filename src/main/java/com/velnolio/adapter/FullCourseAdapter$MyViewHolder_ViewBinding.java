/*
 * Looks up five required child views of a course-day row and stores them in the matching fields of
 * a FullCourseAdapter.MyViewHolder; unbind() later clears those fields. The constructor runs once
 * per holder, and unbind() may run only once after it.
 */
package com.velnolio.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolio.R;

public class FullCourseAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FullCourseAdapter.MyViewHolder target;

  @UiThread
  public FullCourseAdapter$MyViewHolder_ViewBinding(FullCourseAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.course_img = Utils.findRequiredViewAsType(source, R.id.course_img, "field 'course_img'", ImageView.class);
    target.img_day_status = Utils.findRequiredViewAsType(source, R.id.img_day_status, "field 'img_day_status'", ImageView.class);
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", RelativeLayout.class);
    target.txt_day_count = Utils.findRequiredViewAsType(source, R.id.txt_day_count, "field 'txt_day_count'", TextView.class);
    target.txt_day_name = Utils.findRequiredViewAsType(source, R.id.txt_day_name, "field 'txt_day_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullCourseAdapter.MyViewHolder target = this.target;
    // A second unbind() fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.course_img = null;
    target.img_day_status = null;
    target.row = null;
    target.txt_day_count = null;
    target.txt_day_name = null;
  }
}
