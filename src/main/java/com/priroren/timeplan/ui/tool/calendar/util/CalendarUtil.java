/*
 * Converts a Gregorian date to its Chinese lunar month and day with ICU's ChineseCalendar and
 * names it from the tables below: the day's name, or on a month's first day the month's name, with
 * 闰 in front for a leap month.
 */
package com.priroren.timeplan.ui.tool.calendar.util;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * 功能：农历日期。toString gives the lunar day, or on the first day of a lunar month that month's
 * name.
 */
class CalendarUtil {

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六",
            "七", "八", "九", "十", "冬", "腊"};

    private static final String[] DAYS = {"初一", "初二", "初三", "初四", "初五",
            "初六", "初七", "初八", "初九", "初十", "十一", "十二", "十三", "十四", "十五",
            "十六", "十七", "十八", "十九", "二十", "廿一", "廿二", "廿三", "廿四", "廿五",
            "廿六", "廿七", "廿八", "廿九", "三十"};

    private final int month;
    private final boolean leapMonth;
    private final int day;

    public CalendarUtil(Calendar cal) {
        ChineseCalendar chineseCalendar = new ChineseCalendar(cal.getTime());
        // ChineseCalendar.MONTH is zero-based, like Calendar.MONTH.
        month = chineseCalendar.get(ChineseCalendar.MONTH);
        leapMonth = chineseCalendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        day = chineseCalendar.get(ChineseCalendar.DAY_OF_MONTH);
    }

    @Override
    public String toString() {
        if (day == 1) {
            // MONTHS is indexed by the zero-based month; e.g. month 11 gives 腊月.
            return (leapMonth ? "闰" : "") + MONTHS[month] + "月";
        }
        // Lunar days run 1 to 30, so day - 1 indexes DAYS's 30 entries; e.g. day 15 gives 十五.
        return DAYS[day - 1];
    }
}
