package com.talrinex.common.widget.tab;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

/**
 * Material's TabLayout whose selected-tab indicator can be given a fixed width.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Makes the selected-tab indicator px wide, centred under its tab. Calling it again replaces
     * the width rather than nesting another layer.
     */
    public void setIndicatorWidth(int px) {
        Drawable indicator = getTabSelectedIndicator();
        if (indicator instanceof FixedWidthIndicator) {
            indicator = ((FixedWidthIndicator) indicator).getDrawable(0);
        }
        setSelectedTabIndicator(new FixedWidthIndicator(indicator, px));
    }

    /**
     * The tab layout sets this drawable's bounds to the whole tab; the one layer, the real bar,
     * is inset to the given width in the middle of them.
     */
    private static class FixedWidthIndicator extends LayerDrawable {
        private final int mWidth;

        FixedWidthIndicator(Drawable bar, int width) {
            super(new Drawable[]{bar});
            mWidth = width;
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            int left = (bounds.width() - mWidth) / 2;
            setLayerInset(0, left, 0, bounds.width() - mWidth - left, 0);
            super.onBoundsChange(bounds);
        }
    }
}
