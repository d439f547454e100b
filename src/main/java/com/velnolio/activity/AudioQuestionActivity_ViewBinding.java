/*
 * Binds AudioQuestionActivity's toolbar, question text, answer field and continue button from its
 * layout, and routes continue clicks to the activity's click method. unbind clears those fields,
 * detaches the listener and fails if called twice.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class AudioQuestionActivity_ViewBinding implements Unbinder {
  private AudioQuestionActivity target;

  private View view2131361872;

  @UiThread
  public AudioQuestionActivity_ViewBinding(AudioQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioQuestionActivity_ViewBinding(final AudioQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.h_toolbar, "field 'toolbar'", Toolbar.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", TextView.class);
    target.ed_first = Utils.findRequiredViewAsType(source, R.id.ed_first, "field 'ed_first'", EditText.class);
    // btn_continue is looked up once and used both as the field value and as the click source kept
    // for unbind. A missing id makes findRequiredView throw IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'click'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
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
    AudioQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txt_question = null;
    target.ed_first = null;
    target.btn_continue = null;

    // Detaching the listener drops its reference to the activity, so the view no longer calls into
    // an unbound target.
    view2131361872.setOnClickListener(null);
    view2131361872 = null;
  }
}
