/*
 * Binds WebActivity's two layout views by id and clears them again. The one-argument constructor
 * searches the activity's window decor view, while the other searches any given root view. unbind
 * nulls the fields so the views are released.
 */
package com.priroren.timeplan.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroren.timeplan.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.mRl = Utils.findRequiredViewAsType(source, R.id.WebActivity_rl, "field 'mRl'", RelativeLayout.class);
    target.mFl = Utils.findRequiredViewAsType(source, R.id.WebActivity_fl, "field 'mFl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // Because target is nulled below, a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl = null;
    target.mFl = null;
  }
}
