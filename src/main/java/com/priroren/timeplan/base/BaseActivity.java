/*
 * Sets the lifecycle order for activities: onCreate calls initData, sets the layout from
 * bindLayout, creates the progress dialog, then calls initView, which binds ButterKnife, and then
 * doBusiness. Subclasses fill in these hooks. The class also offers loading-dialog and toast
 * helpers, an opt-in press-back-twice-to-exit rule with a 2-second window, and a gallery picker
 * launched by selectPicture. The picker's result comes back through onActivityResult to
 * onPictureSelected.
 */
package com.priroren.timeplan.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.priroren.timeplan.R;
import com.priroren.timeplan.utils.Ll;
import com.priroren.timeplan.utils.PictureImageEngine;
import com.priroren.timeplan.utils.Tt;

import java.util.List;

/**
 * Base class of activities.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private long mLastBackPressMillis;
    private ProgressDialog mProgressDialog;

    /**
     * Whether press twice to exit this activity.
     */
    private boolean mIsDoubleBackPressExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any layout is set and before the dialog exists, so overrides must not touch
        // views or call showLoading.
        initData();
        // Calls the AppCompatActivity version directly, skipping subclass overrides of
        // setContentView. BaseToolbarActivity's override needs a content frame that only exists
        // after this layout is set.
        super.setContentView(bindLayout());
        mProgressDialog = new ProgressDialog(this);

        // Runs after the layout is set, so view lookups and ButterKnife binding find their views.
        initView();
        doBusiness();
    }

    /**
     * @return Layout resource id
     */
    @LayoutRes
    protected abstract int bindLayout();

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Init data here, so it's ahead of {@link #initView()}.
     */
    protected void initData() {
    }


    /**
     * Overrides must call super, or ButterKnife fields stay unbound.
     */
    protected void initView() {
        ButterKnife.bind(this);
    }

    protected void doBusiness() {

    }

    public void showLoading() {
        showLoading(true);
    }

    /**
     * With cancelable true, the back key or an outside tap can dismiss the dialog.
     */
    public void showLoading(boolean cancelable) {
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.show();
    }

    public void hideLoading() {
        mProgressDialog.dismiss();
    }

    public void showToast(String msg) {
        Tt.show(this, msg);
    }

    public void showToastLong(String msg){
        Tt.showLong(this, msg);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms, more than 2000 after the last recorded press, records
        // 10000, shows the tip and stays. A press at 11500 is within 2000 ms and falls through to
        // exit. A press after a longer gap starts the cycle over.
        if (mIsDoubleBackPressExit) {
            long time = SystemClock.elapsedRealtime();
            if (time - mLastBackPressMillis > 2000) {
                mLastBackPressMillis = time;
                showToast(getString(R.string.tip_one_more_press_to_exit));
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; cancelled picks and other request codes
        // never reach onPictureSelected.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectSet = PictureSelector.obtainMultipleResult(data);
                    onPictureSelected(selectSet);
                    break;
            }
        }
    }

    /**
     * The default only logs paths; subclasses override it to use the pictures. Compression is
     * checked before cropping, so an image that is both compressed and cut reports its compressed
     * path.
     */
    protected void onPictureSelected(List<LocalMedia> selectSet) {
        String path;
        for (LocalMedia localMedia : selectSet) {
            path = localMedia.getPath();
            if (localMedia.isCompressed()) {
                Ll.i(getActivityTag(), "onPictureSelected() -> isCompressed");
                path = localMedia.getCompressPath();

            } else if (localMedia.isCut()) {
                Ll.i(getActivityTag(), "onPictureSelected() -> isCut");
                path = localMedia.getCutPath();
            }

            Ll.i(getActivityTag(), "onPictureSelected() -> select: " + path);
        }
    }

    /**
     * x and y set the crop aspect ratio and w and h the crop size, both used only when isCrop is
     * true. A maxSelectNum above 1 switches to multiple selection. Compressed files go to the app
     * cache directory, and the picks arrive in onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    public void selectPicture(int maxSelectNum, boolean isCrop, int x, int y, int w, int h) {
        PictureSelector.create(BaseActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new PictureImageEngine())
                .imageSpanCount(4)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .previewImage(true)// 是否可预览图片 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(isCrop)// 是否裁剪 true or false
                .cropWH(w, h)
                .withAspectRatio(x, y)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .compress(true)// 是否压缩 true or false
                .compressSavePath(getCacheDir().getPath())
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Off by default; a subclass must enable it for onBackPressed to require two presses.
     */
    public void setDoubleBackPressExit(boolean isDoubleBackPressExit) {
        mIsDoubleBackPressExit = isDoubleBackPressExit;
    }

    /**
     * Used as the log tag, so it is the runtime subclass's simple name rather than "BaseActivity".
     */
    public String getActivityTag() {
        return this.getClass().getSimpleName();
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

}
