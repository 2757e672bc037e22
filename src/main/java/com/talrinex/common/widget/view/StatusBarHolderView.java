package com.talrinex.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.priroren.timeplan.utils.Ll;
import com.priroren.timeplan.utils.ScreenUtils;

/**
 * Placeholder view whose height is forced to the status bar height so content below it clears the
 * status bar.
 */
public class StatusBarHolderView extends View {
    public static final String TAG = StatusBarHolderView.class.getSimpleName();

    /**
     * Read once when the view is constructed; later changes to the status bar height are not
     * picked up.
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

    /**
     * 调整View高度以填满status区域
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Ll.i(TAG, "onLayout()");
        // Writing the height only when it differs avoids touching the params on every layout pass;
        // the new height takes effect on the layout requested once this pass has ended.
        if (getLayoutParams().height != mStatusBarHeight) {
            getLayoutParams().height = mStatusBarHeight;
            post(this::requestLayout);
        }
    }
}
