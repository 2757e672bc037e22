/*
 * Checks the lunar label CalendarUtil gives for a solar date: a month's name on its first day, the
 * day's name otherwise, and a leap month's name.
 */
package com.priroren.timeplan.ui.tool.calendar.util;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalendarUtilTest {

    private static String lunar(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        // Calendar months are zero-based, hence month - 1.
        cal.set(year, month - 1, day);
        return new CalendarUtil(cal).toString();
    }

    @Test
    public void lunarDayOrMonthName() {
        assertEquals("正月", lunar(2024, 2, 10));
        assertEquals("十五", lunar(2024, 2, 24));
        assertEquals("三十", lunar(2024, 2, 9));
        assertEquals("闰二月", lunar(2023, 3, 22));
    }
}
