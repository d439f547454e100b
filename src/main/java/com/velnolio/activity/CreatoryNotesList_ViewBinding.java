/*
 * Binds the toolbar, the notes list and the bottom navigation bar of a CreatoryNotesList screen to
 * its fields, and nulls them on unbind. Each lookup throws if its id is missing or the view has
 * another type, and a second unbind throws as well.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolio.R;

public class CreatoryNotesList_ViewBinding implements Unbinder {
  private CreatoryNotesList target;

  @UiThread
  public CreatoryNotesList_ViewBinding(CreatoryNotesList target) {
    // Searches the whole window, so setContentView must have been called before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatoryNotesList_ViewBinding(CreatoryNotesList target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle_creatory = Utils.findRequiredViewAsType(source, R.id.recycle_creatory, "field 'recycle_creatory'", RecyclerView.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatoryNotesList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycle_creatory = null;
    target.bottomNavigationView = null;
  }
}
