/*
 * For each event, the stored "yyyy-MM-dd HH:mm:ss" date is reformatted into the user's chosen
 * pattern. TimeUtils.difftime gives the gap between that date and the current time, which
 * formatLongtoTime turns into an "hour:minute:second:day" string; settime splits it into the four
 * text views. All values are computed only at bind time, so they change only when the row is bound
 * again.
 */
package com.priroren.timeplan.adapter;

import android.view.View;
import android.widget.TextView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.priroren.timeplan.R;
import com.priroren.timeplan.entity.Evententity;
import com.priroren.timeplan.preference.PreferencesRepository;
import com.priroren.timeplan.utils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Lists events. Each row shows the name, the date in the pattern saved as "SETTING_TIME" and a
 * day/hour/minute/second breakdown of a time difference.
 */
public class HomeChildAdapter extends BaseAdapter<Evententity, BaseViewHolder> {

    public HomeChildAdapter(List<Evententity> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder getViewHolder(int viewType, View itemView) {
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        Evententity item = getData().get(position);


        holder.setText(R.id.title,item.getName());
        holder.setText(R.id.time,formatDate(item.getDate()));

        TextView day = holder.itemView.findViewById(R.id.day);
        TextView hour = holder.itemView.findViewById(R.id.hour);
        TextView minute = holder.itemView.findViewById(R.id.minute);
        TextView second = holder.itemView.findViewById(R.id.second);

        settime(day, hour, minute, second,item.getDate());


    }

    /**
     * Falls back to the stored text when it does not parse as "yyyy-MM-dd HH:mm:ss".
     */
    private String formatDate(String date) {
        // The pattern is read on every call, so a changed "SETTING_TIME" applies from the next
        // bind. Only a ParseException from the fixed input pattern leads to the fallback.
        String pattern = PreferencesRepository.getDefaultInstance().getString("SETTING_TIME", "yyyy-MM-dd HH:mm:ss");
        try {
            return new SimpleDateFormat(pattern).format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    private void settime(TextView day, TextView hour, TextView minute, TextView second, String date) {
        // If the date fails to parse, the value stays 0 and all four views show "0".
        Long time = 0L;
        try {
            time = TimeUtils.difftime(date,new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date(System.currentTimeMillis())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String str = formatLongtoTime( time);

        // formatLongtoTime always returns four parts in the order hour, minute, second, day, so
        // each view is set once; index 3 is the day, not index 0.
        String[] str2 = str.split(":");
        for (int i = 0; i < str2.length; i++) {

            if (i == 0) {
                hour.setText(str2[0]);
            }
            if (i == 1) {
                minute.setText(str2[1]);
            }
            if (i == 2) {
                second.setText(str2[2]);
            }

            if (i == 3) {
                day.setText(str2[3]);
            }
        }
    }

    /**
     * Treats the value as seconds and returns unpadded "hour:minute:second:day". Example with
     * 90061: second = 1 and minute = 1501, then hour = 25 and minute = 1, then day = 1 and hour =
     * 1, giving "1:1:1:1". Input of 45 gives "0:0:45:0", and any value below 60, including a
     * negative one, ends up entirely in the seconds field.
     */
    public  String formatLongtoTime(Long time) {
        int t = time.intValue();//获取存储的变量
        int second = 0;
        int minute = 0;
        int hour = 0;
        int day = 0;
        if (t >= 60) {
            second = t % 60;//秒
            minute = t / 60;//分
            if (minute >= 60) {
                //大于60分
                hour = minute / 60;//小时
                minute = minute % 60;//剩余的分

                if (hour >= 24) {
                    //满一天
                    day = hour / 24;//天
                    hour = hour % 24;//剩余的小时
                }
            }
        } else {
            second = t;//秒
        }
        return  "" + hour + ":" + minute +":" + second + ":" + day;//时:分:秒:天
    }

















    @Override
    protected int getItemViewLayoutResId(int viewType) {
        return R.layout.item_home_child;
    }
}
