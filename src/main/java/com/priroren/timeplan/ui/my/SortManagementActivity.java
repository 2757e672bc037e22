/*
 * Shows the category list. Parallel arrays of icons and names become BGEntity items for
 * SortAdapter in a RecyclerView, below a toolbar whose title and back icon come from the hooks at
 * the end. A tap on any entry but the last stores its index under CASS_POSITION and marks it
 * selected; the last entry only shows a notice. There is no separate save step, so the choice is
 * stored on tap.
 */
package com.priroren.timeplan.ui.my;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.priroren.timeplan.R;
import com.priroren.timeplan.adapter.SortAdapter;
import com.priroren.timeplan.base.BaseToolbarActivity;
import com.priroren.timeplan.entity.BGEntity;
import com.priroren.timeplan.preference.PreferencesRepository;

import java.util.ArrayList;
import java.util.List;

public class SortManagementActivity extends BaseToolbarActivity {

    @BindView(R.id.tool_ry)
    RecyclerView toolry;
    List<BGEntity> data = new ArrayList<>();
    /**
     * Entry i pairs with name[i]. The loop runs over this array's length and reads name at the
     * same index, so the two arrays must keep the same length, eight.
     */
    int[] icores =
            new int[]{
                    R.mipmap.sort_lianai,
                    R.mipmap.sort_xuexi,
                    R.mipmap.sort_gongzuo,
                    R.mipmap.sort_jieri,
                    R.mipmap.sort_yile,
                    R.mipmap.sort_shengri,
                    R.mipmap.sort_event,
                    R.mipmap.sort_add
            };
    String[] name =
            new String[]{
                    "恋爱", "学习", "工作", "节日", "娱乐", "生日", "事件", "自定义"
            };
    private SortAdapter mAdapter;
    private int mposition = 0;

    @Override
    protected void initView() {
        super.initView();
        for (int i = 0; i < icores.length; i++) {
            BGEntity bgEntity = new BGEntity();
            bgEntity.setIco(icores[i]);
            bgEntity.setName(name[i]);
            data.add(bgEntity);
        }
        mAdapter = new SortAdapter(data, this);
        toolry.setAdapter(mAdapter);
        mAdapter.setISelectValue(
                (position, size) -> {
                    // With eight entries and size equal to the list length, position 7, the last
                    // entry, is rejected. Tapping index 2 stores 2 under CASS_POSITION.
                    if (position == size - 1) {
                        showToast("敬请期待自定义分类");
                    } else {
                        PreferencesRepository.getDefaultInstance().setInt("CASS_POSITION", position);
                        mposition = position;
                        mAdapter.setPositionSelect(position);
                    }
                });
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_sort;
    }

    /**
     * Supplies the toolbar title and back icon through BaseToolbarActivity's hooks.
     */
    @Override
    protected String toolbarTitle() {
        return "分类管理";
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }
}
