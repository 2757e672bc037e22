/*
 * Robolectric tests of the main screen: bottom navigation switching pages, the home background
 * chosen from a stored preference, the date label and category tabs on home, and the agreement
 * rows on the second page opening web pages. Each test builds its own MainActivity, either through
 * launch or through a kept ActivityController when the lifecycle must be driven later. It then
 * acts on views with clicks and pager changes and reads back views and styles. The click and
 * assertOpensWeb helpers come from WelcomeActivityTest.
 */
package com.priroren.timeplan;

import static com.priroren.timeplan.WelcomeActivityTest.assertOpensWeb;
import static com.priroren.timeplan.WelcomeActivityTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.priroren.timeplan.preference.PreferencesRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so views and fragments exist
     * before any lookup.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Asks Robolectric's bitmap shadow which resource the shown bitmap was decoded from; the cast
     * fails if the drawable is not a BitmapDrawable.
     */
    private static int backgroundRes(MainActivity a) {
        ImageView iv = a.findViewById(R.id.iv_gif);
        return shadowOf(((BitmapDrawable) iv.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void bottomNavShowsEachPageWithGifLayerOnlyOnHome() {
        MainActivity a = launch();
        BottomNavigationView nav = a.findViewById(R.id.bottomNav);
        ViewPager pager = a.findViewById(R.id.viewPager);
        // items and pages are parallel arrays: a tap on items[i] must land the pager on pages[i].
        // Home is tapped last, so the return to page 0 follows a real page change from 2.
        int[] items = {R.id.tool, R.id.my_menu, R.id.home_menu};
        int[] pages = {1, 2, 0};
        for (int i = 0; i < items.length; i++) {
            click(a, items[i]);
            assertEquals(pages[i], pager.getCurrentItem());
            assertEquals(items[i], nav.getSelectedItemId());
            // The gif layer must be shown only when the pager is on page 0 and gone on every other
            // page.
            assertEquals(pages[i] == 0 ? View.VISIBLE : View.GONE, a.findViewById(R.id.fl_gif).getVisibility());
        }
    }

    @Test
    public void homeBackgroundIsSavedChoiceElseDefault() {
        // With nothing stored under SYS_GIF_RES the default background is used; after a value is
        // stored, a fresh launch reads it back.
        assertEquals(R.drawable.home_gif_bg2, backgroundRes(launch()));
        PreferencesRepository.getDefaultInstance().setInt("SYS_GIF_RES", R.drawable.home_gif_bg);
        assertEquals(R.drawable.home_gif_bg, backgroundRes(launch()));
    }

    @Test
    public void homeShowsDateAndCategoryTabsThatFollowTapsAndSwipes() {
        // The pattern gives the day without a leading zero, a short English month name and the
        // year, separated by " . ".
        SimpleDateFormat f = new SimpleDateFormat("d MMM . yyyy", Locale.ENGLISH);
        String before = f.format(new Date());
        // The controller is kept so the activity can be sent through pause and resume at the end
        // of the test.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        String shown = ((TextView) a.findViewById(R.id.home_time)).getText().toString();
        // The date is formatted both before and after launch and either is accepted, so a launch
        // that crosses midnight still passes.
        assertTrue(shown.equals(before) || shown.equals(f.format(new Date())));

        TabLayout tabs = a.findViewById(R.id.homeTab);
        ViewPager pager = a.findViewById(R.id.homeViewPager);
        String[] names = {"全部", "恋爱", "学习", "工作", "节日", "娱乐", "生日", "事件"};
        // The tab count must match the eight expected titles, which are then checked in order.
        assertEquals(names.length, tabs.getTabCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], title(tabs, i).getText().toString());
        }
        // A tap on tab 3 must move the pager; the selected title becomes 19sp in the selected
        // colour, and others stay 16sp.
        tabs.getTabAt(3).view.performClick();
        assertEquals(3, pager.getCurrentItem());
        assertStyle(a, title(tabs, 3), 19, R.color.color_tab_selected);
        assertStyle(a, title(tabs, 0), 16, R.color.color_tab);
        // Moving the pager directly must select the matching tab and restyle the tab that was
        // selected before.
        pager.setCurrentItem(5);
        assertEquals(5, tabs.getSelectedTabPosition());
        assertStyle(a, title(tabs, 5), 19, R.color.color_tab_selected);
        assertStyle(a, title(tabs, 3), 16, R.color.color_tab);

        // back from another screen, the chosen category stays shown
        c.pause().stop().restart().start().resume();
        // After the lifecycle round trip, both the pager position and the tab styling must still
        // point at page 5.
        assertEquals(5, pager.getCurrentItem());
        assertStyle(a, title(tabs, 5), 19, R.color.color_tab_selected);
        assertStyle(a, title(tabs, 0), 16, R.color.color_tab);
    }

    /**
     * Each tab's custom view is taken to be a TextView; a tab without one returns null here.
     */
    private static TextView title(TabLayout tabs, int i) {
        return (TextView) tabs.getTabAt(i).getCustomView();
    }

    /**
     * Text size is compared in pixels as sp × scaledDensity within 0.01, e.g. at a scaledDensity
     * of 2.0, 19sp must read 38px.
     */
    private static void assertStyle(MainActivity a, TextView t, float sp, int color) {
        assertEquals(sp * a.getResources().getDisplayMetrics().scaledDensity, t.getTextSize(), 0.01f);
        assertEquals(a.getColor(color), t.getCurrentTextColor());
    }

    @Test
    public void myTabAgreementRowsOpenTheirPages() {
        // Each row is checked before the next tap, because assertOpensWeb consumes the next
        // started intent.
        MainActivity a = launch();
        click(a, R.id.my_menu);
        click(a, R.id.my_privacy);
        assertOpensWeb(a, "隐私协议", "https://app.example/privacy");
        click(a, R.id.my_service);
        assertOpensWeb(a, "服务协议", "https://app.example/service");
    }
}
