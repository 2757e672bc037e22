/*
 * Connects BackdropActivity to its layout: it binds the title, save view and RecyclerView fields
 * and routes taps on the save view and back to Onclick. unbind clears the fields, removes both
 * listeners, and throws if called a second time.
 */
package com.priroren.timeplan.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroren.timeplan.R;

public class BackdropActivity_ViewBinding implements Unbinder {
  private BackdropActivity target;

  private View view7f09006d;

  private View view7f090065;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * window.
   */
  public BackdropActivity_ViewBinding(BackdropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BackdropActivity_ViewBinding(final BackdropActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // add_browse is both a field and a click target, so the view is found once, then cast for the
    // field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.add_browse, "field 'add_browse' and method 'Onclick'");
    target.add_browse = Utils.castView(view, R.id.add_browse, "field 'add_browse'", TextView.class);
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.toolry = Utils.findRequiredViewAsType(source, R.id.tool_ry, "field 'toolry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'Onclick'");
    view7f09006d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BackdropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.add_browse = null;
    target.toolry = null;

    // The listeners capture target, so removing them stops the views from keeping the activity
    // reachable.
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f09006d.setOnClickListener(null);
    view7f09006d = null;
  }
}
