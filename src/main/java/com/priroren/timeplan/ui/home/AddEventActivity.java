/*
 * Collects a new event's name, date and time, category and background, then stores it. The date
 * comes from a date dialog followed by a time dialog. The category comes from the pop window,
 * starting at the stored CASS_POSITION index. The background comes from one of six preset tiles or
 * from BackdropActivity, whose choice returns through the GIF_RES preference. save checks the name
 * and date, then inserts the same values into two tables: HomeChildFragment.tables[0] and the one
 * at the category index plus one.
 */
package com.priroren.timeplan.ui.home;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priroren.timeplan.R;
import com.priroren.timeplan.base.BaseActivity;
import com.priroren.timeplan.preference.PreferencesRepository;
import com.priroren.timeplan.ui.home.sqlite.DatabaseHelper;
import com.priroren.timeplan.ui.my.BackdropActivity;
import com.priroren.timeplan.utils.SpecialUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Form for a new event: name, date, category and background; save writes one row into quanbu and
 * one into the category's table.
 */
public class AddEventActivity extends BaseActivity {
    TextView title;
    TextView add_browse;
    ImageView back;
    ImageView iv1;
    ImageView iv2;
    ImageView iv3;
    ImageView iv4;
    ImageView iv5;
    ImageView iv6;
    RelativeLayout rlstyle1;
    RelativeLayout rlstyle2;
    RelativeLayout rlstyle3;
    RelativeLayout rlstyle4;
    RelativeLayout rlstyle5;
    RelativeLayout rlstyle6;
    TextView day_event;
    TextView event_classes;
    TextView text_animation;
    GifImageView gifImageView;
    EditText et_event;

    /**
     * The first six backgrounds of BackdropActivity's list, shown in iv1 to iv6.
     */
    int[] icores = BackdropActivity.icores;
    /**
     * Request code for BackdropActivity; onActivityResult acts only on this code.
     */
    private static final int REQUEST_BG = 1;
    private AddEventPopWindow popWindow;
    private SpecialUtils specialUtils;
    private String date;
    /**
     * Index into popWindow.name; the same index plus one picks the category's table in save.
     */
    private int classIndex;
    /**
     * Resource id of the chosen background, saved as text in resGif; 0 means none was picked.
     */
    private int gifRes = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_add_event;
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText(getIntent().getStringExtra("title"));
        add_browse.setVisibility(View.GONE);
        back.setOnClickListener(v -> finish());
        // Six tiles read icores[0] to icores[5], so icores needs at least six entries.
        ImageView[] ivs = {iv1, iv2, iv3, iv4, iv5, iv6};
        for (int i = 0; i < ivs.length; i++) {
            ivs[i].setImageResource(icores[i]);
        }
        popWindow = new AddEventPopWindow(this);
        // The stored index defaults to 0 and must be a valid index into popWindow.name, which the
        // next line reads.
        classIndex = PreferencesRepository.getDefaultInstance().getInt("CASS_POSITION", 0);
        event_classes.setText(popWindow.name[classIndex]);
        // A pick replaces both the index that save uses and the name on screen.
        popWindow.setOnItemClick((name, id) -> {
            classIndex = id;
            event_classes.setText(name);
        });
        // The chosen text is only shown in text_animation; save does not store it.
        specialUtils = new SpecialUtils(this, selected -> text_animation.setText(selected));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.style1:
                setBg(icores[0]);
                break;
            case R.id.style2:
                setBg(icores[1]);
                break;
            case R.id.style3:
                setBg(icores[2]);
                break;
            case R.id.style4:
                setBg(icores[3]);
                break;
            case R.id.style5:
                setBg(icores[4]);
                break;
            case R.id.style6:
                setBg(icores[5]);
                break;
            case R.id.day_event:
                pickDate();
                break;
            case R.id.event_classes:
                popWindow.showPop(view);
                break;
            case R.id.text_animation:
                specialUtils.show();
                break;
            case R.id.bg_all:
                // BackdropActivity only stores GIF_RES on save and sets no result, so it is cleared
                // first: a return without saving then leaves the background as it was.
                PreferencesRepository.getDefaultInstance().setInt("GIF_RES", 0);
                startActivityForResult(new Intent(this, BackdropActivity.class), REQUEST_BG);
                break;
            case R.id.save:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BG) {
            // GIF_RES was set to 0 before launch, so a nonzero value is the background saved in
            // BackdropActivity; the result code is not checked.
            int res = PreferencesRepository.getDefaultInstance().getInt("GIF_RES", 0);
            if (res != 0) {
                setBg(res);
            }
        }
    }

    private void pickDate() {
        // One Calendar gives both dialogs their starting values (now) and then takes the picked
        // values.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (dateView, year, month, day) ->
                new TimePickerDialog(this, (timeView, hour, minute) -> {
                    // Seconds are forced to 0 and the month stays zero-based as the dialog gives
                    // it; e.g. picking 9:07 gives "... 09:07:00".
                    calendar.set(year, month, day, hour, minute, 0);
                    // Formats in the default locale and time zone.
                    date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
                    day_event.setText(date);
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show(),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void setBg(int res) {
        // The id is kept for save before loading, so it is stored even if display fails.
        gifRes = res;
        try {
            // The resource is first decoded as a GIF; if that throws, the catch shows it as an
            // ordinary image resource.
            GifDrawable gifDrawable = new GifDrawable(getResources(), res);
            gifImageView.setImageDrawable(gifDrawable);
        } catch (Exception e) {
            e.printStackTrace();
            gifImageView.setImageResource(res);
        }
    }

    private void save() {
        String name = et_event.getText().toString();
        // Only emptiness is checked, so a name of spaces alone passes.
        if (name.isEmpty()) {
            showToast("请输入事件名称");
            return;
        }
        // date stays null until both dialogs have been confirmed.
        if (date == null) {
            showToast("请选择日期");
            return;
        }
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("date", date);
        // The category is stored by its name, not its index.
        values.put("type", popWindow.name[classIndex]);
        values.put("resGif", String.valueOf(gifRes));
        // Opens data_db at version 1 for this save only and closes it after both inserts.
        SQLiteDatabase db = new DatabaseHelper(this, "data_db", null, 1).getWritableDatabase();
        // The same values go into two tables; e.g. classIndex 2 writes to tables[0] and tables[3].
        db.insert(HomeChildFragment.tables[0], null, values);
        db.insert(HomeChildFragment.tables[classIndex + 1], null, values);
        db.close();
        showToast("保存成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the pop window and lets SpecialUtils stop its own work as the activity goes.
        popWindow.dismiss();
        specialUtils.onDestroy();
    }
}
