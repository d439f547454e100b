/*
 * Fills the single TextView of a connection row into its view holder and clears it on unbind. The
 * source is the row's item view, and there is no single-argument constructor because a view holder
 * has no window.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolio.R;

public class ExerciseConnections$ConnectionFirstAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ExerciseConnections.ConnectionFirstAdapter.MyViewHolder target;

  @UiThread
  public ExerciseConnections$ConnectionFirstAdapter$MyViewHolder_ViewBinding(ExerciseConnections.ConnectionFirstAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if the row layout lacks text_conn or it is not a TextView.
    target.text_conn = Utils.findRequiredViewAsType(source, R.id.text_conn, "field 'text_conn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseConnections.ConnectionFirstAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_conn = null;
  }
}
