/*
 * Binds entries into R.layout.item_sort rows, each with a static icon and a name. Tapping the icon
 * forwards the row position and the list size to the ISelectValue callback; this adapter draws no
 * selection mark.
 */
package com.priroren.timeplan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.priroren.timeplan.R;
import com.priroren.timeplan.entity.BGEntity;

import java.util.List;

public class SortAdapter extends BaseAdapter<BGEntity, BaseViewHolder> {

    ISelectValue mISelectValue;




    private int mCurrentPosition = 0;
    private Context context;

    public SortAdapter(List<BGEntity> data, Context context) {
        super(data);
        this.context = context;

    }

    public interface ISelectValue {
        void getSelectValue(int position, int size);
    }

    /**
     * Stores the position and redraws every row; the bind code draws nothing from it.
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

        ImageView imageView = holder.itemView.findViewById(R.id.iv);
        imageView.setImageResource(item.getIco());
        holder.setText(R.id.name,item.getName());
        // Only the icon is clickable, not the whole row. The callback must already be set through
        // setISelectValue, and the position is the one captured at bind time.
        imageView.setOnClickListener(v -> mISelectValue.getSelectValue(position,getData().size()));
    }


    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_sort;
    }

    public void setISelectValue(ISelectValue iSelectValue) {
        this.mISelectValue = iSelectValue;
    }



}
