/*
 * Lets the user choose a time order by storing a date-time pattern string under SETTING_TIME and
 * showing one of two mark images. Each row tap saves at once; accomplish only closes the screen.
 */
package com.priroren.timeplan.ui.my;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priroren.timeplan.R;
import com.priroren.timeplan.base.BaseToolbarActivity;
import com.priroren.timeplan.preference.PreferencesRepository;

public class TimeSortActivity extends BaseToolbarActivity {

    @BindView(R.id.just)
    ImageView just;

    @BindView(R.id.fall)
    ImageView fall;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_time_sort;
    }

    @Override
    protected String toolbarTitle() {
        return "排序";
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @OnClick({R.id.setting_time_just, R.id.setting_time_fall, R.id.setting_time_custom, R.id.accomplish})
    public void Onclick(View view){
        // The preference is written inside each branch, so the last tapped order is kept however
        // the screen is left.
        switch (view.getId()){
            case R.id.setting_time_just:
                PreferencesRepository.getDefaultInstance().setString("SETTING_TIME","yyyy-MM-dd HH:mm:ss");
                // After either order tap, exactly one of just and fall is visible.
                just.setVisibility(View.VISIBLE);
                fall.setVisibility(View.GONE);
                showToast("先择时间正序");
                break;
            case R.id.setting_time_fall:
                // The same fields as the other pattern, in reverse order with seconds first.
                PreferencesRepository.getDefaultInstance().setString("SETTING_TIME","ss:mm:HH dd-MM-yyyy");
                just.setVisibility(View.GONE);
                fall.setVisibility(View.VISIBLE);
                showToast("先择时间倒序");
                break;
            case R.id.setting_time_custom:
                // Stores nothing and leaves both marks as they were.
                showToast("暂时不支持自定义时间顺序");
                break;
            case R.id.accomplish:
               finish();
                break;
        }
    }
}
