/*
 * Attaches SysBackdropActivity's annotated fields and click handler to views in its layout, and
 * detaches them in unbind. The constructor looks up title, add_browse and tool_ry and routes
 * clicks on add_browse and back to Onclick. The view references kept here exist so unbind can
 * remove those listeners.
 */
package com.priroren.timeplan.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroren.timeplan.R;

public class SysBackdropActivity_ViewBinding implements Unbinder {
  private SysBackdropActivity target;

  private View addBrowseView;

  private View backView;

  public SysBackdropActivity_ViewBinding(SysBackdropActivity target) {
    // With only the activity given, lookups search the window's decor view, which holds the whole
    // activity content.
    this(target, target.getWindow().getDecorView());
  }

  public SysBackdropActivity_ViewBinding(final SysBackdropActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // add_browse is looked up once and serves both as the field and as a click source.
    view = Utils.findRequiredView(source, R.id.add_browse, "field 'add_browse' and method 'Onclick'");
    target.add_browse = Utils.castView(view, R.id.add_browse, "field 'add_browse'", TextView.class);
    addBrowseView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap on
    // save does not run Onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.toolry = Utils.findRequiredViewAsType(source, R.id.tool_ry, "field 'toolry'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'Onclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SysBackdropActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.add_browse = null;
    target.toolry = null;

    // Listeners are removed so these views stop holding the activity through the anonymous
    // listeners.
    addBrowseView.setOnClickListener(null);
    addBrowseView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
