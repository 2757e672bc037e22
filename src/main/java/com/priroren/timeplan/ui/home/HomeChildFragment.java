/*
 * Shows one event category read from the local SQLite database as a list, with a header that
 * counts down to one event. initView opens the database and reads every row of the table picked by
 * index. It then puts the first row in the header, starts a one-second countdown on a Handler, and
 * copies the rows into the adapter. Tapping a row moves the header, countdown and background GIF
 * to that event. The runnable, initView and showUI share the field time, and onDestroy stops the
 * countdown.
 */
package com.priroren.timeplan.ui.home;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.priroren.timeplan.R;
import com.priroren.timeplan.adapter.HomeChildAdapter;
import com.priroren.timeplan.base.BaseFragment;
import com.priroren.timeplan.entity.Evententity;
import com.priroren.timeplan.ui.home.sqlite.DatabaseHelper;
import com.priroren.timeplan.utils.TimeUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

//主页面fragment
public class HomeChildFragment extends BaseFragment {
    /**
     * Fragment for one event category; index picks its entry in tables, where 0 reads quanbu and 1
     * to 7 read the category tables.
     */
    private List<Evententity> listdata = new ArrayList<>();
    /**
     * Starts with an empty list and receives a copy of listdata through bindData.
     */
    HomeChildAdapter adapter;
    /**
     * Read from the arguments in onCreate and used to choose an entry of tables.
     */
    private int index;
    /**
     * Opened by setSqlite, which must run before the query in initView.
     */
    SQLiteDatabase db;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.homeChildRy)
    RecyclerView mRy;
    @BindView(R.id.home_child_time)
    TextView home_child_time;
    @BindView(R.id.day)
    TextView mday;
    @BindView(R.id.hour_home)
    TextView mhour;
    @BindView(R.id.hour_bg)
    TextView mhour_bg;
    @BindView(R.id.minute)
    TextView mminute;
    @BindView(R.id.minute_bg)
    TextView mminute_bg;
    @BindView(R.id.second)
    TextView msecond;
    @BindView(R.id.second_bg)
    TextView second_bg;
    @BindView(R.id.top_ll)
    LinearLayout top_ll;
    /**
     * Remaining countdown. The runnable lowers it by one per second and formats it as seconds.
     */
    private Long time;
    /**
     * Looked up in the host activity rather than in the fragment's layout.
     */
    GifImageView gifImageView;

    /**
     * Keeps index in the arguments Bundle, so it can be read again in onCreate, including after
     * the fragment is recreated.
     */
    public static HomeChildFragment newInstance(int index) {
        HomeChildFragment fragment = new HomeChildFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the fragment was not built through newInstance, getArguments() returns null and this
        // line throws.
        index = getArguments().getInt("index");
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_homechild;
    }

    @Override
    protected void initView() {
        super.initView();
        gifImageView=getActivity().findViewById(R.id.iv_gif);
        setSqlite();
        // The weekday name (EEEE) follows the device's default locale.
        home_child_time.setText(new SimpleDateFormat("yyyy-MM-dd  EEEE HH:mm").format(new Date(System.currentTimeMillis())));
        try {
            // index must be between 0 and 7, because tables has eight entries; a failing query is
            // caught and leaves listdata empty.
            Cursor cursor=db.query(tables[index],new String[]{"name","date","type","resGif"},null,null,null,null,null);
                // Adds one entity per row in query order. The first row becomes the header event.
                while (cursor.moveToNext()) {
                    Evententity evententity=new Evententity();
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    String date = cursor.getString(cursor.getColumnIndex("date"));
                    String type = cursor.getString(cursor.getColumnIndex("type"));
                    String resGif = cursor.getString(cursor.getColumnIndex("resGif"));
                    evententity.setDate(date);
                    evententity.setName(name);
                    evententity.setResGif(resGif);
                    evententity.setType(type);
                    listdata.add(evententity);
                }
                cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no rows the header is hidden and no countdown is posted.
        if (listdata.size()>0) {
            top_ll.setVisibility(View.VISIBLE);
            try {
                title.setText(listdata.get(0).getName());
                time = TimeUtils.difftime(listdata.get(0).getDate(),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
                // The first tick comes after one second and counts down before it displays.
                handlertime.postDelayed(runnable,1000);
                // resGif is stored as text holding a resource id. resumeGif ignores 0.
                resumeGif(Integer.parseInt(listdata.get(0).getResGif()));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            top_ll.setVisibility(View.GONE);
        }

        // The adapter gets its own list, which bindData fills with a copy of listdata.
        adapter = new HomeChildAdapter(new ArrayList<>());
        mRy.setAdapter(adapter);
        mRy.setNestedScrollingEnabled(false);

        adapter.setOnItemViewClickListener((position, entity)->{
            showUI(position,entity);
        });
        // runOnUiThread runs the action at once when the caller is already on the UI thread.
        getActivity().runOnUiThread(()->{
            bindData(listdata);
        });
        setTextFont();
    }

    /**
     * The Handler is bound to the looper of the thread that constructs the fragment.
     */
    Handler handlertime=new Handler();
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // Each tick lowers time first and then shows it. At 0 nothing runs and the chain ends.
            if(time>0){
                time--;
                // formatLongtoTime returns hour:minute:second:day, so t always has four parts.
                String[] t=formatLongtoTime(time).split(":");
                for(int j=0;j<t.length;j++){
                    if(j==0){
                        // Hours, minutes and seconds under 10 get a leading zero. The day count,
                        // for example "1:1:1:1", shows as "01", "01", "01" and "1".
                        if(Integer.parseInt(t[0])<10) {
                            mhour.setText("0"+t[0]);
                        }else{
                            mhour.setText(t[0]);
                        }
                    }
                    if(j==1){
                        if(Integer.parseInt(t[1])<10) {
                            mminute.setText("0"+t[1]);
                        }else{
                            mminute.setText(t[1]);
                        }

                    }
                    if(j==2){
                        if(Integer.parseInt(t[2])<10) {
                            msecond.setText("0"+t[2]);
                        }else{
                            msecond.setText(t[2]);
                        }
                    }
                    if(j==3){
                        mday.setText(t[3]);
                    }
                }
                // Reposts only while time remains, so the last tick shows zero and stops.
                if(time>0){
                    handlertime.postDelayed(this,1000);
                }
            }
        }
    };

    /**
     * Shows the tapped event and restarts the countdown with its time, even if it had stopped.
     */
    private void showUI(int position, Evententity entity) {
        adapter.notifyDataSetChanged();
        title.setText(entity.getName());
        try {
            time = TimeUtils.difftime(entity.getDate(),new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
            // Removing pending ticks before posting keeps a single chain running. Two chains would
            // subtract two per second.
            handlertime.removeCallbacks(runnable);
            // Posting with no delay updates the header at once instead of after a second.
            handlertime.post(runnable);
            resumeGif(Integer.parseInt(entity.getResGif()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    /**
     * A resource id of 0 leaves the current GIF in place.
     */
    private void resumeGif(int res){
        if(res!=0){
            setGifbg(res);
        }
    }

    public void setGifbg(int res){
        try {
            // Decodes the resource as an animated GIF. If that throws, the catch shows it as a
            // plain image resource.
            GifDrawable gifDrawable = new GifDrawable(getResources() ,res);
            gifImageView.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            gifImageView.setImageResource(res);
        }
    }

    /**
     * The position in this array is the index value, and the names are the SQLite table names.
     */
    static String[] tables = {"quanbu","lianai","xuexi","gongzuo","jieri","yule","shengri","shijian"};
    private void setSqlite(){
        // Opens the database named data_db at schema version 1, creating it if needed.
        DatabaseHelper dbHelper=new DatabaseHelper(getActivity(),"data_db",null,1);
        db=dbHelper.getWritableDatabase();
    }


    private void setTextFont(){
        //加载字体
        Typeface fontTypeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts"+ File.separator+"digital-7.ttf");
        //设置字体
        msecond.setTypeface(fontTypeFace);
        second_bg.setTypeface(fontTypeFace);
        mminute.setTypeface(fontTypeFace);
        mminute_bg.setTypeface(fontTypeFace);
        mhour.setTypeface(fontTypeFace);
        mhour_bg.setTypeface(fontTypeFace);
    }
    /**
     * Splits a second count into units. For 90061, 90061 seconds become 1501 minutes and 1 second,
     * then 25 hours and 1 minute, then 1 day and 1 hour, giving "1:1:1:1".
     */
    public String formatLongtoTime(Long times){
        int miao = times.intValue();
        int fen = 0;
        int shi = 0;
        int tian = 0;
        // Each unit is carried only when it reaches its limit, so smaller values stay in their own
        // unit.
        if (miao >= 60) {
            fen = miao / 60;
            miao = miao % 60;
        }
        if (fen >= 60) {
            shi = fen / 60;
            fen = fen % 60;
        }
        if (shi >= 24) {
            tian = shi / 24;
            shi = shi % 24;
        }

        // The hour:minute:second:day order is what the runnable's index checks rely on.
        return shi + ":" + fen + ":" + miao + ":" + tian;
    }
    /**
     * 绑定数据
     */
    private void bindData(List<Evententity> datas) {
        // Replaces the adapter's contents rather than the list object the adapter holds.
        adapter.getData().clear();
        adapter.getData().addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the runnable no longer touches the views after destruction.
        handlertime.removeCallbacks(runnable);
    }
}
