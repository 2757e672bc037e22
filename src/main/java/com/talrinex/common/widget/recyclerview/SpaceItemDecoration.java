/*
 * Adds a fixed gap on one side of RecyclerView items and can optionally paint it in a color.
 * getItemOffsets reserves spaceThick pixels on the side selected by spacePosition, and onDraw
 * fills that same strip just outside each visible child. Both methods apply the same inclusive
 * adapter-position filter from start to end, where UNSPECIFIED removes that bound. The setters
 * return this so calls can be chained; their values are read on the next layout or draw pass.
 */
package com.talrinex.common.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 给RecyclerView的item之间加间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public static final int SPACE_TOP = 0;
    public static final int SPACE_BOTTOM = 1;
    public static final int SPACE_LEFT = 2;
    public static final int SPACE_RIGHT = 3;

    /**
     * 间距厚度.
     */
    private int spaceThick;
    /**
     * 间距位置，使用{@link #SPACE_TOP} {@link #SPACE_BOTTOM} {@link #SPACE_LEFT} {@link #SPACE_RIGHT}.
     */
    private int spacePosition;
    /**
     * Sentinel for "no bound"; it disables the start/end filter.
     */
    private static final int UNSPECIFIED = -1;
    /**
     * 间距开始的Item Position
     */
    private int start;
    /**
     * 间距结束的Item Position
     */
    private int end = UNSPECIFIED;

    /**
     * 颜色. 0 (fully transparent) means no color, so nothing is painted.
     */
    private int color;

    /**
     * Both bounds are inclusive. For example, start = 1 and end = 3 give gaps only to positions 1,
     * 2 and 3.
     */
    public SpaceItemDecoration(int spaceThick, int spacePosition, int start, int end) {
        this.spaceThick = spaceThick;
        this.spacePosition = spacePosition;
        this.start = start;
        this.end = end;
    }

    public SpaceItemDecoration(int spaceThick, int spacePosition) {
        // Passing UNSPECIFIED for both bounds applies the gap to every item.
        this(spaceThick, spacePosition, UNSPECIFIED);
    }

    public SpaceItemDecoration(int spaceThick, int spacePosition, int start) {
        this(spaceThick, spacePosition, start, UNSPECIFIED);
    }

    public SpaceItemDecoration setSpaceThick(int spaceThick) {
        this.spaceThick = spaceThick;
        return this;
    }

    public SpaceItemDecoration setSpacePosition(int spacePosition) {
        this.spacePosition = spacePosition;
        return this;
    }

    public SpaceItemDecoration setStart(int start) {
        this.start = start;
        return this;
    }

    public SpaceItemDecoration setEnd(int end) {
        this.end = end;
        return this;
    }

    public SpaceItemDecoration setColor(int color) {
        this.color = color;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This can be RecyclerView.NO_POSITION (-1) for a view being removed. With a start bound
        // of 0 or more, that value fails the start check and gets no offset.
        int position = parent.getChildAdapterPosition(view);
        if (start != UNSPECIFIED && position < start)
            return;
        if (end != UNSPECIFIED && position > end)
            return;
        // Only one side of outRect is set. A spacePosition outside the four constants leaves
        // outRect untouched, so no gap is added.
        if (spacePosition == SPACE_TOP) {
            outRect.top = spaceThick;
        } else if (spacePosition == SPACE_BOTTOM) {
            outRect.bottom = spaceThick;
        } else if (spacePosition == SPACE_LEFT) {
            outRect.left = spaceThick;
        } else if (spacePosition == SPACE_RIGHT) {
            outRect.right = spaceThick;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // When color is 0, nothing is drawn, but getItemOffsets still reserves the gap, so the
        // parent's background shows through.
        if (color != 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            // Only children currently attached to the RecyclerView are visited; items that have
            // scrolled off screen are not drawn.
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (start != UNSPECIFIED && position < start)
                    continue;
                if (end != UNSPECIFIED && position > end)
                    continue;
                // Children that are not VISIBLE get no painted strip, although their offset is
                // still reserved.
                if (child.getVisibility() == View.VISIBLE) {
                    int left = child.getLeft();
                    int top = child.getTop();
                    int right = child.getRight();
                    int bottom = child.getBottom();
                    Rect rect = new Rect(left, top, right, bottom);
                    // Each branch turns the child's bounds into the strip beside it. For example,
                    // with SPACE_TOP, top = 100 and spaceThick = 8, the rect runs from 92 to 100,
                    // exactly the space reserved above the child.
                    if (spacePosition == SPACE_TOP) {
                        rect.bottom = rect.top;
                        rect.top = rect.top - spaceThick;
                    } else if (spacePosition == SPACE_BOTTOM) {
                        rect.top = rect.bottom;
                        rect.bottom = rect.bottom + spaceThick;
                    } else if (spacePosition == SPACE_LEFT) {
                        rect.right = rect.left;
                        rect.left = rect.left - spaceThick;
                    } else if (spacePosition == SPACE_RIGHT) {
                        rect.left = rect.right;
                        rect.right = rect.right + spaceThick;
                    }
                    c.drawRect(rect, paint);
                }
            }
        }
    }
}
