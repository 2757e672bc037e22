/*
 * Acts only as a menu: Onclick opens another screen for each of the six bound views. my_custom and
 * my_shouye_ico both open SysBackdropActivity. The privacy and service entries open WebActivity
 * with a title and a page address; the other entries start their activities with plain intents.
 */
package com.priroren.timeplan.ui.my;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.priroren.timeplan.R;
import com.priroren.timeplan.base.BaseFragment;
import com.priroren.timeplan.web.WebActivity;

public class MyFrament extends BaseFragment {
    public static MyFrament newInstance() {
        return new MyFrament();
    }

    @OnClick({
            R.id.my_custom,
            R.id.my_classify_mananger,
            R.id.my_shouye_ico,
            R.id.my_time_sort,
            R.id.my_privacy,
            R.id.my_service
    })
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.my_classify_mananger:
                startActivity(new Intent(getActivity(), SortManagementActivity.class));
                break;
            case R.id.my_custom:
                startActivity(new Intent(getActivity(), SysBackdropActivity.class));
                break;
            case R.id.my_privacy:
                WebActivity.start(getActivity(), "隐私协议", "https://app.example/privacy");
                break;
            case R.id.my_service:
                WebActivity.start(getActivity(), "服务协议", "https://app.example/service");
                break;
            case R.id.my_shouye_ico:
                startActivity(new Intent(getActivity(), SysBackdropActivity.class));
                break;
            case R.id.my_time_sort:
                startActivity(new Intent(getActivity(), TimeSortActivity.class));
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_my;
    }
}
