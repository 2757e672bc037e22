/*
 * Shows a list of background images, lets the user mark one, and saves the chosen resource id when
 * the save button is tapped. initView builds data from icores and passes it to BgAdapter. The
 * adapter's selection callback updates BG_POSITION, mposition and the highlight. Onclick later
 * reads icores at mposition, so a selection must arrive before saving for anything other than the
 * first entry to be stored.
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

public class SysBackdropActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add_browse)
    TextView add_browse;
    @BindView(R.id.tool_ry)
    RecyclerView toolry;

    List<BGEntity> data = new ArrayList<>();
    /**
     * Eleven resource ids of mixed mipmap and drawable kinds; data gets one entry per id in the
     * same order, so an adapter position indexes straight back into this array.
     */
    int[] icores = {R.mipmap.add_bg1, R.drawable.home_gif_bg, R.mipmap.bg1, R.drawable.home_gif_bg2, R.mipmap.bg2,
            R.mipmap.bg3, R.drawable.home_gif_bg1, R.mipmap.bg4, R.mipmap.bg7, R.mipmap.bg8, R.mipmap.bg_custom};
    private BgAdapter mAdapter;
    /**
     * Index into icores of the last accepted pick; it stays 0 until the callback runs, so saving
     * at once stores R.mipmap.add_bg1.
     */
    private int mposition = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_backdrop;
    }

    @Override
    protected void initView() {
        super.initView();
        add_browse.setText(R.string.save);
        title.setText("全部背景");
        // With the eleven ids here, a callback size of 11 makes position 10 (R.mipmap.bg_custom)
        // the toast-only entry.
        for (int i = 0; i < icores.length; i++) {
            BGEntity bgEntity = new BGEntity();
            bgEntity.setIco(icores[i]);
            data.add(bgEntity);
        }
        mAdapter = new BgAdapter(data, this);
        toolry.setAdapter(mAdapter);
        mAdapter.setISelectValue((position, size) -> {
            // When position equals size minus one, only a toast is shown. Nothing is stored and the
            // selection does not move.
            if (position == size - 1) {
                showToast("敬请期待自定义背景");
            } else {
                // BG_POSITION is written as soon as an item is picked, while SYS_GIF_RES is
                // written only on save, so leaving by back keeps the new position but not the
                // resource.
                PreferencesRepository.getDefaultInstance().setInt("BG_POSITION", position);
                mposition = position;
                mAdapter.setPositionSelect(position);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.add_browse})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_browse:
                // The resource id itself is stored, not the position.
                PreferencesRepository.getDefaultInstance().setInt("SYS_GIF_RES", icores[mposition]);
                showToast("选择成功！");
                finish();
                break;
        }
    }
}
