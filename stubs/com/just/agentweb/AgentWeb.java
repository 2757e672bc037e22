// Small stand-in for the AgentWeb library (com.just.agentweb), which is not served by the
// registry this project builds from. Written from its callers (web/WebActivity): it holds only
// the members they call, over a platform WebView. It draws no progress indicator.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {

    private final Builder mBuilder;
    private WebView mWebView;

    private AgentWeb(Builder builder) {
        mBuilder = builder;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * Makes the WebView with the builder's clients and adds it to the parent with the given
     * layout params.
     */
    public AgentWeb ready() {
        mWebView = new WebView(mBuilder.mActivity);
        if (mBuilder.mWebViewClient != null) {
            mWebView.setWebViewClient(mBuilder.mWebViewClient);
        }
        if (mBuilder.mWebChromeClient != null) {
            mWebView.setWebChromeClient(mBuilder.mWebChromeClient);
        }
        mBuilder.mParent.addView(mWebView, mBuilder.mLayoutParams);
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public void clearWebCache() {
        mWebView.clearCache(true);
    }

    /**
     * Goes one step back in the web history; false when there is nothing to go back to.
     */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public static class Builder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private WebViewClient mWebViewClient;
        private WebChromeClient mWebChromeClient;

        private Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            return this;
        }

        public Builder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
