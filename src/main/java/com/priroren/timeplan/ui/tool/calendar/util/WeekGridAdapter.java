/*
 * Supplies the seven weekday header cells, starting with Sunday, which matches the Sunday-first
 * order of the date grid. Each call to getView builds a new, non-focusable TextView for one label.
 * The two weekend headers get coloured backgrounds with white text, and the weekdays show black
 * text on a transparent background.
 */
package com.priroren.timeplan.ui.tool.calendar.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 功能：星期适配器
 */

class WeekGridAdapter extends BaseAdapter {

    /**
     * Index 0 is Sunday and index 6 is Saturday. getView colours by these positions, so reordering
     * the array would move the weekend colours.
     */
    final String[] titles = { "日", "一", "二", "三", "四", "五", "六" };

    private Context mContext;

    public WeekGridAdapter(Context context) {
        mContext = context;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        return titles.length;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        // The item is the label string itself.
        return titles[position];
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /*
     * (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is built each time, and convertView is ignored.
        TextView textview = new TextView(mContext);
        // AbsListView.LayoutParams is the type a GridView parent expects for its children.
        textview.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        textview.setPadding(0, 0, 0, 0);
        textview.setGravity(Gravity.CENTER);
        // Keeps the header cells from taking focus.
        textview.setFocusable(false);
        textview.setBackgroundColor(Color.TRANSPARENT);

        // Position 6, Saturday, gets a blue background. Position 0, Sunday, gets red. Both use
        // white text.
        if (position == 6) {
            textview.setBackgroundColor(Color.argb(255, 82, 155, 208));
            textview.setTextColor(Color.WHITE);
        } else if (position == 0) {
            textview.setBackgroundColor(Color.argb(255, 188, 68, 69));
            textview.setTextColor(Color.WHITE);
        } else {
            textview.setTextColor(Color.BLACK);
        }

        // Concatenating with "" turns the Object returned by getItem into a String.
        textview.setText("" + getItem(position));

        return textview;
    }
}
