/*
 * Hosts one web page in a full-screen WebView configured from launch extras, with an optional
 * custom action bar. onCreate reads the extras into the public fields, inflates the layout, and
 * binds the WebView and spinner. It then applies settings and cookies, registers an optional
 * JavaScript bridge and loads the URL. Subclasses supply the bridge and the page-start,
 * page-finish and error hooks. They can toggle the spinner or WebView visibility through the
 * helper methods, which marshal onto the UI thread so they may be called from any thread.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

import core.app.main.legacy.screens.ActivityWebViewClient;
import core.app.main.legacy.screens.JavascriptBridge;
import com.dravivan.android.ui.feature._base.BaseActivity;
import core.common.util.helpers.SharedHelpers;

import support.ui.bar.AppBar;

public abstract class BaseWebViewActivity extends BaseActivity {
    public String url;
    public String title = "Stillwater";
    public boolean javascriptEnabled = false;
    public boolean showActionBar = true;
    /**
     * -1 is WebSettings.LOAD_DEFAULT, which is used unless the CACHE_MODE extra overrides it.
     */
    public int cacheMode = -1;
    public String cookieValue;
    public WebView webView;
    public LottieAnimationView loadingSpinner;

    /**
     * Posted through runOnUiThread so that callbacks arriving on other threads can still change
     * the view; the same holds for the three helpers below.
     */
    public void showLoadingSpinner() {
        runOnUiThread(() -> loadingSpinner.setVisibility(View.VISIBLE));
    }

    public void hideLoadingSpinner() {
        runOnUiThread(() -> loadingSpinner.setVisibility(View.GONE));
    }

    public void showWebView() {
        runOnUiThread(() -> webView.setVisibility(View.VISIBLE));
    }

    /**
     * INVISIBLE rather than GONE keeps the WebView's layout space while it is hidden.
     */
    public void hideWebView() {
        runOnUiThread(() -> webView.setVisibility(View.INVISIBLE));
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each extra overrides its field only when its key is present, so a missing key keeps the
        // default declared above.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();

            if (extras.containsKey("com.dravivan.android.WEB_URL")) {
                url = extras.getString("com.dravivan.android.WEB_URL");
            }
            if (extras.containsKey("com.dravivan.android.WEB_JAVASCRIPT")) {
                javascriptEnabled = extras.getBoolean("com.dravivan.android.WEB_JAVASCRIPT");
            }
            if (extras.containsKey("com.dravivan.android.WEB_URL_TITLE")) {
                title = extras.getString("com.dravivan.android.WEB_URL_TITLE");
            }
            if (extras.containsKey("com.dravivan.android.WEB_SHOW_ACTIONBAR")) {
                showActionBar = extras.getBoolean("com.dravivan.android.WEB_SHOW_ACTIONBAR");
            }
            if (extras.containsKey("COOKIE_VALUE")) {
                cookieValue = extras.getString("COOKIE_VALUE");
            }
            if (extras.containsKey("CACHE_MODE")) {
                cacheMode = extras.getInt("CACHE_MODE");
            }
        }

        setContentView(R.layout.activity_webview);
        // Binding fills webView and loadingSpinner, so every step below that touches them must
        // come after this call.
        ButterKnife.bind(this);
        setupAnimationListener();

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(cacheMode);
        webView.setWebViewClient(new ActivityWebViewClient(this));
        WebSettings webSettings = webView.getSettings();
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // Clears every stored cookie before optionally setting one, so an earlier session does not
        // carry over; the cookie is set only when both the URL and the cookie value are non-empty.
        cookieManager.removeAllCookie();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(cookieValue)) {
            cookieManager.setCookie(url, cookieValue);
        }

        // The bridge is exposed to page scripts as window.Android and is registered before loadUrl
        // so it is present when the page runs; a null bridge adds nothing.
        if (getJavascriptBridge() != null) {
            webView.addJavascriptInterface(getJavascriptBridge(), "Android");
        }
        webView.getSettings().setJavaScriptEnabled(javascriptEnabled);
        webView.loadUrl(url);

        final String titleLocal = title;

        AppBar actionBar = getAppBar();
        if (showActionBar) {
            LayoutInflater inflate = getLayoutInflater();
            final View view = inflate.inflate(R.layout.actionbar_custom_single_line, null).getRootView();

            com.dravivan.android.ui.components.TextView titleText = (com.dravivan.android.ui.components.TextView) view.findViewById(R.id.title_tv);
            ImageView backButton = (ImageView) view.findViewById(R.id.back_iv);

            titleText.setText(titleLocal);
            backButton.setOnClickListener(myView -> onBackPressed());
            SharedHelpers.setCustomView(-2, -2, 21, actionBar, view);
            actionBar.setCustomViewEnabled(true);

            // The custom view's parent is cast to Toolbar, and its padding and content insets are
            // zeroed so the custom bar can span the full width.
            Toolbar parent = (Toolbar) view.getParent();
            parent.setPadding(0, 0, 0, 0);
            parent.setContentInsetsAbsolute(0, 0);
        } else if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override public void onDestroy() {
        // Frees the WebView's resources; no WebView method may be called after this.
        webView.destroy();
        super.onDestroy();
    }

    @Override public void onPause() {
        super.onPause();
        webView.onPause();
        // pauseTimers halts JavaScript timers for all WebViews in the process, not just this one;
        // onResume undoes both calls in reverse order.
        webView.pauseTimers();
    }

    @Override public void onResume() {
        super.onResume();
        webView.resumeTimers();
        webView.onResume();
    }

    public abstract JavascriptBridge getJavascriptBridge();

    public abstract void onPageStarted();

    public abstract void onPageFinished();

    public abstract void onWebError();

    public void reloadWebView() {
        webView.reload();
    }
}
