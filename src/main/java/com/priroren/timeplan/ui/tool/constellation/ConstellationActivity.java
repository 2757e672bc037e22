package com.priroren.timeplan.ui.tool.constellation;

import android.app.DatePickerDialog;
import android.widget.TextView;

import com.priroren.timeplan.R;
import com.priroren.timeplan.base.BaseToolbarActivity;

import java.util.Calendar;

/**
 * Picks a birth date and shows its western zodiac sign.
 */
public class ConstellationActivity extends BaseToolbarActivity {

    /**
     * First day of the sign that begins in each month, January first.
     */
    private static final int[] START_DAYS = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
    /**
     * The sign a month opens with, by month index; the next one is the sign it ends with.
     */
    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};

    private TextView tvDate;
    private TextView tvSign;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_constellation;
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }

    @Override
    protected String toolbarTitle() {
        return "星座";
    }

    @Override
    protected void initView() {
        super.initView();
        tvDate = findViewById(R.id.tv_date);
        tvSign = findViewById(R.id.tv_sign);
        findViewById(R.id.btn_pick_date).setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The dialog's month is zero-based.
            new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                tvDate.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                tvSign.setText(getSign(month + 1, dayOfMonth));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    /**
     * @param month 1 to 12
     * @param day   day of the month
     * @return the sign's Chinese name, e.g. 3 月 21 日 gives 白羊座
     */
    public static String getSign(int month, int day) {
        return day < START_DAYS[month - 1] ? SIGNS[month - 1] : SIGNS[month];
    }
}
