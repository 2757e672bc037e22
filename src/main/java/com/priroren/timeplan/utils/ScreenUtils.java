/*
 * Reads sizes from the display metrics and resources of the application context held by Config,
 * and logs each result through Ll at info level before returning it. The usable height is the
 * screen height minus the status bar height.
 */
package com.priroren.timeplan.utils;

import android.content.res.Resources;

import com.priroren.timeplan.config.Config;

public class ScreenUtils {
    private static final String TAG = ScreenUtils.class.getSimpleName();

    /**
     * dp2px
     *
     * @param dp dp
     * @return px
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: at
        // density 2.75, 10 dp gives 27.5 + 0.5 = 28.0, so 28 px.
        int px = (int) (Config.getApplicationContext().getResources().getDisplayMetrics().density * dp + 0.5f);
        Ll.i(TAG, "dp2px()-> " + dp + "dp = " + px + "px");
        return px;
    }

    /**
     * 获取屏幕宽度
     *
     * @return 宽度 px
     */
    public static int getScreenWidth() {
        int width = Config.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        Ll.i(TAG, "getScreenWidth()-> " + width);
        return width;
    }

    /**
     * 获取屏幕高度
     *
     * @return 高度 px
     */
    public static int getScreenHeight() {
        int height = Config.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        Ll.i(TAG, "getScreenHeight()-> " + height);
        return height;
    }

    /**
     * 获取屏幕可用的高度
     *
     * @return 屏幕可用高度 px
     */
    public static int getScreenHeightWithoutStatusBar() {
        int height = getScreenHeight() - getStatusBarHeight();
        Ll.i(TAG, "getScreenHeightWithoutStatusBar()-> " + height);
        return height;
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度 px
     */
    public static int getStatusBarHeight() {
        Resources resources = Config.getApplicationContext()
                .getResources();
        // The platform dimension is looked up by name; if no such identifier exists, getIdentifier
        // returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int height = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height",
                "dimen", "android"));
        Ll.i(TAG, "getStatusBarHeight()-> " + height);
        return height;
    }
}
