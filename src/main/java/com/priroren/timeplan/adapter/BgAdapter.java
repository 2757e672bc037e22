/*
 * Binds background entries into R.layout.item_bg rows. Each row shows the icon as an animated GIF
 * when it decodes as one, and as a plain image otherwise. The selection mark appears only on the
 * row whose position equals the stored "BG_POSITION" preference, which defaults to 0. Taps on the
 * image go to the ISelectValue callback with the row position and the list size, so
 * setISelectValue must be called before any row is tapped.
 */
package com.priroren.timeplan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.priroren.timeplan.R;
import com.priroren.timeplan.entity.BGEntity;
import com.priroren.timeplan.preference.PreferencesRepository;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class BgAdapter extends BaseAdapter<BGEntity, BaseViewHolder> {

    ISelectValue mISelectValue;




    private int mCurrentPosition = 0;
    private Context context;

    public BgAdapter(List<BGEntity> data,Context context) {
        super(data);
        this.context = context;

    }

    public interface ISelectValue {
        void getSelectValue(int position, int size);
    }

    /**
     * Stores the position and redraws every row. The mark itself follows the "BG_POSITION"
     * preference read during binding, so that preference decides which row shows it.
     */
    public void setPositionSelect(int position) {
        this.mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        BGEntity item = getData().get(position);

        GifImageView imageView = holder.itemView.findViewById(R.id.iv);
        int id = item.getIco();
        // If the resource cannot be decoded as a GIF, the constructor throws and the catch shows
        // the same id as a static image.
        try {
            GifDrawable gif = new GifDrawable(context.getResources(), id);
            imageView.setImageDrawable(gif);

        } catch (Exception e) {
            e.printStackTrace();
            imageView.setImageResource(item.getIco());
        }
        ImageView selet = holder.itemView.findViewById(R.id.selet);
        // Read on every bind. With a stored value of 2, row 2 gets VISIBLE and every other row
        // gets GONE; setting GONE explicitly clears a mark left on a recycled holder.
        int selectedPosition = PreferencesRepository.getDefaultInstance().getInt("BG_POSITION",0);
        if (selectedPosition == position){
            selet.setVisibility(View.VISIBLE);
        }else{
            selet.setVisibility(View.GONE);
        }
        // The position is captured when the row is bound, while the size is read when the click
        // happens.
        imageView.setOnClickListener(v -> mISelectValue.getSelectValue(position,getData().size()));
    }


    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_bg;
    }

    public void setISelectValue(ISelectValue iSelectValue) {
        this.mISelectValue = iSelectValue;
    }
}
