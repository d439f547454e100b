/*
 * Butter Knife binding for CreativePathAudio that fills six view fields and wires two click
 * listeners, both forwarding to the activity's click(View). The two clickable views are kept in
 * fields so that unbind() can detach their listeners. The play icon is not bound here; the
 * activity finds that view itself.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class CreativePathAudio_ViewBinding implements Unbinder {
  private CreativePathAudio target;

  /**
   * Kept only so unbind() can remove the listener it set.
   */
  private View btnContinueView;

  private View layPlayView;

  @UiThread
  public CreativePathAudio_ViewBinding(CreativePathAudio target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreativePathAudio_ViewBinding(final CreativePathAudio target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    target.rel_relex = Utils.findRequiredViewAsType(source, R.id.rel_relex, "field 'rel_relex'", RelativeLayout.class);
    // The view is fetched untyped and then cast, so one lookup both fills the field and receives
    // the listener, and an error message names both uses.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'click'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    btnContinueView = view;
    // The debouncing listener lets rapid repeat taps through once only, so a double tap cannot
    // start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_tap = Utils.findRequiredViewAsType(source, R.id.tv_tap, "field 'tv_tap'", TextView.class);
    target.daytitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'daytitle'", TextView.class);
    target.audioduration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'audioduration'", TextView.class);
    // The play area has no field, only a listener.
    view = Utils.findRequiredView(source, R.id.lay_play, "method 'click'");
    layPlayView = view;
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
    CreativePathAudio target = this.target;
    // A second unbind() throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rel_relex = null;
    target.btn_continue = null;
    target.tv_tap = null;
    target.daytitle = null;
    target.audioduration = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    layPlayView.setOnClickListener(null);
    layPlayView = null;
  }
}
