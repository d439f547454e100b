/*
 * Assigns RelaxAudio's toolbar field and routes clicks on the play area to its click method;
 * unbind undoes both.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class RelaxAudio_ViewBinding implements Unbinder {
  private RelaxAudio target;

  /**
   * Kept so unbind can remove the click listener set here.
   */
  private View view2131362028;

  @UiThread
  public RelaxAudio_ViewBinding(RelaxAudio target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelaxAudio_ViewBinding(final RelaxAudio target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.lay_play, "method 'click'");
    view2131362028 = view;
    // The debouncing listener drops rapid repeat taps before calling click.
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
    RelaxAudio target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    view2131362028.setOnClickListener(null);
    view2131362028 = null;
  }
}
