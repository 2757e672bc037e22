/*
 * A ViewPager whose swipe paging is gated by isScroll, which starts false, so touch paging stays
 * off until setScroll(true).
 */
package com.priroren.timeplan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager  extends ViewPager{
    private boolean isScroll;//是否允许滚动
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll){
            return super.onInterceptTouchEvent(ev);
        }else {
            // Not intercepting lets child views inside the pages still receive their own touches.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll){
            return super.onTouchEvent(ev);
        }
        // Consuming the event without passing it to ViewPager stops a drag from turning pages.
        return true;
    }

    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
}
