/*
 * First-launch screen with a pager of welcome images, an agreement checkbox, and a start button
 * that leads into MainActivity. onCreate checks PREFERENCE_FIRST_LOGIN before inflating anything.
 * initView builds one ImageView per entry in imgArray, shows llStart only on the last page, and
 * mirrors the checkbox state in mChecked. The start button continues only while mChecked is true;
 * it then clears the flag and replaces this screen with MainActivity. The two link views open web
 * pages through WebActivity.
 */
package com.priroren.timeplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priroren.timeplan.adapter.MyPagerAdapter;
import com.priroren.timeplan.preference.PreferencesRepository;
import com.priroren.timeplan.utils.Tt;
import com.priroren.timeplan.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends AppCompatActivity {

    @BindView(R.id.viewP)
    ViewPager viewPager;
    @BindView(R.id.btn)
    View btnStart;
    @BindView(R.id.checkAgree)
    CheckBox checkAgree;
    @BindView(R.id.llStart)
    View llStart;


    private MyPagerAdapter mPagerAdapter;
    private List<ImageView> mImgList = new ArrayList<>();

    private boolean mChecked;


    /**
     * With a single entry there is only one page. onPageSelected fires only when the selection
     * changes, so llStart's starting visibility comes from the layout.
     */
    private int[] imgArray = new int[]{
            R.mipmap.welcome_1,
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once the first-login flag is cleared, later launches go straight to MainActivity.
        if (!PreferencesRepository.getDefaultInstance().getBoolean("PREFERENCE_FIRST_LOGIN", true)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        // Binding has to follow setContentView because it looks up the views in the window's decor
        // view.
        ButterKnife.bind(this);
        initView();
    }


    protected void initView() {
        // initData must fill mImgList before the adapter is created, since the adapter is built
        // from that list.
        initData();
        mPagerAdapter = new MyPagerAdapter(mImgList);
        viewPager.setAdapter(mPagerAdapter);
        //页面滑动,直至最后一页显示开始按钮
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Taking the position modulo the list size maps it back onto an image index. For
                // example, with three images, position 2 gives 2 % 3 = 2, which equals the last
                // index, so llStart is shown.
                if (position % mImgList.size() == imgArray.length - 1) {
                    llStart.setVisibility(View.VISIBLE);
                } else {
                    llStart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        //设置consen默认选中
        mChecked = true;
        // mChecked starts as true and the drawable is set to its agreed look, whatever the
        // CheckBox's own initial checked state is; from then on the listener keeps both in step
        // with isChecked.
        checkAgree.setButtonDrawable(R.mipmap.agree_agreement);
        checkAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkAgree.setButtonDrawable(R.mipmap.agree_agreement);
            } else {
                checkAgree.setButtonDrawable(R.mipmap.not_agree_agreement);
            }
            mChecked = isChecked;
        });


    }

    private void startHome() {
        // The flag is written before leaving, so the next onCreate takes the early redirect.
        PreferencesRepository.getDefaultInstance().setBoolean("PREFERENCE_FIRST_LOGIN", false);

        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        finish();
    }


    protected void initData() {
        if (null == mImgList) {
            mImgList = new ArrayList<>();
        }
        // Each call appends one view per entry, and initView calls this once per screen.
        for (int i = 0; i < imgArray.length; i++) {
            ImageView view = new ImageView(this);
            view.setImageResource(imgArray[i]);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            mImgList.add(view);
        }
    }

    @OnClick({R.id.btn, R.id.xieyi, R.id.yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // Without agreement, a toast is shown and the screen stays open; the flag is left
                // unchanged.
                if (!mChecked) {
                    Tt.show(this, "未勾选用户协议及隐私政策");
                    return;
                }
                startHome();
                break;
            case R.id.xieyi://跳转用户协议
                WebActivity.start(this, "服务协议", "https://mp.weixin.qq.com/s/iv-FtldQkoS21tfH65IGtw");
                break;
            case R.id.yinsi:
                WebActivity.start(this, "隐私政策", "https://mp.weixin.qq.com/s/tCU14QW2yeP0OGFqfqOq2g");
                break;
        }
    }
}
