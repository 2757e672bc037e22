package com.priroren.timeplan.view.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings built on the platform NumberPicker: the picker's values are the indexes of
 * the data list, shown as its strings.
 */
public class PickerView extends NumberPicker {

    private List<String> mDataList = new ArrayList<>();
    private OnSelectListener mOnSelectListener;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the centre entry from opening the keyboard: the entries are chosen, not typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect(PickerView.this, mDataList.get(newVal));
                }
            }
        });
    }

    public void setDataList(List<String> dataList) {
        mDataList = dataList;
        // The old strings go first: the picker refuses a range larger than its displayed values.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(dataList.size() - 1);
        setDisplayedValues(dataList.toArray(new String[0]));
    }

    public void setSelected(int index) {
        setValue(index);
    }

    public void setCanScroll(boolean canScroll) {
        setEnabled(canScroll);
    }

    public void setCanScrollLoop(boolean canLoop) {
        setWrapSelectorWheel(canLoop);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        // The platform wheel animates its own scrolling; there is no extra animation to switch.
    }

    public void onDestroy() {
        // Nothing runs in the background, so there is nothing to stop.
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }
}
