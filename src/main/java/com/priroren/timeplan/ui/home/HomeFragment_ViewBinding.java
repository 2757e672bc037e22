/*
 * Connects HomeFragment to its layout. The constructor finds the tab layout, pager and date text
 * by id, writes them into the fragment's package-visible fields, and routes taps on the add view
 * to Onclick. unbind reverses all of this and may run only once; a second call throws
 * IllegalStateException.
 */
package com.priroren.timeplan.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talrinex.common.widget.tab.TabLayout;
import com.priroren.timeplan.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener from the add view.
   */
  private View view7f090064;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.homeTab = Utils.findRequiredViewAsType(source, R.id.homeTab, "field 'homeTab'", TabLayout.class);
    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.homeViewPager, "field 'homeViewPager'", ViewPager.class);
    target.homeTime = Utils.findRequiredViewAsType(source, R.id.home_time, "field 'homeTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "method 'Onclick'");
    view7f090064 = view;
    // The debouncing listener ignores a tap that arrives right after another, so a quick double
    // tap opens AddEventActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTab = null;
    target.homeViewPager = null;
    target.homeTime = null;

    view7f090064.setOnClickListener(null);
    view7f090064 = null;
  }
}
