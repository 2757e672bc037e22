/*
 * Connects MyFrament's six clickable views to its Onclick method. The fragment has no bound
 * fields, so the binding keeps the views only to remove their listeners in unbind. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.priroren.timeplan.ui.my;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroren.timeplan.R;

public class MyFrament_ViewBinding implements Unbinder {
  private MyFrament target;

  /**
   * One field per clicked view, since unbind needs each reference to remove its listener.
   */
  private View view7f090132;

  private View view7f09012f;

  private View view7f090134;

  private View view7f090136;

  private View view7f090135;

  private View view7f090138;

  public MyFrament_ViewBinding(final MyFrament target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the fragment's layout, so every id listed
    // on Onclick must exist there.
    view = Utils.findRequiredView(source, R.id.my_time_sort, "method 'Onclick'");
    view7f090138 = view;
    // Each listener passes the tapped view to Onclick, which chooses the screen from that view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_classify_mananger, "method 'Onclick'");
    view7f09012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_shouye_ico, "method 'Onclick'");
    view7f090136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_custom, "method 'Onclick'");
    view7f090132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_privacy, "method 'Onclick'");
    view7f090134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_service, "method 'Onclick'");
    view7f090135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No bound fields to clear here, so after the check the binding only drops target and removes
    // the listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090138.setOnClickListener(null);
    view7f090138 = null;
    view7f09012f.setOnClickListener(null);
    view7f09012f = null;
    view7f090136.setOnClickListener(null);
    view7f090136 = null;
    view7f090132.setOnClickListener(null);
    view7f090132 = null;
    view7f090134.setOnClickListener(null);
    view7f090134 = null;
    view7f090135.setOnClickListener(null);
    view7f090135 = null;
  }
}
