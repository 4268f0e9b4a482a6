/*
 * Base screen that loads one URL into a WebView, configured from intent extras: the URL, whether
 * JavaScript runs, the action bar title and whether the action bar is shown. onCreate reads the
 * extras first, then inflates the layout, configures the WebView and starts loading, and finally
 * builds or hides the action bar. Page start, finish and error events are forwarded to abstract
 * hooks. Subclasses may also supply an object exposed to page scripts, and they can use the show
 * and hide helpers to toggle the spinner and the WebView in response to these events.
 */
package com.dravivan.android.activities;

import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.binding.ActionBarCustomBinding;

public abstract class BaseWebViewActivity extends BaseActivity {

    private static final String TAG = WebviewActivity.class.getName();

    public static final String WEB_URL = "com.dravivan.android.WEB_URL";
    public static final String WEB_JAVASCRIPT = "com.dravivan.android.WEB_JAVASCRIPT";
    public static final String WEB_URL_TITLE = "com.dravivan.android.WEB_URL_TITLE";
    public static final String WEB_SHOW_ACTIONBAR = "com.dravivan.android.WEB_SHOW_ACTIONBAR";

    private WebView webView;
    private String navUrl;
    /**
     * These defaults apply when the matching extra is absent: the default title, JavaScript off,
     * and the action bar shown.
     */
    private String webUrlTitle = "Headspace";
    private boolean useJavaScript = false;
    private boolean showActionBar = true;
    private LottieAnimationView loadingSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // read the URL to load and the display options
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.containsKey(WEB_URL)) {
                navUrl = extras.getString(WEB_URL);
            }
            if (extras.containsKey(WEB_JAVASCRIPT)) {
                useJavaScript = extras.getBoolean(WEB_JAVASCRIPT);
            }
            if (extras.containsKey(WEB_URL_TITLE)) {
                webUrlTitle = extras.getString(WEB_URL_TITLE);
            }
            if (extras.containsKey(WEB_SHOW_ACTIONBAR)) {
                showActionBar = extras.getBoolean(WEB_SHOW_ACTIONBAR);
            }
        }

        bindUIElements();
        setListeners();

        // Must follow bindUIElements, which assigns the webView field that this method configures
        // and loads into.
        setUpWebView();

        setUpActionBar(getLayoutInflater(), webUrlTitle);
    }

    @Override
    protected void bindUIElements() {
        setContentView(R.layout.activity_webview);
        webView = (WebView) findViewById(R.id.webview);
        loadingSpinner = (LottieAnimationView) findViewById(R.id.loading_spinner);
    }

    @Override
    protected void setListeners() { }

    @Override
    protected void onPause() {
        super.onPause();
        // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the
        // process, not only this one; onResume undoes this with resumeTimers.
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.resumeTimers();
        webView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown and must not be touched
        // afterwards.
        webView.destroy();
        super.onDestroy();
    }

    private void setUpWebView() {

        webView.getSettings().setDomStorageEnabled(true);
        // This onReceivedError overload reports failures for any resource on the page, not only
        // the main document, so onWebViewLoadError can fire while the page still reaches
        // onWebViewLoadFinish.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                onWebViewLoadStart();
            }

            @Override
            public void onPageFinished(final WebView view, final String url) {
                super.onPageFinished(view, url);
                onWebViewLoadFinish();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                onWebViewLoadError();
            }
        });

        WebSettings webSettings = webView.getSettings();
        // Form data and passwords are not stored, and all cookies are cleared before the first
        // load, so each visit starts without earlier session cookies.
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);

        // CookieSyncManager.createInstance must be called before CookieManager is used on older
        // platform versions.
        CookieSyncManager.createInstance(this);
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.removeAllCookie();

        // The object is reachable from page scripts as the global name Android, but page scripts
        // only run when the JavaScript extra enabled them.
        if (getWebAppInterface() != null) {
            webView.addJavascriptInterface(getWebAppInterface(), "Android");
        }
        webView.getSettings().setJavaScriptEnabled(useJavaScript);
        // Loading starts only after the client, settings, cookies and interface are in place, so
        // the first page already reports to the hooks.
        webView.loadUrl(navUrl);
    }

    private void setUpActionBar(LayoutInflater inflater, CharSequence title) {

        ActionBar actionBar = this.getSupportActionBar();
        // When the bar is hidden, no custom view is built; otherwise the bar gets the single-line
        // title and back button layout, and the Toolbar's padding and insets are cleared so the
        // view spans the bar.
        if (!showActionBar) {
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        else {
            ActionBarCustomBinding actionBarCustomBinding = DataBindingUtil.inflate(inflater, R.layout.actionbar_custom_single_line, null, false);
            View actionBarView = actionBarCustomBinding.getRoot();

            actionBarCustomBinding.titleText.setText(title);
            actionBarCustomBinding.backButton
                    .setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            BaseWebViewActivity.this.onBackPressed();
                        }
                    });


            actionBar.setCustomView(actionBarView, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.RIGHT));
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setElevation(0f);

            Toolbar toolbar = (Toolbar) actionBarView.getParent();
            toolbar.setPadding(0, 0, 0, 0);
            toolbar.setContentInsetsAbsolute(0, 0);
        }
    }

    /**
     * The visibility helpers post through runOnUiThread, so they can be called from any thread,
     * including JavaScript interface callbacks, which run off the UI thread.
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
     * INVISIBLE keeps the WebView's layout space, whereas the spinner is taken out of the layout
     * with GONE.
     */
    public void hideWebView() {
        runOnUiThread(() -> webView.setVisibility(View.INVISIBLE));
    }

    public void reload(){
        webView.reload();
    }

    /**
     * Returning null skips exposing any object to page scripts.
     */
    public abstract WebAppInterface getWebAppInterface();
    public abstract void onWebViewLoadError();
    public abstract void onWebViewLoadFinish();
    public abstract void onWebViewLoadStart();
}
