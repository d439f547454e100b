/*
 * Binds Profile_activity's annotated views: it looks up bottomNavigationView and btn_profile in
 * the given root, stores them in the activity's fields and routes btn_profile clicks to Logout
 * through a listener that ignores rapid repeat clicks. unbind undoes all of this and may be called
 * only once.
 */
package com.velnolio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.BottomNavigationView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolio.R;

public class Profile_activity_ViewBinding implements Unbinder {
  private Profile_activity target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view2131361888;

  @UiThread
  public Profile_activity_ViewBinding(Profile_activity target) {
    // Uses the window's decor view as root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Profile_activity_ViewBinding(final Profile_activity target, View source) {
    this.target = target;

    View view;
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    view = Utils.findRequiredView(source, R.id.btn_profile, "field 'profile' and method 'Logout'");
    target.profile = Utils.castView(view, R.id.btn_profile, "field 'profile'", ImageView.class);
    view2131361888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Logout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Profile_activity target = this.target;
    // Clearing target here makes a second unbind fail with IllegalStateException instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.profile = null;

    view2131361888.setOnClickListener(null);
    view2131361888 = null;
  }
}
