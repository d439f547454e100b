/*
 * Connects a DayAdapter.MyViewHolder to its row by filling its txt_day, iv_image, iv_image2 and
 * row fields from the given view, and unbind sets those four fields back to null. Each lookup
 * throws, naming the field, if the layout lacks the view or holds it with a different type. A
 * second unbind call throws because target was already cleared.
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

public class DayAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DayAdapter.MyViewHolder target;

  @UiThread
  public DayAdapter$MyViewHolder_ViewBinding(DayAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txt_day = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'txt_day'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    target.row = Utils.findRequiredViewAsType(source, R.id.row, "field 'row'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_day = null;
    target.iv_image = null;
    target.iv_image2 = null;
    target.row = null;
  }
}
