/*
 * Lets the user pick a background from a fixed list of image and GIF resources and save it.
 * initView wraps each entry of icores in a BGEntity for BgAdapter. A tap on any entry but the last
 * records its index under BG_POSITION and marks it selected; the last entry only shows a notice.
 * The save view writes the chosen resource id under GIF_RES and closes the screen, while back
 * closes it without writing GIF_RES.
 */
package com.priroren.timeplan.ui.my;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.priroren.timeplan.R;
import com.priroren.timeplan.adapter.BgAdapter;
import com.priroren.timeplan.base.BaseActivity;
import com.priroren.timeplan.entity.BGEntity;
import com.priroren.timeplan.preference.PreferencesRepository;

import java.util.ArrayList;
import java.util.List;

public class BackdropActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_browse)
    TextView add_browse;
    @BindView(R.id.tool_ry)
    RecyclerView toolry;
    List<BGEntity> data = new ArrayList<>();
    /**
     * Order matters: mposition and the index stored under BG_POSITION both point into this array,
     * and the tap handler rejects its last entry.
     */
    public static int[] icores =
            new int[]{
                    R.mipmap.add_bg1,
                    R.drawable.home_gif_bg,
                    R.mipmap.bg1,
                    R.drawable.home_gif_bg2,
                    R.mipmap.bg2,
                    R.mipmap.bg3,
                    R.drawable.home_gif_bg1,
                    R.mipmap.bg4,
                    R.mipmap.bg7,
                    R.mipmap.bg8,
                    R.mipmap.bg_custom
            };
    private BgAdapter mAdapter;
    /**
     * Starts at 0, so saving without tapping any entry stores icores[0].
     */
    private int mposition = 0;

    @Override
    protected void initView() {
        super.initView();
        add_browse.setText(R.string.save);
        title.setText("全部背景");
        for (int i = 0; i < icores.length; i++) {
            BGEntity bgEntity = new BGEntity();
            bgEntity.setIco(icores[i]);
            data.add(bgEntity);
        }
        mAdapter = new BgAdapter(data, this);
        toolry.setAdapter(mAdapter);
        mAdapter.setISelectValue(
                (position, size) -> {
                    // When size is the list length, eleven, position 10 (bg_custom) only shows the
                    // toast and leaves the selection and preferences unchanged.
                    if (position == size - 1) {
                        showToast("敬请期待自定义背景");
                    } else {
                        // Written on every accepted tap, before save. For example, tapping index 3
                        // stores 3 here, and save then writes icores[3], home_gif_bg2, under
                        // GIF_RES.
                        PreferencesRepository.getDefaultInstance().setInt("BG_POSITION", position);
                        mposition = position;
                        mAdapter.setPositionSelect(position);
                    }
                });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_backdrop;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.add_browse, R.id.back})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_browse:
                PreferencesRepository.getDefaultInstance().setInt("GIF_RES", icores[mposition]);
                showToast("选择成功！");
                finish();
                break;
        }
    }
}
