/*
 * Shows the dialog_progress layout with AppDialog's defaults: wrap-content size, centered.
 */
package com.talrinex.imk.widget.dialog

import android.content.Context

import com.talrinex.util.R

class ProgressDialog(context: Context) : AppDialog(context) {
    override fun getLayout(): Int {
        return R.layout.dialog_progress
    }
}
