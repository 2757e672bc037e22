/*
 * Binds SystemCalendarActivity's calendar field to the R.id.cdv view in a root view, and clears
 * that field when unbind is called.
 */
package com.priroren.timeplan.ui.tool.calendar;

import android.view.View;
import android.widget.CalendarView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroren.timeplan.R;

public class SystemCalendarActivity_ViewBinding implements Unbinder {
  private SystemCalendarActivity target;

  public SystemCalendarActivity_ViewBinding(SystemCalendarActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SystemCalendarActivity_ViewBinding(SystemCalendarActivity target, View source) {
    this.target = target;

    // ButterKnife throws if no view with this id exists or if it is not a CalendarView.
    target.calendar = Utils.findRequiredViewAsType(source, R.id.cdv, "field 'calendar'", CalendarView.class);
  }

  @Override
  public void unbind() {
    SystemCalendarActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendar = null;
  }
}
