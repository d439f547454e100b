/*
 * Butter Knife binding for CreativePath that fills its toolbar field from the given root view and
 * clears it again on unbind().
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolio.R;

public class CreativePath_ViewBinding implements Unbinder {
  private CreativePath target;

  @UiThread
  public CreativePath_ViewBinding(CreativePath target) {
    // Uses the decor view, so it only works once the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreativePath_ViewBinding(CreativePath target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativePath target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
