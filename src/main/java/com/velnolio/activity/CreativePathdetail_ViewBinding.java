/*
 * Binds the views of a CreativePathdetail screen to its fields and wires its next button to the
 * screen's click method, then clears them all on unbind. The one-argument constructor searches the
 * window's decor view; each lookup throws if its id is missing or the view has another type.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class CreativePathdetail_ViewBinding implements Unbinder {
  private CreativePathdetail target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target field has
   * been nulled.
   */
  private View viewBtnNext;

  @UiThread
  public CreativePathdetail_ViewBinding(CreativePathdetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreativePathdetail_ViewBinding(final CreativePathdetail target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.level, "field 'title'", TextView.class);
    // Fetched untyped first so the same view can be cast into the field and also receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'click'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    viewBtnNext = view;
    // The debouncing listener drops clicks that arrive right after one already handled, so a quick
    // double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreativePathdetail target = this.target;
    // A second unbind finds target null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.day = null;
    target.txt_msg = null;
    target.title = null;
    target.btn_next = null;
    target.img = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
