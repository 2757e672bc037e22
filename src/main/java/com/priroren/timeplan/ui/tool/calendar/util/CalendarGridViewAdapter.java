/*
 * Builds the 42 dates of a six-week month grid and draws each one as a cell holding the day number
 * and a smaller CalendarUtil text. The three-argument constructor moves the given Calendar to the
 * Sunday before the first of its month. It then steps that Calendar forward one day per cell to
 * fill the list. getView paints the selected day light blue, then paints any marked day red.
 */
package com.priroren.timeplan.ui.tool.calendar.util;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class CalendarGridViewAdapter extends BaseAdapter {
    /**
     * Each cell and its day-number TextView both get this base plus the position as their id.
     */
    private static final int DEFAULT_ID = 0x00FF0000;
    /**
     * getDates moves this Calendar in place, so after construction it holds the day after the last
     * cell.
     */
    private Calendar calStartDate = Calendar.getInstance();// 当前显示的日历
    /**
     * Defaults to now, so today is highlighted until setSelectedDate replaces it.
     */
    private Calendar calSelected = Calendar.getInstance();// 选择的日历

    /**
     * Filled only by the three-argument constructor. Nothing else rebuilds it, so
     * notifyDataSetChanged does not change which dates are shown.
     */
    private ArrayList<Date> titles;

    private Context mContext;

    /**
     * May be null, in which case getView skips the red marking.
     */
    private List<Date> markDates;// 标记的日期

    public CalendarGridViewAdapter(Context context) {
        this.mContext = context;
    }

    public CalendarGridViewAdapter(Context context, Calendar cal, List<Date> marksStr) {
        this.calStartDate = cal;
        this.mContext = context;
        // This call changes the caller's Calendar too, because calStartDate is the same object.
        titles = this.getDates();
        this.markDates = marksStr;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public int getCount() {
        // 42 whenever getDates filled the list.
        return titles.size();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is built on every call, and convertView is not reused.
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setId(DEFAULT_ID + position);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackgroundColor(Color.WHITE);
        Date date = (Date) getItem(position);
        linearLayout.setTag(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        /** 公历日期 */
        TextView solarView = new TextView(mContext);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        solarView.setGravity(Gravity.CENTER_HORIZONTAL);
        // The deprecated Date.getDate returns the day of the month, 1 to 31.
        solarView.setText(String.valueOf(date.getDate()));
        solarView.setId(DEFAULT_ID + position);
        linearLayout.addView(solarView, ll);

        /** 农历日期 */
        TextView lunarView = new TextView(mContext);
        LinearLayout.LayoutParams ll1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lunarView.setGravity(Gravity.CENTER_HORIZONTAL);
        lunarView.setTextSize(9);
        // CalendarUtil gets its own copy of the Calendar, set to this cell's date.
        lunarView.setText(new CalendarUtil(cal).toString());
        linearLayout.addView(lunarView, ll1);
        lunarView.setTextColor(Color.argb(0xff, 194, 165, 61));
        lunarView.setTextColor(Color.argb(0xff, 96, 59, 7));

        /* 是不是当前日期 */
        if (equalsDate(calSelected.getTime(), date)) {
            linearLayout.setBackgroundColor(Color.argb(0xff, 220, 226, 255));
        }

        /* 是不是标记日期 */
        if (markDates != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd",
                    Locale.CHINA);
            for (Date date2 : markDates) {
                if (formatter.format(date).equals(formatter.format(date2))) {
                    // 红色底色标志着有标志
                    linearLayout.setBackgroundColor(Color.argb(0xff, 0xd3,
                            0x3a, 0x3a));
                }
            }
        }
        return linearLayout;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * day1是不是day2
     */
    private Boolean equalsDate(Date day1, Date day2) {
        // Uses the deprecated Date getters, which read the fields in the default time zone.
        if (day1.getYear() != day2.getYear()
                || day1.getMonth() != day2.getMonth()
                || day1.getDate() != day2.getDate()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 得到日历上的日期，并且填充数据，得到GridView需要的数组
     */
    private ArrayList<Date> getDates() {

        // Must run before the loop, so the first entry is the top-left cell and not the day the
        // Calendar held on entry.
        UpdateStartDateForMonth();

        ArrayList<Date> alArrayList = new ArrayList<Date>();
        // Six weeks of seven days is enough for any month. A 31-day month whose first day is a
        // Saturday takes cells 6 to 36.
        for (int i = 1; i <= 42; i++) {
            // getTime returns a new Date each time, so the entries stay distinct while the
            // Calendar keeps moving.
            alArrayList.add(calStartDate.getTime());
            calStartDate.add(Calendar.DATE, 1);
        }
        return alArrayList;
    }


    /**
     * 把起始日期移到日历第一格（当月第一天之前的周日）
     */
    private void UpdateStartDateForMonth() {
        calStartDate.set(Calendar.DATE, 1); // 设置成当月第一天
        int iDay = 0;
        int iWeek = 0;// 本月第一天位于本周几
        iDay = 1;
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so Monday maps to 0 and Sunday wraps
        // to 6.
        iWeek = calStartDate.get(Calendar.DAY_OF_WEEK) - 2;
        if (iWeek == -1)
            iWeek = 6;
        // Moves back iWeek + 1 days. If the 1st is a Monday (iWeek 0), the grid starts the day
        // before. If it is a Sunday (iWeek 6), it moves back 7 days, so a whole week of the
        // previous month is shown first.
        calStartDate.add(Calendar.DATE, -iDay * iWeek - 1);// 周日开始
    }

    /**
     * 设置选中日期
     *
     * @param date
     */
    public void setSelectedDate(Calendar date) {
        // Stores the reference only. Cells already drawn keep their colours until the grid asks
        // for views again, for example after notifyDataSetChanged.
        calSelected = date;
    }

}
