/*
 * Hosts three fragments in a pager driven by a bottom navigation bar and shows the GIF background
 * frame only while the home tab is selected. initView creates all three fragments up front, links
 * the bar to the pager, and then installs a listener that toggles fl_gif for each tab. On every
 * resume the GIF resource id is read from preferences under SYS_GIF_RES and loaded through
 * setGifbg. If the stored value is 0, which is also the default when the key is unset, the
 * built-in home_gif_bg2 drawable is used instead.
 */
package com.priroren.timeplan;

import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.priroren.timeplan.adapter.ViewPagerAdapter;
import com.priroren.timeplan.base.BaseActivity;
import com.priroren.timeplan.preference.PreferencesRepository;
import com.priroren.timeplan.ui.home.HomeFragment;
import com.priroren.timeplan.ui.my.MyFrament;
import com.priroren.timeplan.ui.tool.ToolFragment;
import com.priroren.timeplan.utils.BottomNavigationViewHelper;
import com.priroren.timeplan.view.NoScrollViewPager;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.bottomNav)
    BottomNavigationViewEx mBnve;
    @BindView(R.id.fl_gif)
    FrameLayout fl_gif;
    @BindView(R.id.iv_gif)
    GifImageView gifImageView;
    private ViewPagerAdapter mAdapter;


    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }
    @Override
    protected void initView() {
        super.initView();
        Fragment[] fragments = new Fragment[]{
                HomeFragment.newInstance(),
                ToolFragment.newInstance(),
                MyFrament.newInstance()
        };
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // With three pages, a limit of 2 keeps both other pages alive whichever one is selected,
        // so switching tabs never destroys a fragment.
        mViewPager.setOffscreenPageLimit(2);
        mBnve.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        //noinspection RestrictedApi
        mBnve.setItemIconTintList(null);
        BottomNavigationViewHelper.disableShiftMode(mBnve);
        // Set after setupWithViewPager: the tapped item still switches the page, then this
        // listener is called as well and its result decides whether the item is selected.
        mBnve.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // Only home_menu makes the GIF frame visible; tool and my_menu hide it. An id not
                // listed here returns false, so that item is not shown as selected.
                switch (menuItem.getItemId()) {
                    case R.id.home_menu:
                        fl_gif.setVisibility(View.VISIBLE);
                        return true;
                    case R.id.tool:
                        fl_gif.setVisibility(View.GONE);
                        return true;
                    case R.id.my_menu:
                        fl_gif.setVisibility(View.GONE);
                        return true;
                    default:
                        return false;

                }

            }
        });



    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume lets a resource id written to SYS_GIF_RES by another screen
        // take effect when the user returns here.
        resumeGif();
    }

    private void resumeGif() {
        // Android never assigns 0 as a resource id, so 0 serves as "nothing stored". For example,
        // a first launch reads 0 and falls through to home_gif_bg2.
        int res=PreferencesRepository.getDefaultInstance().getInt("SYS_GIF_RES",0);
        if(res!=0){
            setGifbg(res);
        }else {
            setGifbg(R.drawable.home_gif_bg2);
        }
    }

    public void setGifbg( int res){
        // GifDrawable throws if the resource cannot be decoded as a GIF; the catch then shows the
        // same id as an ordinary image, so the view is not left empty.
        try {
            GifDrawable gifDrawable=new GifDrawable(getResources(), res);
            gifImageView.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            gifImageView.setImageResource(res);
        }

    }


}
