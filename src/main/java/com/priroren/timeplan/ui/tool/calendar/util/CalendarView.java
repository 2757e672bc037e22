package com.priroren.timeplan.ui.tool.calendar.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能：日历控件。A week-title row over the grid of one month, Sunday first; a tapped day is
 * reported to the listener.
 */
public class CalendarView extends LinearLayout {

    private CalendarGridView mGridView;
    private List<Date> mMarkDates;
    private OnCalendarViewListener mListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        GridView weekView = new GridView(context);
        weekView.setNumColumns(7);
        weekView.setHorizontalSpacing(1);
        weekView.setAdapter(new WeekGridAdapter(context));
        addView(weekView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // CalendarGridView sets its own layout params.
        mGridView = new CalendarGridView(context);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // CalendarGridViewAdapter keeps each cell's date in its tag.
                if (mListener != null) {
                    mListener.onCalendarItemClick(CalendarView.this, (Date) view.getTag());
                }
            }
        });
        addView(mGridView);
    }

    /**
     * Dates to mark; they show from the next setCurrentDate.
     */
    public void setMarkDates(List<Date> markDates) {
        mMarkDates = markDates;
    }

    /**
     * The color of the lines between the day cells.
     */
    public void setThemeColor(int color) {
        mGridView.setBackgroundColor(color);
    }

    /**
     * Shows the given month; month is zero-based, as Calendar.MONTH.
     */
    public void setCurrentDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        mGridView.setAdapter(new CalendarGridViewAdapter(getContext(), calendar, mMarkDates));
    }

    public void setOnCalendarViewListener(OnCalendarViewListener listener) {
        mListener = listener;
    }

    public interface OnCalendarViewListener {
        void onCalendarItemClick(CalendarView view, Date date);
    }
}
