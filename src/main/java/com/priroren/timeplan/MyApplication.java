/*
 * Application that sets up a global instance, a main-thread Handler and Config, then keeps a list
 * of live activities through lifecycle callbacks. Each created activity goes to index 0 of
 * mActivityList, and each destroyed activity is removed, so index 0 holds the most recently
 * created activity that is still alive. getTopActivity and isActivityAtTop read that index, so
 * "top" means the newest one created, not the one last resumed. exitApp finishes every listed
 * activity and then ends the process.
 */
package com.priroren.timeplan;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.multidex.MultiDexApplication;

import com.priroren.timeplan.config.Config;
import com.priroren.timeplan.utils.Ll;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = MyApplication.class.getSimpleName();
    private static MyApplication INSTANCE;
    public static MyApplication getInstance() {
        return INSTANCE;
    }
    /**
     * Handler 主线程，可用于创建或者post runnble.
     */
    private Handler mHandler;
    private Dialog mLoginExpiredDialog;
    /**
     * 将App所有Activity压入栈中，管理Activity.
     */
    private List<Activity> mActivityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // INSTANCE is assigned first, so getInstance returns this object from here on; before
        // onCreate it returns null.
        INSTANCE=this;
        mHandler = new Handler(Looper.getMainLooper());
        Config.setApplicationContext(this);
        Config.initConfig();
        // The application's onCreate runs before any activity of the process is created, so
        // registering here lets every activity enter mActivityList.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Ll.i(TAG, "Activity生命周期: " + activity.getClass().getSimpleName() + " Created");
        // Inserting at the front keeps the newest first. For example, creating WelcomeActivity and
        // then MainActivity gives [MainActivity, WelcomeActivity].
        mActivityList.add(0, activity);
        Ll.i(TAG, "当前Activity栈: " + mActivityList);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }



    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Ll.i(TAG, "Activity生命周期: " + activity.getClass().getSimpleName() + " Destroyed");
        // Removes the first entry equal to this activity; if it was never added, the list is left
        // unchanged.
        mActivityList.remove(activity);
        Ll.i(TAG, "当前Activity栈: " + mActivityList);
    }

    /**
     * @Description: 结束所有activity
     */
    public void finishAllActivities() {
        // finish() only requests destruction, and onDestroy runs later, so onActivityDestroyed
        // does not modify the list while this loop iterates.
        for (Activity activity : mActivityList) {
            activity.finish();
        }
    }

    /**
     * 获取最上面的Activity
     */
    public Activity getTopActivity() {
        if (mActivityList.size() > 0) {
            return mActivityList.get(0);
        } else {
            return null;
        }
    }

    public boolean isActivityAtTop(Activity activity) {
        if (mActivityList == null || mActivityList.size() == 0 || activity == null) {
            return false;
        }
        // Compares by reference with the newest created activity.
        if (activity == mActivityList.get(0)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 退出程序.
     */
    public void exitApp() {
        finishAllActivities();
        // The process ends right after the finish requests, so activities may not get through
        // their own onDestroy.
        System.exit(0);
    }
}
