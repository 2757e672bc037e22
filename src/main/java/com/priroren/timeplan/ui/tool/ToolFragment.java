/*
 * Shows four tool entries and opens the matching screen when one is selected. initView creates one
 * HomeTool per id in icores, gives the list to ToolItemAdapter, and maps the selected index to an
 * activity: 0 calendar, 1 calculator, 2 SecondActivity, 3 constellation.
 */
package com.priroren.timeplan.ui.tool;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.priroren.timeplan.R;
import com.priroren.timeplan.adapter.ToolItemAdapter;
import com.priroren.timeplan.base.BaseFragment;
import com.priroren.timeplan.entity.HomeTool;
import com.priroren.timeplan.ui.tool.calculator.CalculatorActivity;
import com.priroren.timeplan.ui.tool.calendar.SystemCalendarActivity;
import com.priroren.timeplan.ui.tool.constellation.ConstellationActivity;
import com.priroren.timeplan.ui.tool.second.SecondActivity;

import java.util.ArrayList;
import java.util.List;

public class ToolFragment extends BaseFragment {

    @BindView(R.id.tool_ry)
    RecyclerView toolry;

    List<HomeTool> data = new ArrayList<>();
    /**
     * The order here must match the switch cases below, because the callback index is the position
     * in data; swapping two ids would open the wrong screen for those icons.
     */
    int[] icores = {R.mipmap.tool_wnl, R.mipmap.tool_jsj, R.mipmap.tool_mb, R.mipmap.tool_xzdh};
    private ToolItemAdapter mAdapter;

    public static  ToolFragment newInstance(){
        return new ToolFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initView() {
        super.initView();
        for(int i=0;i<icores.length;i++){
            HomeTool tool =new HomeTool();
            tool.setRes(icores[i]);
            data.add(tool);
        }
        mAdapter=new ToolItemAdapter(data);
        toolry.setAdapter(mAdapter);
        mAdapter.setISelectValue( index -> {
            // The highlight is set before launching, so the entry is already marked when the user
            // comes back.
            mAdapter.setPositionSelect(index);
            // An index outside 0 to 3 matches no case and starts nothing.
            switch (index){
                case 0:
                    startActivity(new Intent(getActivity(), SystemCalendarActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(getActivity(), CalculatorActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(getActivity(), SecondActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(getActivity(), ConstellationActivity.class));
                    break;
            }
        });
    }
}
