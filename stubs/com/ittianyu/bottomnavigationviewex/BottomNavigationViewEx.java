// Small stand-in for BottomNavigationViewEx (com.ittianyu.bottomnavigationviewex), which is not
// served by the registry this project builds from. Written from its callers (MainActivity,
// activity_main): material's BottomNavigationView plus setupWithViewPager. A listener set on it
// is called after the page switch, and its result decides whether the item is selected.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {
    private ViewPager mViewPager;
    private OnItemSelectedListener mListener;
    // True while a tapped item switches the page, so the page change does not select it again.
    private boolean mSwitchingPage;

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Links the pages to the menu items by index: a page change selects the item at that index,
     * a tapped item shows the page at its index.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (!mSwitchingPage) {
                    setSelectedItemId(getMenu().getItem(position).getItemId());
                }
            }
        });
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Menu menu = getMenu();
                for (int i = 0; i < menu.size(); i++) {
                    if (menu.getItem(i) == item) {
                        mSwitchingPage = true;
                        mViewPager.setCurrentItem(i, false);
                        mSwitchingPage = false;
                    }
                }
                return mListener == null || mListener.onNavigationItemSelected(item);
            }
        });
    }

    /**
     * Keeps the listener (setOnNavigationItemSelectedListener comes here too); once
     * setupWithViewPager has run, it is called after the page switch.
     */
    @Override
    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        mListener = listener;
        if (mViewPager == null) {
            super.setOnItemSelectedListener(listener);
        }
    }
}
