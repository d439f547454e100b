/*
 * Butter Knife binding for ChatBoarding that looks up twelve views in a root view and assigns them
 * to the activity's fields, so they are usable right after the constructor returns. unbind()
 * clears the same twelve fields and detaches the binding from its activity.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolio.R;

public class ChatBoarding_ViewBinding implements Unbinder {
  private ChatBoarding target;

  @UiThread
  public ChatBoarding_ViewBinding(ChatBoarding target) {
    // Uses the window's decor view as the root, so it only finds views once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatBoarding_ViewBinding(ChatBoarding target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view is of another
    // type, so a layout change shows up here rather than later as a null field.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.cha_load = Utils.findRequiredViewAsType(source, R.id.cha_load, "field 'cha_load'", RelativeLayout.class);
    target.lay_options = Utils.findRequiredViewAsType(source, R.id.lay_options, "field 'lay_options'", LinearLayout.class);
    target.lay_optionsq = Utils.findRequiredViewAsType(source, R.id.lay_optionsq, "field 'lay_optionsq'", LinearLayout.class);
    target.lay_lab = Utils.findRequiredViewAsType(source, R.id.lay_lab, "field 'lay_lab'", LinearLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.typing = Utils.findRequiredViewAsType(source, R.id.typing, "field 'typing'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    // This field is filled from the id dashboard, not from an id with the field's own name.
    target.godashboard = Utils.findRequiredViewAsType(source, R.id.dashboard, "field 'godashboard'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatBoarding target = this.target;
    // A second unbind() throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity before clearing the fields.
    this.target = null;

    target.recycle_view = null;
    target.nestedScrollView = null;
    target.cha_load = null;
    target.lay_options = null;
    target.lay_optionsq = null;
    target.lay_lab = null;
    target.text1 = null;
    target.typing = null;
    target.text2 = null;
    target.text3 = null;
    target.skip = null;
    target.godashboard = null;
  }
}
