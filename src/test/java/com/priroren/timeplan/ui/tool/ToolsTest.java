/*
 * Opens the tool tiles of the main screen under Robolectric and checks each tool. openTile
 * switches MainActivity to its tool page, taps a tile and starts the activity named by the
 * captured intent, and each test then drives that activity with clicks and reads its TextViews.
 * The zodiac boundaries are checked through the static getSign alone.
 */
package com.priroren.timeplan.ui.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priroren.timeplan.MainActivity;
import com.priroren.timeplan.R;
import com.priroren.timeplan.ui.tool.calculator.CalculatorActivity;
import com.priroren.timeplan.ui.tool.constellation.ConstellationActivity;
import com.priroren.timeplan.ui.tool.second.SecondActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * A character's index here picks the id at the same index in IDS, so both must keep the same
     * order and length. The operators are the Unicode minus, times and divide signs, and a
     * character not found gives -1 and an exception.
     */
    private static final String KEYS = "0123456789+−×÷=C";
    private static final int[] IDS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_add, R.id.btn_sub,
            R.id.btn_mul, R.id.btn_div, R.id.btn_equal, R.id.btn_clear};

    /**
     * tile is a child index read with getChildAt, so idling after the page switch lets the tool
     * list bind its children first. The assert fails early if a tile starts the wrong screen.
     */
    private <T extends Activity> T openTile(int tile, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tool).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView tiles = main.findViewById(R.id.tool_ry);
        tiles.getChildAt(tile).findViewById(R.id.iv).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String press(Activity a, String keys) {
        for (char c : keys.toCharArray()) {
            a.findViewById(IDS[KEYS.indexOf(c)]).performClick();
        }
        return text(a, R.id.tv_result);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    // Reads the stopwatch after some seconds, then clicks the button.
    private static String tick(Activity a, int id, long seconds) {
        // The extra 100 ms carries the clock past the whole-second mark so the display has
        // updated. For example, 3 seconds idles 3100 ms and reads 00:03, and the text is taken
        // before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 100));
        String shown = text(a, R.id.chronometer);
        a.findViewById(id).performClick();
        return shown;
    }

    @Test
    public void calculatorTile() {
        CalculatorActivity a = openTile(1, CalculatorActivity.class);
        // Presses act on one activity in sequence, so C must clear the earlier 36 before the next
        // sum is entered.
        assertEquals("36", press(a, "12×3="));
        assertEquals("0", press(a, "C"));
        assertEquals("3.5", press(a, "7÷2="));
    }

    @Test
    public void divideByZeroShowsError() {
        CalculatorActivity a = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        assertEquals("错误", press(a, "5÷0="));
    }

    @Test
    public void stopwatchTile() {
        SecondActivity a = openTile(2, SecondActivity.class);
        // Robolectric leaves the window app-invisible, which keeps the Chronometer from ticking.
        ReflectionHelpers.callInstanceMethod(a.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", ClassParameter.from(boolean.class, true));
        a.findViewById(R.id.btn_start).performClick();
        // Each btn_start click is expected to toggle. Running 3 s shows 00:03 and pauses, 5 paused
        // seconds leave 00:03, and 2 s after resuming reach 00:05, which is read just before the
        // reset.
        assertEquals("00:03", tick(a, R.id.btn_start, 3));
        assertEquals("00:03", tick(a, R.id.btn_start, 5));
        assertEquals("00:05", tick(a, R.id.btn_reset, 2));
        assertEquals("00:00", text(a, R.id.chronometer));
    }

    @Test
    public void zodiacTile() {
        ConstellationActivity a = openTile(3, ConstellationActivity.class);
        a.findViewById(R.id.btn_pick_date).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so this is 21 March 2000; idling runs posted work
        // before tv_sign is read.
        dialog.updateDate(2000, 2, 21);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("白羊座", text(a, R.id.tv_sign));
    }

    @Test
    public void zodiacBoundaries() {
        // Each pair of {month, day}, with months counted from 1, is the last day before a cusp and
        // the first day after it. 22 December and 19 January expect one sign, so a range that
        // crosses the year end is covered.
        int[][] days = {{3, 20}, {3, 21}, {12, 21}, {12, 22}, {1, 19}, {1, 20}};
        String[] signs = {"双鱼座", "白羊座", "射手座", "摩羯座", "摩羯座", "水瓶座"};
        for (int i = 0; i < days.length; i++) {
            assertEquals(signs[i], ConstellationActivity.getSign(days[i][0], days[i][1]));
        }
    }
}
