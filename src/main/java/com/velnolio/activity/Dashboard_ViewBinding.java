/*
 * Connects the dashboard screen's views to fields of a Dashboard and sends clicks on four views to
 * its Click method. The constructor looks each view up by id under a root view and fails at once
 * if one is missing. The clickable views are also kept here, so unbind can detach their listeners
 * and clear the target's fields. unbind works once per binding.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class Dashboard_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already released.
   */
  private Dashboard target;

  /**
   * Kept only so unbind can remove this view's click listener; the three fields below serve the
   * same purpose.
   */
  private View view7f0a008c;

  private View view7f0a00ed;

  private View view7f0a00ee;

  private View view7f0a00e9;

  @UiThread
  public Dashboard_ViewBinding(Dashboard target) {
    // The window's decor view is the lookup root, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dashboard_ViewBinding(final Dashboard target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, quoting the given field or method text, when
    // the id is absent or the view has the wrong type.
    target.recycle_view_day = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view_day'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.day_level, "field 'day_level' and method 'Click'");
    target.day_level = Utils.castView(view, R.id.day_level, "field 'day_level'", TextView.class);
    view7f0a008c = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a double tap calls Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.lay_quickhit, "method 'Click'");
    view7f0a00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_relax, "method 'Click'");
    view7f0a00ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_lab, "method 'Click'");
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view_day = null;
    target.day_level = null;
    target.bottomNavigationView = null;
    target.scroll_view = null;

    // Detaching each listener drops its captured reference to the target, so the views no longer
    // hold the activity.
    view7f0a008c.setOnClickListener(null);
    view7f0a008c = null;
    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a00ee.setOnClickListener(null);
    view7f0a00ee = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
  }
}
