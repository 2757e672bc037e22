/*
 * Shows a dialog anchored to the bottom of the screen, holding a PickerView with six fixed labels,
 * and passes the chosen label to a Callback. The constructor builds the dialog and fills the
 * picker. onSelect keeps the latest label in seletstr, and the confirm button's onClick hands it
 * to the callback and dismisses the dialog. A null context or callback leaves the dialog unbuilt,
 * and canShow() then turns show() and the setters into no-ops.
 */
package com.priroren.timeplan.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.priroren.timeplan.R;
import com.priroren.timeplan.view.datepicker.PickerView;

import java.util.ArrayList;
import java.util.List;

public class SpecialUtils implements
        PickerView.OnSelectListener,
        View.OnClickListener{

    private Dialog mDialog;
    private boolean mCanDialogShow;
    private Context mContext;

    private Callback mCallback;
    PickerView mtitle;
    private List<String> title = new ArrayList<>();
    private String seletstr;
    public SpecialUtils(Context context, Callback callback) {
        if (context == null || callback == null) {
            mCanDialogShow = false;
            return;
        }
        this.mContext = context;
        this.mCallback = callback;
        initView();

        // initView must run first because initData writes into the picker that initView looks up.
        initData();
        mCanDialogShow = true;

    }

    public void show() {
        if (!canShow()) return;
        mDialog.show();
    }

    private void initData() {
        title.add("电子数字");
        title.add("渐变");
        title.add("放大");
        title.add("旋转");
        title.add("坠落");
        title.add("缩放");
        // Seeded with the first label so that confirming without touching the picker still reports
        // a value.
        seletstr = title.get(0);
        mtitle.setDataList(title);
        mtitle.setSelected(0);
        setCanScroll();
    }

    private void setCanScroll() {
        // With the six fixed labels this always enables scrolling; a single entry would lock the
        // picker.
        mtitle.setCanScroll(title.size() > 1);
    }

    public void setScrollLoop(boolean scrollLoop) {
        if (!canShow()) return;
        mtitle.setCanScrollLoop(scrollLoop);
    }

    public void setCanShowAnim(boolean isShow) {
        if (!canShow()) return;
        mtitle.setCanShowAnim(isShow);
    }

    private boolean canShow() {
        return mCanDialogShow && mDialog != null;
    }

    public void onDestroy() {
        if (mDialog != null) {
            mDialog.dismiss();
            // After this, canShow() is false, so show() and the setters do nothing; a second call
            // skips the block because mDialog is null.
            mDialog = null;
            mtitle.onDestroy();
        }
    }

    private void initView() {
        mDialog = new Dialog(mContext, R.style.special_dialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_special);

        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity with MATCH_PARENT width makes the dialog a full-width sheet along the
            // bottom edge, sized to its content.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        mDialog.findViewById(R.id.confirm).setOnClickListener(this);
        mtitle = mDialog.findViewById(R.id.pv_title);
        mtitle.setOnSelectListener(this);

    }

    @Override
    public void onSelect(View view, String selected) {
        seletstr = selected;
    }

    @Override
    public void onClick(View v) {
        if (mCallback != null&&seletstr!=null) {
            mCallback.onTimeSelected(seletstr);
        }
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    public interface Callback {
        void onTimeSelected(String selected);
    }

}
