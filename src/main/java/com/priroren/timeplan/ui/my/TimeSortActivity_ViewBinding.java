/*
 * Binds TimeSortActivity's two mark images and sends taps on four rows to its Onclick, then clears
 * all of this in unbind. The row views are kept only so their listeners can be detached later. The
 * images and the rows are different views: just and fall are bound from R.id.just and R.id.fall,
 * while clicks come from the setting_time rows.
 */
package com.priroren.timeplan.ui.my;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.priroren.timeplan.R;

public class TimeSortActivity_ViewBinding implements Unbinder {
  private TimeSortActivity target;

  /**
   * Holds the setting_time_just row, not the R.id.just image assigned to target.just; fallView
   * likewise holds the setting_time_fall row.
   */
  private View justView;

  private View fallView;

  private View customView;

  private View accomplishView;

  public TimeSortActivity_ViewBinding(TimeSortActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TimeSortActivity_ViewBinding(final TimeSortActivity target, View source) {
    this.target = target;

    View view;
    target.just = Utils.findRequiredViewAsType(source, R.id.just, "field 'just'", ImageView.class);
    target.fall = Utils.findRequiredViewAsType(source, R.id.fall, "field 'fall'", ImageView.class);
    // The text argument only names the binding in the error raised when the layout lacks this
    // view.
    view = Utils.findRequiredView(source, R.id.setting_time_just, "method 'Onclick'");
    justView = view;
    // All four listeners call the same Onclick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_time_fall, "method 'Onclick'");
    fallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_time_custom, "method 'Onclick'");
    customView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accomplish, "method 'Onclick'");
    accomplishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TimeSortActivity target = this.target;
    // Calling unbind twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.just = null;
    target.fall = null;

    // Each stored row loses its listener, so no row keeps a path back to the activity.
    justView.setOnClickListener(null);
    justView = null;
    fallView.setOnClickListener(null);
    fallView = null;
    customView.setOnClickListener(null);
    customView = null;
    accomplishView.setOnClickListener(null);
    accomplishView = null;
  }
}
