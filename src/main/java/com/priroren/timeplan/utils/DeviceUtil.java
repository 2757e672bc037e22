package com.priroren.timeplan.utils;

import android.app.Activity;

public class DeviceUtil {
    /**
     * Height of the activity's content view; before it is laid out (height 0), the screen height
     * less the status bar.
     */
    public static int getContentHeight(Activity activity) {
        int height = activity.findViewById(android.R.id.content).getHeight();
        if (height == 0) {
            height = ScreenUtils.getScreenHeightWithoutStatusBar();
        }
        return height;
    }
}
