/*
 * Binds ToolFragment's tool_ry list from the view passed in and clears it in unbind; there is no
 * one-argument constructor here, so the caller must supply the fragment's root view.
 */
package com.priroren.timeplan.ui.tool;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.priroren.timeplan.R;

public class ToolFragment_ViewBinding implements Unbinder {
  private ToolFragment target;

  public ToolFragment_ViewBinding(ToolFragment target, View source) {
    this.target = target;

    target.toolry = Utils.findRequiredViewAsType(source, R.id.tool_ry, "field 'toolry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ToolFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolry = null;
  }
}
