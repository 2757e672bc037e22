/*
 * Pages over a list of image views held as given, one view per page. instantiateItem adds the
 * list's view at that position to the pager's container and returns the view itself as the page
 * key, and destroyItem removes that view again, so the same view objects come back each time their
 * page is shown.
 */
package com.priroren.timeplan.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Shows one given image view per page.
 */
public class MyPagerAdapter extends PagerAdapter {
    private List<ImageView> mViews;

    public MyPagerAdapter(List<ImageView> views) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the view itself, so an identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
