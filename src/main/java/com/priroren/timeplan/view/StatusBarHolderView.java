/*
 * A blank view that sets its own height to the status bar height, so it takes up that much space
 * wherever it is placed.
 */
package com.priroren.timeplan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.priroren.timeplan.utils.Ll;
import com.priroren.timeplan.utils.ScreenUtils;

public class StatusBarHolderView extends View {
    public static final String TAG = StatusBarHolderView.class.getSimpleName();
    /**
     * Read once when each instance is created, from the application context through ScreenUtils
     * rather than from the view's own context.
     */
    private int mStatusBarHeight = ScreenUtils.getStatusBarHeight();

    public StatusBarHolderView(Context context) {
        this(context, null);
    }

    public StatusBarHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Ll.i(TAG, "onLayout()");
        // Changing the params here takes effect only on a later layout pass, so one is requested
        // once this pass has ended.
        if (getLayoutParams().height != mStatusBarHeight) {
            getLayoutParams().height = mStatusBarHeight;
            post(this::requestLayout);
        }
    }
}
