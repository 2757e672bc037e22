/*
 * Shows each tool's drawable in an R.layout.item_home_tool row and reports taps on the image to
 * the ISelectValue callback with only the row position. The callback must be set through
 * setISelectValue before a row is tapped.
 */
package com.priroren.timeplan.adapter;

import android.view.View;
import android.widget.ImageView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.priroren.timeplan.R;
import com.priroren.timeplan.entity.HomeTool;

import java.util.List;

public class ToolItemAdapter extends BaseAdapter<HomeTool, BaseViewHolder> {

    ISelectValue mISelectValue;




    private int mCurrentPosition = 0;


    public ToolItemAdapter(List<HomeTool> data) {
        super(data);


    }

    public interface ISelectValue {
        void getSelectValue(int position);
    }

    /**
     * Stores the position and redraws all rows; binding draws nothing from it.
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
        HomeTool item = getData().get(position);
        ImageView imageView = holder.itemView.findViewById(R.id.iv);
        imageView.setImageResource(item.getRes());


        // The position is captured when the row is bound.
        imageView.setOnClickListener(v -> mISelectValue.getSelectValue(position));
    }


    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_home_tool;
    }

    public void setISelectValue(ISelectValue iSelectValue) {
        this.mISelectValue = iSelectValue;
    }
}
