/*
 * Fills eleven view fields of HomeChildFragment from a root view it is given, and sets them back
 * to null in unbind. No click listeners are attached. The source should be the fragment's inflated
 * layout. unbind may be called only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.priroren.timeplan.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroren.timeplan.R;

public class HomeChildFragment_ViewBinding implements Unbinder {
  private HomeChildFragment target;

  /**
   * Lookups search only the given source subtree, so every id must be in the fragment's layout.
   */
  @UiThread
  public HomeChildFragment_ViewBinding(HomeChildFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type makes findRequiredViewAsType throw IllegalStateException,
    // naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRy = Utils.findRequiredViewAsType(source, R.id.homeChildRy, "field 'mRy'", RecyclerView.class);
    target.home_child_time = Utils.findRequiredViewAsType(source, R.id.home_child_time, "field 'home_child_time'", TextView.class);
    target.mday = Utils.findRequiredViewAsType(source, R.id.day, "field 'mday'", TextView.class);
    // Field and id names differ here: mhour is bound to R.id.hour_home.
    target.mhour = Utils.findRequiredViewAsType(source, R.id.hour_home, "field 'mhour'", TextView.class);
    target.mhour_bg = Utils.findRequiredViewAsType(source, R.id.hour_bg, "field 'mhour_bg'", TextView.class);
    target.mminute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'mminute'", TextView.class);
    target.mminute_bg = Utils.findRequiredViewAsType(source, R.id.minute_bg, "field 'mminute_bg'", TextView.class);
    target.msecond = Utils.findRequiredViewAsType(source, R.id.second, "field 'msecond'", TextView.class);
    target.second_bg = Utils.findRequiredViewAsType(source, R.id.second_bg, "field 'second_bg'", TextView.class);
    target.top_ll = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'top_ll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind throws.
    this.target = null;

    target.title = null;
    target.mRy = null;
    target.home_child_time = null;
    target.mday = null;
    target.mhour = null;
    target.mhour_bg = null;
    target.mminute = null;
    target.mminute_bg = null;
    target.msecond = null;
    target.second_bg = null;
    target.top_ll = null;
  }
}
