/*
 * Butter Knife binding for WelcomeActivity that fills four view fields and sends clicks on btn,
 * xieyi and yinsi to onViewClicked. The activity has no fields for xieyi and yinsi; they are bound
 * only as click sources. Each clickable view is also stored here so unbind can detach its
 * listener. DebouncingOnClickListener suppresses rapid repeated clicks before they reach
 * onViewClicked.
 */
package com.priroren.timeplan;

import android.view.View;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View btnView;
  private View xieyiView;
  private View yinsiView;

  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewP, "field 'viewPager'", ViewPager.class);
    // btnStart is declared as a plain View, so findRequiredView is used without a type cast. The
    // same view also receives the click listener.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = view;
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkAgree = Utils.findRequiredViewAsType(source, R.id.checkAgree, "field 'checkAgree'", CheckBox.class);
    target.llStart = Utils.findRequiredView(source, R.id.llStart, "field 'llStart'");
    view = Utils.findRequiredView(source, R.id.xieyi, "method 'onViewClicked'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsi, "method 'onViewClicked'");
    yinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.btnStart = null;
    target.checkAgree = null;
    target.llStart = null;

    // Removing the listeners drops the anonymous listeners, which each hold a reference to the
    // activity.
    btnView.setOnClickListener(null);
    btnView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    yinsiView.setOnClickListener(null);
    yinsiView = null;
  }
}
