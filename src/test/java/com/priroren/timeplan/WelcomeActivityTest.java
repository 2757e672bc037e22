/*
 * Tests the welcome screen's first-launch flow: the start button guarded by the agreement
 * checkbox, the first-login flag saved once start succeeds, and the two agreement links. The
 * package-visible helpers click and assertOpensWeb are also used by MainActivityTest. Started
 * activities are read from the shadow's queue of started intents, so calls must follow the order
 * in which activities were started.
 */
package com.priroren.timeplan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.priroren.timeplan.preference.PreferencesRepository;
import com.priroren.timeplan.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static WelcomeActivity launch() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /**
     * Idling the main looper runs work posted by the click before the caller makes its assertions.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void assertOpenedMain(Activity a) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
        // next start.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    // Checks the started WebActivity shows title and loads url, and that back closes it.
    static void assertOpensWeb(Activity from, String title, String url) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), i.getComponent().getClassName());
        // A real WebActivity is built from the captured intent, so the title and url checks depend
        // on what that intent carries.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, i).setup().get();
        assertEquals(title, ((TextView) web.findViewById(R.id.Toolbar_tv_title)).getText().toString());
        FrameLayout fl = web.findViewById(R.id.WebActivity_fl);
        // The WebView is expected as the first child of the frame layout; its shadow records the
        // last url loaded.
        assertEquals(url, shadowOf((android.webkit.WebView) fl.getChildAt(0)).getLastLoadedUrl());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void startWithAgreementOpensMainAndLaterLaunchesSkipWelcome() {
        WelcomeActivity a = launch();
        assertEquals(View.VISIBLE, a.findViewById(R.id.llStart).getVisibility());
        assertTrue(a.findViewById(R.id.btn).isShown());
        // The box starts checked, so a tap on start succeeds without touching it.
        assertTrue(((CheckBox) a.findViewById(R.id.checkAgree)).isChecked());
        click(a, R.id.btn);
        assertOpenedMain(a);
        // The default true stands for a first launch, so false proves the flag was written.
        assertFalse(PreferencesRepository.getDefaultInstance().getBoolean("PREFERENCE_FIRST_LOGIN", true));
        // A second launch must go straight to MainActivity and finish, because the flag is now
        // stored.
        assertOpenedMain(launch());
    }

    @Test
    public void startWithoutAgreementIsRefused() {
        WelcomeActivity a = launch();
        // A tap on the box unchecks it; start must then only show the toast, start nothing and
        // leave the flag unset.
        click(a, R.id.checkAgree);
        click(a, R.id.btn);
        assertEquals("未勾选用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertTrue(PreferencesRepository.getDefaultInstance().getBoolean("PREFERENCE_FIRST_LOGIN", true));
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        WelcomeActivity a = launch();
        // Each link is checked before the next tap, since assertOpensWeb takes the next started
        // intent.
        click(a, R.id.xieyi);
        assertOpensWeb(a, "服务协议", "https://mp.weixin.qq.com/s/iv-FtldQkoS21tfH65IGtw");
        click(a, R.id.yinsi);
        assertOpensWeb(a, "隐私政策", "https://mp.weixin.qq.com/s/tCU14QW2yeP0OGFqfqOq2g");
    }
}
