/*
 * Tests shared base behaviour as seen through MainActivity and its HomeFragment: the loading
 * dialog, handling of picture selector results, exit on a double back press, and MyApplication's
 * record of the top activity. Picture results cannot be read directly, so with Config.DEBUG on the
 * test collects the log lines written under the MainActivity tag through ShadowLog. It then
 * compares their exact text and order.
 */
package com.priroren.timeplan.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.priroren.timeplan.MainActivity;
import com.priroren.timeplan.MyApplication;
import com.priroren.timeplan.R;
import com.priroren.timeplan.config.Config;
import com.priroren.timeplan.ui.home.HomeFragment;
import com.talrinex.imk.widget.dialog.ProgressDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseClassesTest {

    private ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * Compressed and cut paths are built from the path with ".z" and ".cut", so the logged path
     * shows which branch was taken, e.g. "/a.png" compressed logs "/a.png.z".
     */
    private static LocalMedia media(String path, boolean compressed, boolean cut) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setCompressed(compressed);
        media.setCompressPath(path + ".z");
        media.setCut(cut);
        media.setCutPath(path + ".cut");
        return media;
    }

    /**
     * Wraps the list in the same intent shape that PictureSelector returns from the picker.
     */
    private static Intent result(LocalMedia... media) {
        return PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media)));
    }

    /**
     * Joins every message logged under the MainActivity tag, one per line, in the order written.
     */
    private String selectLogs() {
        StringBuilder logs = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) logs.append(item.msg).append('\n');
        return logs.toString();
    }

    @Test
    public void baseFragmentShowsAndHidesLoading() {
        MainActivity activity = main().get();
        BaseFragment home = null;
        // Picks the HomeFragment among the activity's fragments; if none is found, home stays null
        // and the next line throws.
        for (Object f : activity.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = (BaseFragment) f;
        home.showLoading();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be a showing ProgressDialog, and hideLoading must dismiss that
        // same instance.
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        home.hideLoading();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void selectPictureOpensSelectorAndOnlyOkResultReachesOnPictureSelected() {
        // The flag is set before the activity starts; this test reads the selection back only from
        // the debug log lines.
        Config.DEBUG = true;
        MainActivity activity = main().get();
        activity.selectPicture(3, true, 1, 1, 200, 200);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The picker must be started for a result under CHOOSE_REQUEST.
        assertEquals(PictureConfig.CHOOSE_REQUEST, started.requestCode);
        // A cancelled result carrying media must log no "select:" line, so only RESULT_OK reaches
        // onPictureSelected.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, result(media("/x.png", false, false)));
        assertFalse(selectLogs().contains("select:"));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                result(media("/a.png", true, true), media("/b.png", false, true), media("/c.png", false, false)));
        String logs = selectLogs();
        // Trace: /a.png is both compressed and cut and logs only isCompressed with the .z path, so
        // compression is checked first. /b.png is cut only and logs the .cut path, and /c.png logs
        // its raw path. The substring skips log lines written before the first selection line.
        assertEquals("onPictureSelected() -> isCompressed\nonPictureSelected() -> select: /a.png.z\n"
                + "onPictureSelected() -> isCut\nonPictureSelected() -> select: /b.png.cut\n"
                + "onPictureSelected() -> select: /c.png\n", logs.substring(logs.indexOf("onPictureSelected")));
    }

    @Test
    public void doubleBackPressShowsTipThenExits() {
        MainActivity activity = main().get();
        activity.setDoubleBackPressExit(true);
        // Three seconds of idle puts the first press well clear of earlier time, so it only shows
        // the tip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.tip_one_more_press_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press 1.5 s later must finish the activity, so the exit window is longer than
        // that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void myApplicationTracksTopActivity() {
        // The top activity must follow the most recently created live activity and fall back to
        // the first one once the second is destroyed.
        MyApplication app = MyApplication.getInstance();
        MainActivity first = main().get();
        ActivityController<MainActivity> second = main();
        assertSame(second.get(), app.getTopActivity());
        assertFalse(app.isActivityAtTop(first));
        second.pause().stop().destroy();
        assertSame(first, app.getTopActivity());
        assertTrue(app.isActivityAtTop(first));
    }
}
