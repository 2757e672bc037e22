/*
 * A full-screen popup lists seven event categories in a RecyclerView. Picking one dismisses the
 * popup and passes the category's name and position to the registered OnItemClick. showPop toggles
 * the popup at the bottom of a given view's window. The showAsDropDown overloads all funnel into
 * the four-argument one, which resizes the popup on API 24 and up.
 */
package com.priroren.timeplan.ui.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.priroren.timeplan.R;
import com.priroren.timeplan.adapter.SortAdapter;
import com.priroren.timeplan.entity.BGEntity;
import com.priroren.timeplan.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class AddEventPopWindow extends PopupWindow {
    private SortAdapter mAdapter;
    Context mcontext;
    OnItemClick onItemClick;
    RecyclerView toolry;
    List<BGEntity> data = new ArrayList<>();
    /**
     * icores and name are index-aligned and must keep the same length and order. init indexes both
     * with one loop counter, and the item callback looks up name by position.
     */
    int[] icores = {R.mipmap.sort_lianai, R.mipmap.sort_xuexi, R.mipmap.sort_gongzuo, R.mipmap.sort_jieri, R.mipmap.sort_yile, R.mipmap.sort_shengri, R.mipmap.sort_event};
    String[] name = {"恋爱", "学习", "工作", "节日", "娱乐", "生日", "事件"};
    View mPopView;

    public AddEventPopWindow(Context context) {
        super(context);
        this.mcontext = context;
        init(context);
    }

    private void init(Context context) {
        // Inflated with no parent, so the popup's size comes from the setWidth and setHeight calls
        // below.
        mPopView = LayoutInflater.from(context).inflate(R.layout.add_event_pop, null);
        toolry = mPopView.findViewById(R.id.tool_ry);
        for(int i=0;i<icores.length;i++){
            BGEntity bgEntity=new BGEntity();
            bgEntity.setIco(icores[i]);
            bgEntity.setName(name[i]);
            data.add(bgEntity);
        }
        mAdapter=new SortAdapter(data,mcontext);
        toolry.setAdapter(mAdapter);
        // The adapter reports the tapped position. The popup closes before the listener runs.
        mAdapter.setISelectValue((position,id)->{
            AddEventPopWindow.this.dismiss();
            isPopShowing=false;
            if (onItemClick != null) {
                // The second argument receives the list position, for example 1 for 学习.
                onItemClick.setName(name[position],position);
            }
        });
        setContentView(mPopView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Field initializers run after super() and before init, so backgroundDrawable is already
        // set here.
        setBackgroundDrawable(backgroundDrawable);

        setTouchable(true);
        // Touches outside the content dismiss the popup.
        setOutsideTouchable(true);
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public interface OnItemClick {
        /**
         * id carries the item's position in the category arrays.
         */
        public void setName(String name,int id);
    }



    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Defaults the gravity to TOP | START.
        showAsDropDown(anchor, xoff, yoff, Gravity.TOP | Gravity.START);
    }


    /**
     * 解决Android 7.0 PopupWindow适配问题。
     *
     * @param anchor  依附的View
     * @param xoff    X偏移
     * @param yoff    Y偏移
     * @param gravity 对齐方式
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // Below API 24 the call is passed through unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        } else {
            if (getHeight() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                super.showAsDropDown(anchor, xoff, yoff, gravity);
            } else {
                if (getContentView().getContext() instanceof Activity) {
                    //获取内容区域高度
                    int windowHeight = DeviceUtil.getContentHeight((Activity) getContentView().getContext());
                    //获取View的location信息
                    int[] location = new int[2];
                    anchor.getLocationOnScreen(location);
                    //计算anchor底部到内容区域底端的距离
                    int availabeHeight = windowHeight - location[1] - anchor.getHeight();
                    //如果availabeHeight足够显示contentView，则直接显示
                    //如果availabeHeight不足以显示contentView，则重设高度
                    if (getHeight() > 0 && getHeight() < availabeHeight) {
                        super.showAsDropDown(anchor, xoff, yoff, gravity);
                    } else {
                        setHeight(availabeHeight);
                        super.showAsDropDown(anchor, xoff, yoff, gravity);
                    }
                }
            }
        }
    }
    /**
     * Black with an alpha byte of 0x20, a light translucent dim behind the list.
     */
    private Drawable backgroundDrawable = new ColorDrawable(0x20000000);
    private boolean isPopShowing=false;
    public void showPop(View view) {
        // An outside touch or the back key dismisses the popup without going through here.
        isPopShowing = isShowing();
        if (isPopShowing) {
            this.dismiss();
        } else {

            // The view only supplies the window. The popup sits at the bottom of that window.
            this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
        // After the flip the flag matches the popup's new state.
        isPopShowing = !isPopShowing;
    }
}
