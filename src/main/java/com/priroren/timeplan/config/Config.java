package com.priroren.timeplan.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * App-wide settings: the application context, set once by MyApplication, and the DEBUG flag taken
 * from the app's debuggable flag by initConfig.
 */
public class Config {
    public static boolean DEBUG;

    private static Context sApplicationContext;

    public static void setApplicationContext(Context context) {
        sApplicationContext = context;
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    public static void initConfig() {
        DEBUG = (sApplicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
