/*
 * Shows the home screen: today's date with an enlarged day, a background GIF, and a scrollable tab
 * strip paged to one HomeChildFragment per entry of mTabDatas. initView formats the date and
 * builds the tabs. onResume reloads the background and rebuilds the tabs. setTab installs a new
 * pager adapter, attaches one custom title view per tab, then calls setTextsize to add the
 * listener that moves the pager and restyles titles as selection changes. All tab, page and title
 * positions are indexes into mTabDatas.
 */
package com.priroren.timeplan.ui.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrinex.common.widget.tab.TabLayout;
import com.priroren.timeplan.R;
import com.priroren.timeplan.base.BaseFragment;
import com.priroren.timeplan.preference.PreferencesRepository;
import com.priroren.timeplan.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.homeTab)
    TabLayout homeTab;
    @BindView(R.id.homeViewPager)
    ViewPager homeViewPager;
    /**
     * Tab titles in display order. The adapter count, the page titles, the tab views and the
     * offscreen limit all read this array, so its length sets the page count (eight). Index i is
     * both tab i and the position passed to HomeChildFragment.newInstance.
     */
    private String[] mTabDatas = {"全部", "恋爱", "学习", "工作", "节日", "娱乐", "生日", "事件"};

    /**
     * Looked up in the host activity's view tree, not this fragment's layout, so it stays null
     * until initView runs and the activity's layout must contain iv_gif.
     */
    GifImageView gifImageView;
    @BindView(R.id.home_time)
    TextView homeTime;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Only the add view is routed here; it opens AddEventActivity and passes the heading text in
     * the "title" extra.
     */
    @OnClick({R.id.add})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.add:
                startActivity(new Intent(getActivity(), AddEventActivity.class).putExtra("title", "添加事件"));
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        gifImageView = getActivity().findViewById(R.id.iv_gif);

        // English month abbreviations keep the output the same whatever the device language:
        // unpadded day, space, three-letter month, " . ", four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM . yyyy", Locale.ENGLISH);
        Date date = new Date(System.currentTimeMillis());
        String format = sdf.format(date);
        SpannableString nt_spannableString = new SpannableString(format);
        // The spans cover characters 0 and 1, which is the whole day when it has two digits, or
        // the digit plus the following space when it has one. The formatted text is always longer
        // than two characters, so the end index stays in range.
        nt_spannableString.setSpan(new TypefaceSpan("serif"), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        nt_spannableString.setSpan(new RelativeSizeSpan(1.3f), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        nt_spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        homeTime.setText(nt_spannableString);
        // Builds pages and tabs once the views are bound; onResume rebuilds them again.
        setTab();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeGif();
        // Because the adapter and tab views are recreated on every resume, setTab keeps the
        // current page so returning here doesn't jump back to the first tab.
        setTab();
    }

    private void resumeGif() {
        // 0 is never a valid resource id, so it marks an unset preference and selects the built-in
        // home_gif_bg2 background.
        int gifRes = PreferencesRepository.getDefaultInstance().getInt("SYS_GIF_RES", 0);
        if (gifRes != 0) {
            setGifbg(gifRes);
        } else {
            setGifbg(R.drawable.home_gif_bg2);
        }
    }

    private void setTextsize() {
        // Keeps title styling in step with selection. Selecting or reselecting a tab sets size 19
        // and the selected colour, and unselecting sets 16 and the normal colour; getTabView uses
        // the same 19 and colour for the first tab. Titles are restyled only when a tab's custom
        // view is itself a TextView.
        homeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the page of the tapped tab.
                homeViewPager.setCurrentItem(tab.getPosition());
                View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        TextView tabCustomView = (TextView) customView;
                        tabCustomView.setTextSize(19.0f);
                        tabCustomView.setTextColor(
                                ContextCompat.getColor(getActivity(), R.color.color_tab_selected));
                    }
                }
                switch ((String) tab.getText()) {
                    case "全部":

                        break;
                    case "工作":

                        break;
                    case "恋爱":

                        break;
                    case "生活":

                        break;
                    case "节日":

                        break;
                    default:

                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        TextView tabCustomView = (TextView) customView;
                        tabCustomView.setTextSize(16.0f);
                        tabCustomView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_tab));
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    if (customView instanceof TextView) {
                        TextView tabCustomView = (TextView) customView;
                        tabCustomView.setTextSize(19.0f);
                        tabCustomView.setTextColor(
                                ContextCompat.getColor(getActivity(), R.color.color_tab_selected));
                    }
                }
            }
        });
    }

    private void setTab() {
        // A new adapter starts at page 0, so the page shown before the rebuild is picked again
        // below; the old tab listener goes too, as setTextsize adds a new one.
        int current = homeViewPager.getCurrentItem();
        homeTab.clearOnTabSelectedListeners();
        // The array is a non-empty literal, so this branch runs; with an empty array no adapter
        // would be set, and only the listener and page restore would follow.
        if (mTabDatas != null && mTabDatas.length > 0) {
            // The indicator width is converted from 20 dp to pixels for the current screen
            // density. Scrollable mode lets eight tabs extend past the visible width.
            homeTab.setIndicatorWidth(ScreenUtils.dp2px(20f));
            homeTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            // Uses the child fragment manager so the pages belong to this fragment. Each page is a
            // new HomeChildFragment for its index.
            homeViewPager.setAdapter(
                    new FragmentStatePagerAdapter(getChildFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            return HomeChildFragment.newInstance(position);
                        }

                        @Override
                        public int getCount() {
                            return mTabDatas.length;
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            return mTabDatas[position];
                        }
                    });

            // A limit equal to the page count keeps every other page alive on either side of the
            // current one, so switching tabs doesn't destroy and recreate pages.
            homeViewPager.setOffscreenPageLimit(mTabDatas.length);
            // Tabs are created from the adapter's page titles here, so custom views can only be
            // attached afterwards, in the loop below.
            homeTab.setupWithViewPager(homeViewPager);
            for (int i = 0; i < homeTab.getTabCount(); i++) {
                TabLayout.Tab tab = homeTab.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i));
                }
            }
        }
        setTextsize();
        // Passing false skips the scroll animation, so the restored page appears directly.
        homeViewPager.setCurrentItem(current, false);
    }

    /**
     * Inflates one tab title. Position 0 starts in the selected style because a newly set adapter
     * shows page 0, and the listener restyles tabs as selection moves.
     */
    private View getTabView(int currentPosition) {
        View view =
                LayoutInflater.from(getActivity()).inflate(R.layout.title_iten_layout, null);
        TextView name = view.findViewById(R.id.title);
        name.setText(mTabDatas[currentPosition]);
        if (currentPosition == 0) {
            name.setTextSize(19.0f);
            name.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_tab_selected));
        }
        return view;
    }

    /**
     * 设置背景
     */
    public void setGifbg(int resGif) {
        // Decodes the resource as an animated GIF. If that throws, for example for a still image,
        // the same id is shown as an ordinary drawable, so non-GIF backgrounds still display.
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), resGif);
            gifImageView.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            gifImageView.setImageResource(resGif);
        }
    }
}
