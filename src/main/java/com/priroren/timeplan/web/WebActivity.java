/*
 * Shows a web page inside the app. Callers launch it through start with a title and a URL,
 * initData reads both extras back, and toolbarTitle feeds the title to the toolbar. initView
 * builds an AgentWeb view inside the bound frame layout and loads the URL. The back button first
 * steps back through web history and reaches the superclass only when that history is used up.
 */
package com.priroren.timeplan.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.priroren.timeplan.R;
import com.priroren.timeplan.base.BaseToolbarActivity;

public class WebActivity extends BaseToolbarActivity {

    public static final String TAG = WebActivity.class.getSimpleName();
    public static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    public static final String EXTRA_KEY_URL = "EXTRA_KEY_URL";

    private static final int REQUEST_CODE_LOCATION = 1;
    private static final int REQUEST_CODE_SERVICE_LOCATION = 2;

    private String mTitle;
    private String mUrl;

    @BindView(R.id.WebActivity_rl) RelativeLayout mRl;
    @BindView(R.id.WebActivity_fl) FrameLayout mFl;

    private AgentWeb mAgentWeb;


    /**
     * Stores title and url under the same two keys that initData reads, so the keys must stay
     * matched; a null argument reaches toolbarTitle or go unchanged.
     */
    public static void start(Context context, String title, String url) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra(EXTRA_KEY_TITLE, title);
        starter.putExtra(EXTRA_KEY_URL, url);
        context.startActivity(starter);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData() {
        super.initData();
        // getStringExtra returns null for a missing extra, so both fields may be null from here
        // on.
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mUrl = getIntent().getStringExtra(EXTRA_KEY_URL);
    }

    @Override
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }

    @Override
    protected String toolbarTitle() {
        return mTitle;
    }

    @Override
    protected void initView() {
        super.initView();
        // The web view fills mFl at full width and height, so the views must already be bound and
        // mUrl already read when this chain runs, since it ends by loading mUrl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mFl, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Logging the loaded address beside the requested one, and whether they
                        // match, shows when a page finishes at a different address than was asked
                        // for.
                        Log.i("onPageFinished", "onPageFinished===" + url);
                        Log.i("onPageFinished", "onPageFinished===" + mUrl);
                        Log.i("onPageFinished", "onPageFinished===" + url.equals(mUrl));
                        super.onPageFinished(view, url);
                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(mUrl);

        // The cache is cleared right after the first load is started, once per call of initView.
        mAgentWeb.clearWebCache();
    }

    @Override
    public void onBackPressed() {
        // back() returns false once no web history is left, and only then does the inherited back
        // handling run.
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }
}
