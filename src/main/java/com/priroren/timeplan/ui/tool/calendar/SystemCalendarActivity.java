/*
 * Shows the platform CalendarView, bound by ButterKnife into the calendar field, and toasts each
 * day the user selects.
 */
package com.priroren.timeplan.ui.tool.calendar;

import android.widget.CalendarView;

import butterknife.BindView;

import com.priroren.timeplan.R;
import com.priroren.timeplan.base.BaseToolbarActivity;

public class SystemCalendarActivity extends BaseToolbarActivity {

    /**
     * Left non-private so the generated binding class can assign it.
     */
    @BindView(R.id.cdv)
    CalendarView calendar;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_calendar_sys;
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
        calendar.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // The listener's month is zero-based, so 1 is added for display.
                showToast("你选择"+year+"年"+(month+1)+"月"+dayOfMonth+"日");
            }
        });
    }
}
