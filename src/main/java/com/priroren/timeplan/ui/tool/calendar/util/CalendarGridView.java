/*
 * A seven-column grid for the month's day cells. It fills the parent's width, with one-pixel gaps
 * over a pale blue-grey background, so the gaps show as grid lines between the white cells. Left
 * padding takes up the pixels left over when the screen width does not divide by seven.
 */
package com.priroren.timeplan.ui.tool.calendar.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

/**
 * 功能：日历GridView
 */

class CalendarGridView extends GridView {

    private Context mContext;

    public CalendarGridView(Context context) {
        super(context);
        mContext = context;
        initGirdView();
    }


    private void initGirdView() {
        this.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setNumColumns(7);
        this.setGravity(Gravity.CENTER_VERTICAL);
        this.setVerticalSpacing(1);
        this.setHorizontalSpacing(1);
        this.setBackgroundColor(Color.argb(255, 227, 238, 244));
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        int w = (width / 7);
        // Only the remainder of the division goes into the padding. Example: a 1080-pixel screen
        // gives w = 154 and 154 * 7 = 1078, so the left padding is (1080 - 1078) / 2 = 1.
        this.setPadding((width - w * 7) / 2, 0, 0, 0);
    }
}
