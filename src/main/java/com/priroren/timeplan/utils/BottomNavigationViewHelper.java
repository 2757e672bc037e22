package com.priroren.timeplan.utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewHelper {
    /**
     * Every item shows its label all the time, so items never shift.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        view.setLabelVisibilityMode(BottomNavigationView.LABEL_VISIBILITY_LABELED);
    }
}
