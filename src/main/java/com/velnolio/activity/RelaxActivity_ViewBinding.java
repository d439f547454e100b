/*
 * Connects RelaxActivity's toolbar field to the h_toolbar view and clears it again on unbind;
 * ButterKnife.bind(this) in RelaxActivity creates it with the window's decor view as the search
 * root.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolio.R;

public class RelaxActivity_ViewBinding implements Unbinder {
  private RelaxActivity target;

  @UiThread
  public RelaxActivity_ViewBinding(RelaxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelaxActivity_ViewBinding(RelaxActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelaxActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
