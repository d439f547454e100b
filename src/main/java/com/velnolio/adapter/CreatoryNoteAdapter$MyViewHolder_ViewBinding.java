/*
 * Connects a CreatoryNoteAdapter.MyViewHolder to its row: the constructor fills note_title from
 * the given view and unbind clears it. The lookup throws, naming the field, if the layout lacks
 * that view. A second unbind call throws because target is already null.
 */
package com.velnolio.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolio.R;

public class CreatoryNoteAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CreatoryNoteAdapter.MyViewHolder target;

  @UiThread
  public CreatoryNoteAdapter$MyViewHolder_ViewBinding(CreatoryNoteAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.note_title = Utils.findRequiredViewAsType(source, R.id.note_title, "field 'note_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatoryNoteAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.note_title = null;
  }
}
