/*
 * Wraps each subclass page in a shared toolbar layout. bindLayout is fixed to
 * base_toolbar_activity, and the setContentView overrides put subclass content into its content
 * frame. initView finds the frame views, inflates getContentLayout into the frame, runs the base
 * ButterKnife binding, then applies the overridable hooks for background, top image, toolbar
 * colour, navigation icon, menu, title and bottom line. Hooks returning UNSPECIFIED are skipped.
 */
package com.priroren.timeplan.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.Toolbar;

import com.priroren.timeplan.R;
import com.priroren.timeplan.view.StatusBarHolderView;

/**
 * 包含了toolbar的页面基类
 */
public abstract class BaseToolbarActivity extends BaseActivity {

    /**
     *  以下属性和方法可以重写并修改, 如果不想要toolbar上面的某些东西, 也可以在activity的xml使用visibility="gone"
     */

    /**
     * Toolbar背景颜色
     */
    protected int toolbarBackGroundColorResId() {
        return R.color.WHITE;
    }

    protected int backgroundColorResId() {
        return UNSPECIFIED;
    }

    /**
     * Toolbar底部的分割线是否可见
     */
    protected boolean toolbarBottomLineVisible() {
        return true;
    }

    protected boolean enableToolbarNaviBack() {
        return true;
    }

    /**
     * 设置导航起始图标
     */
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_white;
    }

    /**
     * Toolbar上的 Menu
     */
    protected int toolbarMenu() {
        return UNSPECIFIED;
    }

    /**
     * The -1 sentinel returned by backgroundColorResId, toolbarMenu and bgFromTopResId by default,
     * so their setup steps are skipped.
     */
    public static final int UNSPECIFIED = -1;

    private RelativeLayout mRlRoot;

    private StatusBarHolderView mStatusBarHolderView;

    // Toolbar
    private View mVToolbarBottomLine;
    private TextView mTvToolbarTitle;
    private Toolbar mToolbar;

    /**
     * 顶部背景
     */
    private ImageView mIvBgFromTop;

    /**
     * Content layout.
     */
    private FrameLayout mContentLayout;

    @Override
    protected void initView() {
        // find views
        mRlRoot = findViewById(R.id.rlRoot);
        // These lookups must come first: the base layout is already set by BaseActivity.onCreate,
        // and the setContentView overrides below need mContentLayout to be non-null.
        mIvBgFromTop = findViewById(R.id.ivBgFromTop);
        // toolbar view
        mStatusBarHolderView = findViewById(R.id.statusBarHolderView);
        mToolbar = findViewById(R.id.toolbar);
        mTvToolbarTitle = findViewById(R.id.Toolbar_tv_title);
        mVToolbarBottomLine = findViewById(R.id.Toolbar_bottom_line);
        mContentLayout = findViewById(R.id.contentLayout);
        // Content is inflated before super.initView so that ButterKnife can bind fields declared
        // in the subclass content layout.
        setContentView(getContentLayout());
        super.initView();
        // 设置背景
        if (UNSPECIFIED != backgroundColorResId()) {
            mRlRoot.setBackgroundResource(backgroundColorResId());
        }

        if (UNSPECIFIED != bgFromTopResId()) {
            mIvBgFromTop.setVisibility(View.VISIBLE);
            mIvBgFromTop.setImageResource(bgFromTopResId());
        }

        // Both views take the same resource, so toolbarBackGroundColorResId must return a colour
        // or drawable resource.
        mStatusBarHolderView.setBackgroundResource(toolbarBackGroundColorResId());
        mToolbar.setBackgroundResource(toolbarBackGroundColorResId());

        if (enableToolbarNaviBack()) {
            // The icon's click runs onBackPressed, so the double-press exit rule from BaseActivity
            // applies here too.
            setToolbarNaviFunction(toolbarNaviBackIcon(), mOnToolbarNaviBackClickListener);
        }
        if (UNSPECIFIED != toolbarMenu()) {
            mToolbar.inflateMenu(toolbarMenu());
        }
        if (null != toolbarMenuItemClickListener()) {
            mToolbar.setOnMenuItemClickListener(toolbarMenuItemClickListener());
        }
        mTvToolbarTitle.setText(toolbarTitle());
        // Unlike the background hooks, toolbarTitleColor returns a resolved colour value, not a
        // resource id.
        mTvToolbarTitle.setTextColor(toolbarTitleColor());
        mVToolbarBottomLine.setVisibility(toolbarBottomLineVisible() ? View.VISIBLE : View.GONE);

        // Hidden after all setup, so the background set above shows only if a subclass makes the
        // holder visible again.
        mStatusBarHolderView.setVisibility(View.GONE);
    }

    /**
     * @return Content layout resource id
     */
    @LayoutRes
    protected abstract int getContentLayout();

    @Override
    protected final int bindLayout() {
        return R.layout.base_toolbar_activity;
    }

    /**
     * Each overload replaces only the children of the content frame, keeping the toolbar. They
     * must not run before initView has found mContentLayout, and onContentChanged is called as the
     * platform setContentView would.
     */
    @Override
    public void setContentView(int layoutResID) {
        mContentLayout.removeAllViews();
        View.inflate(this, layoutResID, mContentLayout);
        onContentChanged();
    }

    @Override
    public void setContentView(View view) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view);
        onContentChanged();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view, params);
        onContentChanged();
    }

    protected void setToolbarNaviFunction(@DrawableRes int iconResId, View.OnClickListener clickListener) {
        mToolbar.setNavigationIcon(iconResId);
        mToolbar.setNavigationOnClickListener(clickListener);
    }

    /**
     * 设置 Toolbar 的标题
     */
    protected void setToolbarTitle(String title) {
        // Overwrites the title that initView set from toolbarTitle.
        mTvToolbarTitle.setText(title);
    }

    /**
     * 设置Menu监听
     */
    protected Toolbar.OnMenuItemClickListener toolbarMenuItemClickListener() {
        return null;
    }

    protected int bgFromTopResId() {
        return UNSPECIFIED;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * 设置 Toolbar 的 Title
     */
    protected abstract String toolbarTitle();

    protected int toolbarTitleColor() {
        return getResources().getColor(R.color.textMain);
    }

    /**
     * Created with the instance, so it already exists when initView passes it to
     * setToolbarNaviFunction.
     */
    private View.OnClickListener mOnToolbarNaviBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };
}
