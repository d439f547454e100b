/*
 * Binds BeforeAudio's toolbar and three text views, and routes continue clicks to
 * BeforeAudio.click. unbind nulls those fields, removes the listener and throws if the binding was
 * already cleared.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class BeforeAudio_ViewBinding implements Unbinder {
  private BeforeAudio target;

  private View view2131361872;

  @UiThread
  public BeforeAudio_ViewBinding(BeforeAudio target) {
    // The one-argument form searches the activity's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeforeAudio_ViewBinding(final BeforeAudio target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    target.daysss = Utils.findRequiredViewAsType(source, R.id.daysss, "field 'daysss'", TextView.class);
    // The beforequestion id fills the field named before, so the layout id and the field name
    // differ here.
    target.before = Utils.findRequiredViewAsType(source, R.id.beforequestion, "field 'before'", TextView.class);
    target.ans = Utils.findRequiredViewAsType(source, R.id.ans, "field 'ans'", TextView.class);
    // The continue button is not stored in the activity. Only this binding keeps the view, so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'click'");
    view2131361872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BeforeAudio target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.daysss = null;
    target.before = null;
    target.ans = null;

    view2131361872.setOnClickListener(null);
    view2131361872 = null;
  }
}
