/*
 * Shows items of any type in recycler_item_select rows, putting each item's toString into the
 * R.id.tv view; SelectDialog fills and refreshes its data.
 */
package com.talrinex.imk.widget.dialog

import android.view.View

import com.talrinex.common.base.BaseAdapter
import com.talrinex.common.base.BaseViewHolder
import com.talrinex.util.R

class SelectAdapter(data: List<Any>) : BaseAdapter<Any, BaseViewHolder>(data) {
    override fun getItemViewLayoutResId(viewType: Int): Int {
        return R.layout.recycler_item_select
    }

    override fun getViewHolder(viewType: Int, itemView: View?): BaseViewHolder {
        return BaseViewHolder(itemView!!)
    }

    override fun onBindBaseViewHolder(holder: BaseViewHolder, position: Int) {
        val item = data[position]
        // A null item passes null text instead of calling toString.
        holder.setText(R.id.tv, item?.toString())
    }
}
