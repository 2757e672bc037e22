/*
 * Caps a RecyclerView's height at the maxHeight attribute, measuring it again at exactly that
 * height when the normal measure comes out taller.
 */
package com.talrinex.common.widget.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.talrinex.util.R

class MaxHeightRecyclerView @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RecyclerView(context, attrs, defStyleAttr) {

    // In pixels; -1, or any value not above 0, leaves the height uncapped.
    private var maxHeight: Int = -1

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        maxHeight = array.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, -1)
        array.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (maxHeight > 0) {
            if (measuredHeight > maxHeight) {
                val maxHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
                // The nested onMeasure then gets a height equal to the cap, not above it, so it
                // stops there; e.g. 800px of content with a 500px cap ends at 500px.
                measure(widthSpec, maxHeightSpec)
            }
        }
    }

}
