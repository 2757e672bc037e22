/*
 * Shows a month calendar driven by a year picker and a month picker. initView wires the views and
 * starts on the current year and month. It fills the year picker from the current year downward
 * and the month picker with 1 to 12. Both picker listeners write into the shared year_date and
 * month_date fields and then redraw with both, so each picker keeps the other's last choice.
 * Tapping a day shows the date in a toast.
 */
package com.priroren.timeplan.ui.tool.calendar;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import com.priroren.timeplan.R;
import com.priroren.timeplan.base.BaseToolbarActivity;
import com.priroren.timeplan.ui.tool.calendar.util.CalendarView;
import com.priroren.timeplan.view.datepicker.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarActivity extends BaseToolbarActivity {

    private CalendarView calendarView;
    private PickerView year;
    private PickerView month;
    /**
     * Zero-based like Calendar.MONTH (0 is January); read and written by both picker listeners.
     */
    private int month_date;
    private int year_date;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_calendar;
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }

    @Override
    protected String toolbarTitle() {
        return "万年历";
    }

    @Override
    protected void initView() {
        super.initView();
        year = findViewById(R.id.year_picker);
        month = findViewById(R.id.month_picker);
        calendarView = findViewById(R.id.cal);
        // The list stays empty, so no day is marked.
        ArrayList<Date> markDates = new ArrayList<>();
        calendarView.setMarkDates(markDates);

        calendarView.setThemeColor(Color.BLACK);
        Calendar calendar = Calendar.getInstance();
        year_date = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based: March gives 2.
        month_date = calendar.get(Calendar.MONTH);
        calendarView.setCurrentDate(year_date, month_date);//设置当前显示的日历
        ArrayList<String> months = new ArrayList<>();//存放月份数据
        // The entries read "1" to "12"; Calendar.MONTH is zero-based, so a picked entry feeds
        // setCurrentDate as its number minus 1.
        for (int i = 1; i <= 12; i++) {
            months.add("" + i);
        }
        ArrayList<String> years = new ArrayList<>();//存放年份数据
        // With a current year Y, the entries run from Y down to Y-99, newest first.
        for (int i = 0; i < 100; i++) {
            years.add((year_date - i) + "");
        }
        year.setDataList(years);//填充年份数据
        month.setDataList(months);//填充月份数据
        // The zero-based month doubles as the list index: index 2 holds "3", which is March.
        month.setSelected(month_date);
        calendarView.setOnCalendarViewListener(new CalendarView.OnCalendarViewListener() {
            @Override
            public void onCalendarItemClick(CalendarView view, Date date) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                Toast.makeText(CalendarActivity.this, sdf.format(date),
                        Toast.LENGTH_SHORT).show();
            }
        });

        year.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                // Every entry was built from an int above, so parsing it succeeds.
                year_date = Integer.valueOf(text);
                calendarView.setCurrentDate(year_date, month_date);//设置当前显示的日历
            }
        });

        month.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(View view, String text) {
                // Turns the picked label into Calendar's zero-based month: "3" becomes 2.
                month_date = Integer.valueOf(text) - 1;
                calendarView.setCurrentDate(year_date, month_date);//设置当前显示的日历
            }
        });
    }
}
