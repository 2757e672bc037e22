/*
 * Binds the RecyclerView field of SortManagementActivity by id. The one-argument constructor
 * searches the activity's whole window. unbind clears the field and throws if called a second
 * time.
 */
package com.priroren.timeplan.ui.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroren.timeplan.R;

public class SortManagementActivity_ViewBinding implements Unbinder {
  private SortManagementActivity target;

  public SortManagementActivity_ViewBinding(SortManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No click handlers are bound, so no views need to be kept for unbind.
   */
  public SortManagementActivity_ViewBinding(SortManagementActivity target, View source) {
    this.target = target;

    target.toolry = Utils.findRequiredViewAsType(source, R.id.tool_ry, "field 'toolry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SortManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolry = null;
  }
}
