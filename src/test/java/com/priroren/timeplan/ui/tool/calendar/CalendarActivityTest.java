/*
 * Checks the month grid of CalendarActivity. The grid must open on the current month; then, after
 * the year and month pickers are scrolled to February 2024, the day and lunar labels of two cells
 * and the toast for a tapped day are checked.
 */
package com.priroren.timeplan.ui.tool.calendar;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.priroren.timeplan.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    // As a user's scroll does: sets the value and notifies the value-change listener.
    private static void scroll(CalendarActivity a, int id, int index) {
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, a.findViewById(id),
                "setValueInternal", ClassParameter.from(int.class, index),
                ClassParameter.from(boolean.class, true));
    }

    /**
     * A null convertView makes the adapter build a fresh cell; child 0 holds the day number and
     * child 1 the lunar label.
     */
    private static ViewGroup cell(GridView grid, int position) {
        return (ViewGroup) grid.getAdapter().getView(position, null, grid);
    }

    private static String text(ViewGroup cell, int child) {
        return ((TextView) cell.getChildAt(child)).getText().toString();
    }

    @Test
    public void picksMonthAndTapsDay() {
        CalendarActivity a = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        GridView grid = (GridView) ((ViewGroup) a.findViewById(R.id.cal)).getChildAt(1);
        Calendar now = Calendar.getInstance();
        Calendar shown = Calendar.getInstance();
        // The grid's second row always starts within the shown month.
        shown.setTime((Date) cell(grid, 7).getTag());
        // Year times 12 plus month folds both into one number, e.g. March 2025 is 2025*12+2 =
        // 24302, so one assert catches either being wrong.
        assertEquals(now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH),
                shown.get(Calendar.YEAR) * 12 + shown.get(Calendar.MONTH));

        NumberPicker month = a.findViewById(R.id.month_picker);
        assertEquals(String.valueOf(now.get(Calendar.MONTH) + 1), month.getDisplayedValues()[month.getValue()]);

        // The year value is the current year minus 2024, which the February 2024 checks below rely
        // on. The month is found by its displayed label rather than assumed from its index.
        scroll(a, R.id.year_picker, now.get(Calendar.YEAR) - 2024);
        scroll(a, R.id.month_picker, Arrays.asList(month.getDisplayedValues()).indexOf("2"));
        // Feb 2024 starts on a Thursday, so the grid opens on Sunday 28 January.
        ViewGroup tenth = cell(grid, 13);
        // With 28 January at position 0, 1 February is at position 4, so position 13 is the 10th
        // and position 27 the 24th.
        assertEquals("10", text(tenth, 0));
        assertEquals("正月", text(tenth, 1));
        assertEquals("十五", text(cell(grid, 27), 1));
        grid.performItemClick(tenth, 13, 13);
        assertEquals("2024年02月10日", ShadowToast.getTextOfLatestToast());
    }
}
