/*
 * ButterKnife binding for Stimulate_Result: it connects btn_countinue to click through a
 * debouncing listener and detaches it again in unbind, which may run only once.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class Stimulate_Result_ViewBinding implements Unbinder {
  private Stimulate_Result target;

  private View btnCountinueView;

  @UiThread
  public Stimulate_Result_ViewBinding(Stimulate_Result target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Stimulate_Result_ViewBinding(final Stimulate_Result target, View source) {
    this.target = target;

    View view;
    // Only a click handler is bound here, not a field, so the view is kept just so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_countinue, "method 'click'");
    btnCountinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so click can switch on its id.
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnCountinueView.setOnClickListener(null);
    btnCountinueView = null;
  }
}
