/*
 * Tests the home list pages built from database rows and the countdown card above them, and
 * unit-checks the split of seconds into days, hours, minutes and seconds and TimeUtils.difftime.
 * Rows are inserted straight into the "data_db" tables before MainActivity starts. Pages are found
 * through the index argument of home's child fragments. The countdown is driven by advancing the
 * main looper's virtual clock. The public static helpers are also used by MySettingsTest.
 */
package com.priroren.timeplan.ui.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.priroren.timeplan.MainActivity;
import com.priroren.timeplan.R;
import com.priroren.timeplan.adapter.HomeChildAdapter;
import com.priroren.timeplan.ui.home.sqlite.DatabaseHelper;
import com.priroren.timeplan.utils.TimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    /**
     * The type column is set to the table name, and resGif holds the resource id as decimal text.
     */
    public static void put(String table, String name, String date, int gif) {
        ContentValues v = new ContentValues();
        v.put("name", name);
        v.put("date", date);
        v.put("type", table);
        v.put("resGif", String.valueOf(gif));
        new DatabaseHelper(RuntimeEnvironment.getApplication(), "data_db", null, 1).getWritableDatabase().insert(table, null, v);
    }

    public static RecyclerView list(MainActivity a, int index) {
        return page(a, index).findViewById(R.id.homeChildRy);
    }

    public static String texts(View v, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(((TextView) v.findViewById(id)).getText()).append('|');
        return s.toString();
    }

    public static int gif(MainActivity a) {
        ImageView iv = a.findViewById(R.id.iv_gif);
        return shadowOf(((BitmapDrawable) iv.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    /**
     * Home is taken as the activity's first fragment. The child whose "index" argument matches and
     * whose view exists is returned, otherwise an AssertionError is thrown.
     */
    private static View page(MainActivity a, int index) {
        Fragment home = a.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : home.getChildFragmentManager().getFragments())
            if (f.getArguments().getInt("index") == index && f.getView() != null) return f.getView();
        throw new AssertionError("no page " + index);
    }

    /**
     * Formats now plus secs in the default time zone, e.g. at(-3600) is one hour ago.
     */
    private static String at(long secs) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + secs * 1000));
    }

    /**
     * Parses the field as a signed int; non-numeric text throws NumberFormatException.
     */
    private static int seconds(View v, int id) {
        return Integer.parseInt(((TextView) v.findViewById(id)).getText().toString());
    }

    /**
     * Advancing the virtual clock runs every timer that falls due in that span.
     */
    private static void idle(int secs) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(secs));
    }

    @Test
    public void homeListsShowRowsAndTappedRowCountsDown() {
        // The future offset is 172800 + 10800 + 240 + 30 = 187470 s, which should show 2 days, 3
        // hours, 4 minutes and at most 30 seconds, fewer as the test runs.
        String past = at(-3600), future = at(2 * 86400 + 3 * 3600 + 4 * 60 + 30);
        put("quanbu", "Past", past, R.mipmap.bg2);
        put("quanbu", "Future", future, R.mipmap.bg1);
        // An unparseable date must still be listed, with all countdown fields at zero.
        put("quanbu", "Bad", "someday", R.mipmap.bg3);
        put("lianai", "Future", future, R.mipmap.bg1);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = list(a, 0);
        assertEquals(3, rv.getChildCount());
        // Page 1 shows only the lianai table's single row.
        assertEquals(1, list(a, 1).getChildCount());
        int[] row = {R.id.title, R.id.time, R.id.day, R.id.hour, R.id.minute};
        assertEquals("Past|" + past + "|0|0|0|", texts(rv.getChildAt(0), row));
        // For the past row, day, hour and minute read 0 while the seconds field holds the whole
        // negative difference.
        assertTrue(seconds(rv.getChildAt(0), R.id.second) <= -3600);
        View f = rv.getChildAt(1);
        assertEquals("Future|" + future + "|2|3|4|", texts(f, row));
        int fs = seconds(f, R.id.second);
        assertTrue(fs > 0 && fs <= 30);
        assertEquals("Bad|someday|0|0|0|", texts(rv.getChildAt(2), row));
        assertEquals("Future|", texts(list(a, 1).getChildAt(0), R.id.title));

        // top card: the first row lies in the past, so its countdown draws nothing
        View all = page(a, 0);
        // On the card the hour field is hour_home and shows two digits, e.g. "03", while list rows
        // show "3".
        int[] top = {R.id.title, R.id.day, R.id.hour_home, R.id.minute};
        // Two seconds of idle let the card's timer fill its fields.
        idle(2);
        assertEquals(View.VISIBLE, all.findViewById(R.id.top_ll).getVisibility());
        assertEquals("Past|0|00|00|", texts(all, top));

        // A tap on the future row switches the card to that event and the home background to its
        // bg1.
        f.performClick();
        idle(2);
        assertEquals("Future|2|03|04|", texts(all, top));
        int s = seconds(all, R.id.second);
        // One more second must take exactly one off the seconds field.
        idle(1);
        assertEquals(s - 1, seconds(all, R.id.second));
        assertEquals(R.mipmap.bg1, gif(a));
    }

    @Test
    public void secondsSplitAndDifftime() throws Exception {
        HomeChildAdapter adapter = new HomeChildAdapter(new ArrayList<>());
        HomeChildFragment fragment = new HomeChildFragment();
        // 90061 = 86400 + 3600 + 60 + 1 becomes "1:1:1:1"; the adapter and the fragment must
        // agree, including "0:0:-5:0" for -5.
        assertEquals("1:1:1:1", adapter.formatLongtoTime(90061L));
        assertEquals("1:1:1:1", fragment.formatLongtoTime(90061L));
        assertEquals("0:0:-5:0", adapter.formatLongtoTime(-5L));
        assertEquals("0:0:-5:0", fragment.formatLongtoTime(-5L));
        // difftime returns the first time minus the second in seconds, so swapping the order gives
        // a negative value, such as -60.
        assertEquals(90061, TimeUtils.difftime("2020-01-02 01:01:01", "2020-01-01 00:00:00"));
        assertEquals(-60, TimeUtils.difftime("2020-01-01 00:00:00", "2020-01-01 00:01:00"));
        // An unparseable first argument must throw ParseException.
        try {
            TimeUtils.difftime("someday", "2020-01-01 00:00:00");
            fail();
        } catch (ParseException expected) {
        }
    }
}
