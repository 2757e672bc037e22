/*
 * A titled dialog listing choices in a height-capped RecyclerView. In show, super.show runs
 * onCreate on first use, whose initView builds the adapter, so the title and items can then be
 * filled in. Tapping a row reports its position and item, then closes.
 */
package com.talrinex.imk.widget.dialog

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.talrinex.common.base.BaseAdapter
import com.talrinex.common.widget.view.MaxHeightRecyclerView
import com.talrinex.util.R

class SelectDialog<T>(context: Context) : AppDialog(context) {

    var onItemViewClickListener: BaseAdapter.OnItemViewClickListener<T>? = null

    private var adapter: SelectAdapter? = null

    override fun getLayout(): Int {
        return R.layout.dialog_select
    }

    override fun initView() {
        super.initView()

        val recyclerView = findViewById<MaxHeightRecyclerView>(R.id.SelectDialog_rv)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SelectAdapter(mutableListOf())
        // The adapter holds Any items, so the typed listener is cast to fit; T is erased at
        // runtime, so nothing is checked here.
        @Suppress("UNCHECKED_CAST")
        adapter?.setOnItemViewClickListener(object : BaseAdapter.OnItemViewClickListener<T> {
            override fun onClick(position: Int, t: T?) {
                onItemViewClickListener?.onClick(position, t)
                // Dismisses after forwarding, even when no listener is set, so every pick closes
                // the dialog.
                this@SelectDialog.dismiss()
            }
        } as BaseAdapter.OnItemViewClickListener<Any>)
        findViewById<MaxHeightRecyclerView>(R.id.SelectDialog_rv).adapter = adapter
    }

    fun show(title: String, selections: List<Any>) {
        super.show()
        findViewById<TextView>(R.id.SelectDialog_tv_title).text = title

        // Clearing first makes each call replace the earlier choices rather than append to them.
        adapter?.data?.let {
            it.clear()
            it.addAll(selections)
        }
        adapter?.notifyDataSetChanged()
    }
}
