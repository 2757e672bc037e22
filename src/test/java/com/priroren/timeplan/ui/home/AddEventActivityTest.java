/*
 * Tests adding an event from start to end. The add screen is opened from home, a name and a date
 * are entered through the date and time dialogs, and a category, background and animation are
 * picked. Saving must write the same row to the quanbu table and to the table of the chosen
 * category. Rows are read straight from the "data_db" database through DatabaseHelper. Home's list
 * is checked after MainActivity comes back to the front, and save is also shown refusing a missing
 * name or date.
 */
package com.priroren.timeplan.ui.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.priroren.timeplan.MainActivity;
import com.priroren.timeplan.R;
import com.priroren.timeplan.preference.PreferencesRepository;
import com.priroren.timeplan.ui.home.sqlite.DatabaseHelper;
import com.priroren.timeplan.ui.my.BackdropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AddEventActivityTest {
    /**
     * Starts at the time the test object is built; each fill call moves it three days on and sets
     * 09:30:00, so it stays in step with what the dialogs picked.
     */
    private final Calendar when = Calendar.getInstance();

    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Accepts an activity or a view and looks the TextView up under the decor view or under that
     * view.
     */
    private static String text(Object a, int id) {
        View root = a instanceof Activity ? ((Activity) a).getWindow().getDecorView() : (View) a;
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The intent is empty, so the screen opens with no extras.
     */
    private static AddEventActivity open() {
        return Robolectric.buildActivity(AddEventActivity.class, new Intent()).setup().get();
    }

    /**
     * Clicking the date field opens a DatePickerDialog, and confirming it opens a
     * TimePickerDialog, so the two dialogs are handled in that order. It returns "name|date", the
     * first two fields of a row string from rows.
     */
    private String fill(AddEventActivity a, String name) {
        ((EditText) a.findViewById(R.id.et_event)).setText(name);
        when.add(Calendar.DAY_OF_MONTH, 3);
        click(a.findViewById(R.id.day_event));
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(when.get(Calendar.YEAR), when.get(Calendar.MONTH), when.get(Calendar.DAY_OF_MONTH));
        click(d.getButton(Dialog.BUTTON_POSITIVE));
        TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
        t.updateTime(9, 30);
        click(t.getButton(Dialog.BUTTON_POSITIVE));
        // Hour, minute and second are set to match the time picked, so the shown text ends in
        // ":00", e.g. "... 09:30:00".
        when.set(Calendar.HOUR_OF_DAY, 9);
        when.set(Calendar.MINUTE, 30);
        when.set(Calendar.SECOND, 0);
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(when.getTime());
        assertEquals(date, text(a, R.id.day_event));
        return name + "|" + date;
    }

    /**
     * Each row is written as "name|date|type|resGif;" with no trailing separator, so an empty
     * table gives "". The cursor and database are closed on each call.
     */
    private static String rows(String table) {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication(), "data_db", null, 1).getReadableDatabase();
        Cursor c = db.rawQuery("select name,date,type,resGif from " + table, null);
        StringBuilder s = new StringBuilder();
        while (c.moveToNext()) s.append(c.getString(0)).append('|').append(c.getString(1)).append('|')
                .append(c.getString(2)).append('|').append(c.getString(3)).append(';');
        c.close();
        db.close();
        return s.toString();
    }

    /**
     * Returns the resource id a drawable came from, through the bitmap's shadow for a
     * BitmapDrawable and through the drawable's shadow otherwise.
     */
    private static int shown(ImageView v) {
        Drawable d = v.getDrawable();
        return d instanceof BitmapDrawable ? shadowOf(((BitmapDrawable) d).getBitmap()).getCreatedFromResId()
                : shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void addsEventFromHomeAndListsIt() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.add));
        // The intent that main started is captured and used to build the add screen, so its extras
        // are the ones home sends.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AddEventActivity.class.getName(), intent.getComponent().getClassName());
        AddEventActivity a = Robolectric.buildActivity(AddEventActivity.class, intent).setup().get();
        assertEquals("添加事件", text(a, R.id.title));
        String row = fill(a, "Trip");
        click(a.findViewById(R.id.event_classes));
        // The category grid lives in the application's latest popup window; a tap on item 3's icon
        // must choose that category and close the popup.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView grid = pop.getContentView().findViewById(R.id.tool_ry);
        click(grid.getChildAt(3).findViewById(R.id.iv));
        assertFalse(pop.isShowing());
        assertEquals("节日", text(a, R.id.event_classes));
        // style2 picks the background; the saved resGif must be the decimal text of home_gif_bg.
        click(a.findViewById(R.id.style2));
        click(a.findViewById(R.id.save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The same row must appear in quanbu and in the table of the chosen category.
        row += "|节日|" + R.drawable.home_gif_bg + ";";
        assertEquals(row, rows("quanbu"));
        assertEquals(row, rows("jieri"));
        // main is sent through stop and restart so home reloads its lists from the database.
        main.pause().stop().restart().start().resume();
        ShadowLooper.idleMainLooper();
        ViewPager pager = main.get().findViewById(R.id.homeViewPager);
        // instantiateItem on page 0 returns that page's fragment, whose list must now hold the one
        // saved event.
        View all = ((Fragment) ((FragmentStatePagerAdapter) pager.getAdapter()).instantiateItem(pager, 0)).getView();
        assertEquals(1, ((RecyclerView) all.findViewById(R.id.homeChildRy)).getAdapter().getItemCount());
        assertEquals("Trip", text(all, R.id.title));
    }

    @Test
    public void refusesEventWithoutNameOrDate() {
        AddEventActivity a = open();
        // Save is checked in order: a missing name is refused first, then a name without a date,
        // and nothing is written.
        click(a.findViewById(R.id.save));
        assertEquals("请输入事件名称", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_event)).setText("Trip");
        click(a.findViewById(R.id.save));
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals("", rows("quanbu"));
    }

    @Test
    public void usesStoredCategoryAndChosenBackground() {
        // The stored category position is read when the add screen opens, so the label starts on
        // that category and the row goes to its table.
        PreferencesRepository.getDefaultInstance().setInt("CASS_POSITION", 1);
        AddEventActivity a = open();
        assertEquals("学习", text(a, R.id.event_classes));
        // bg_all opens BackdropActivity. After tile 2 and confirm, the result comes back cancelled
        // with no data, yet gif_iv must show bg1, so the choice does not travel in the result
        // data.
        click(a.findViewById(R.id.bg_all));
        Intent bg = shadowOf(a).getNextStartedActivity();
        assertEquals(BackdropActivity.class.getName(), bg.getComponent().getClassName());
        BackdropActivity b = Robolectric.buildActivity(BackdropActivity.class, bg).setup().get();
        click(((RecyclerView) b.findViewById(R.id.tool_ry)).getChildAt(2).findViewById(R.id.iv));
        click(b.findViewById(R.id.add_browse));
        shadowOf(a).receiveResult(bg, Activity.RESULT_CANCELED, null);
        assertEquals(R.mipmap.bg1, shown(a.findViewById(R.id.gif_iv)));
        String row = fill(a, "Exam") + "|学习|" + R.mipmap.bg1 + ";";
        click(a.findViewById(R.id.save));
        assertEquals(row, rows("quanbu"));
        assertEquals(row, rows("xuexi"));
    }

    @Test
    public void animationPickerHandsBackChoice() {
        AddEventActivity a = open();
        click(a.findViewById(R.id.text_animation));
        Dialog d = ShadowDialog.getLatestDialog();
        View picker = d.findViewById(R.id.pv_title);
        // A single D-pad down key moves the wheel by one entry.
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        // The wheel scrolls one entry on; its frames are stepped as drawing would.
        for (int i = 0; i < 20; i++) {
            // 20 steps of 50 ms give the scroll a second of virtual time; computeScroll after each
            // step moves the scroller on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            picker.computeScroll();
        }
        // Confirm must copy the chosen entry into the label and dismiss the dialog.
        click(d.findViewById(R.id.confirm));
        assertEquals("渐变", text(a, R.id.text_animation));
        assertFalse(d.isShowing());
    }
}
