/*
 * Drives a Chronometer as a stopwatch. Pausing stops it and saves the time counted so far in
 * mElapsed; starting sets the base that far into the past, so the count resumes where it stopped.
 * Reset stops it, clears mElapsed and sets the base to now, so the display reads zero.
 */
package com.priroren.timeplan.ui.tool.second;

import android.os.SystemClock;
import android.widget.Button;
import android.widget.Chronometer;

import com.priroren.timeplan.R;
import com.priroren.timeplan.base.BaseToolbarActivity;

/**
 * Stopwatch: start/pause keeps the elapsed time across pauses; reset stops it at 00:00.
 */
public class SecondActivity extends BaseToolbarActivity {

    private Chronometer chronometer;
    private Button btnStart;
    private boolean mRunning;
    /**
     * Milliseconds counted before the last pause.
     */
    private long mElapsed;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_second;
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }

    @Override
    protected String toolbarTitle() {
        return "秒表";
    }

    @Override
    protected void initView() {
        super.initView();
        chronometer = findViewById(R.id.chronometer);
        btnStart = findViewById(R.id.btn_start);
        btnStart.setOnClickListener(v -> {
            if (mRunning) {
                chronometer.stop();
                // E.g. base 1000 ms and now 4500 ms saves 3500 ms.
                mElapsed = SystemClock.elapsedRealtime() - chronometer.getBase();
                btnStart.setText("开始");
            } else {
                // With 3500 ms saved and now at 9000 ms, the base becomes 5500, so the display
                // resumes at 00:03.
                chronometer.setBase(SystemClock.elapsedRealtime() - mElapsed);
                chronometer.start();
                btnStart.setText("暂停");
            }
            // Flipped after either branch, so mRunning matches the state just set.
            mRunning = !mRunning;
        });
        findViewById(R.id.btn_reset).setOnClickListener(v -> {
            chronometer.stop();
            mRunning = false;
            mElapsed = 0;
            chronometer.setBase(SystemClock.elapsedRealtime());
            btnStart.setText("开始");
        });
    }
}
