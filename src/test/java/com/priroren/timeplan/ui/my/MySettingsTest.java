/*
 * Tests the settings screens reached from the main screen's second page: the time format pattern,
 * the home background, the default category, and the toast from the system calendar. Rows are
 * seeded and lists read through the HomeListTest helpers. Choices are checked in
 * PreferencesRepository and then on a fresh or resumed MainActivity. The open helper follows the
 * intent a click started, so each screen is built just as the app would start it.
 */
package com.priroren.timeplan.ui.my;

import static com.priroren.timeplan.ui.home.HomeListTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CalendarView;

import androidx.recyclerview.widget.RecyclerView;

import com.priroren.timeplan.MainActivity;
import com.priroren.timeplan.R;
import com.priroren.timeplan.preference.PreferencesRepository;
import com.priroren.timeplan.ui.tool.calendar.SystemCalendarActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.GregorianCalendar;

@RunWith(RobolectricTestRunner.class)
public class MySettingsTest {
    private final PreferencesRepository prefs = PreferencesRepository.getDefaultInstance();

    @Before
    public void enableClicks() {
        // ButterKnife's static debounce flag stays off if a test ended before it was re-enabled
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The class named in the started intent is built and cast unchecked to T, so the caller's
     * declared type must match or the assignment throws ClassCastException.
     */
    private static <T extends Activity> T open(Activity from, int id) throws Exception {
        click(from, id);
        Intent i = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /**
     * The list is scrolled and laid out first, because findViewHolderForAdapterPosition returns
     * null for a position not on screen, e.g. tile 10.
     */
    private static void tapTile(Activity a, int position) {
        RecyclerView rv = a.findViewById(R.id.tool_ry);
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv).performClick();
    }

    @Test
    public void timeSortSavesPatternThatHomeListUses() throws Exception {
        // The seeded date's parts are all different, so their order in the shown text proves which
        // pattern is in use.
        put("quanbu", "Ev", "2030-05-06 07:08:09", R.mipmap.bg1);
        TimeSortActivity t = open(main(), R.id.my_time_sort);
        // The fall option saves the reversed pattern, and a freshly created main must show the
        // seeded date in it.
        click(t, R.id.setting_time_fall);
        assertEquals("ss:mm:HH dd-MM-yyyy", prefs.getString("SETTING_TIME", null));
        assertEquals(View.GONE, t.findViewById(R.id.just).getVisibility());
        assertEquals(View.VISIBLE, t.findViewById(R.id.fall).getVisibility());
        assertEquals("09:08:07 06-05-2030|", texts(list(main(), 0).getChildAt(0), R.id.time));

        // just brings back the forward pattern; custom shows only a toast and leaves that pattern
        // saved.
        click(t, R.id.setting_time_just);
        click(t, R.id.setting_time_custom);
        assertEquals("暂时不支持自定义时间顺序", ShadowToast.getTextOfLatestToast());
        assertEquals("yyyy-MM-dd HH:mm:ss", prefs.getString("SETTING_TIME", null));
        assertEquals(View.VISIBLE, t.findViewById(R.id.just).getVisibility());
        assertEquals(View.GONE, t.findViewById(R.id.fall).getVisibility());
        assertEquals("2030-05-06 07:08:09|", texts(list(main(), 0).getChildAt(0), R.id.time));
        click(t, R.id.accomplish);
        assertTrue(t.isFinishing());
    }

    @Test
    public void savedBackgroundShowsOnHome() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The first screen is opened just to check its type; its intent is consumed so the next
        // open reads the second start.
        assertTrue(open(c.get(), R.id.my_custom) instanceof SysBackdropActivity);
        SysBackdropActivity b = open(c.get(), R.id.my_shouye_ico);
        // Tile 2 saves BG_POSITION 2; tile 10 only shows a toast and must leave that position
        // unchanged.
        tapTile(b, 2);
        tapTile(b, 10);
        assertEquals("敬请期待自定义背景", ShadowToast.getTextOfLatestToast());
        assertEquals(2, prefs.getInt("BG_POSITION", -1));
        // Confirm saves the chosen resource under SYS_GIF_RES and finishes; main re-reads it on
        // resume.
        click(b, R.id.add_browse);
        assertEquals(R.mipmap.bg1, prefs.getInt("SYS_GIF_RES", 0));
        assertTrue(b.isFinishing());
        c.pause().resume();
        assertEquals(R.mipmap.bg1, gif(c.get()));
    }

    @Test
    public void sortTapSavesCategory() throws Exception {
        SortManagementActivity s = open(main(), R.id.my_classify_mananger);
        // Tile 2 saves CASS_POSITION 2; tile 7 only shows a toast and keeps 2.
        tapTile(s, 2);
        assertEquals(2, prefs.getInt("CASS_POSITION", -1));
        tapTile(s, 7);
        assertEquals("敬请期待自定义分类", ShadowToast.getTextOfLatestToast());
        assertEquals(2, prefs.getInt("CASS_POSITION", -1));
    }

    @Test
    public void calendarDayShowsToast() {
        SystemCalendarActivity a = Robolectric.buildActivity(SystemCalendarActivity.class).setup().get();
        CalendarView cv = a.findViewById(R.id.cdv);
        // The date is set without animation and centred, so its month becomes the page shown.
        cv.setDate(new GregorianCalendar(2024, 0, 10).getTimeInMillis(), false, true);
        ShadowLooper.idleMainLooper();
        // taps day 15 of the shown month page through its accessibility provider
        ViewGroup pager = (ViewGroup) ((ViewGroup) cv.getChildAt(0)).getChildAt(0);
        // The shown month is the child whose left edge equals the pager's scroll offset; each
        // other child is skipped.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View month = pager.getChildAt(i);
            if (month.getLeft() == pager.getScrollX())
                month.getAccessibilityNodeProvider().performAction(15, AccessibilityNodeInfo.ACTION_CLICK, null);
        }
        // The toast must name the tapped day as year, month and day.
        assertEquals("你选择2024年1月15日", ShadowToast.getTextOfLatestToast());
    }
}
