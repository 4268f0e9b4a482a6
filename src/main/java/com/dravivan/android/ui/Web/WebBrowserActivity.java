/*
 * Shows one web page in a WebView under a toolbar whose title is a string resource id passed in
 * the launching intent. onCreate sets the layout and then the title. It then configures the view
 * with JavaScript off, DOM storage on, form and password saving off and all cookies cleared, and
 * only after that loads the URL extra. JavaScript is switched on afterwards only if the intent
 * carries a true WEB_JAVASCRIPT flag.
 */
package com.dravivan.android.ui.Web;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravivan.android.R;
import com.dravivan.android.ui.base.BaseToolbarActivity;

public class WebBrowserActivity extends BaseToolbarActivity {

	public static final String WEB_URL = "com.dravivan.android.WEB_URL";
	public static final String WEB_URL_TITLE = "com.dravivan.android.WEB_URL_TITLE";
	public static final String WEB_JAVASCRIPT = "com.dravivan.android.WEB_JAVASCRIPT";
	private WebView webView;
	private boolean enableJavascript = false;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_web);

		setActionBar();

		bindUIElements();

		setUpWebView();

		// With no URL extra nothing is loaded and the view stays empty.
		if(this.getIntent()!=null && this.getIntent().getExtras()!=null && this.getIntent().getExtras().containsKey(WEB_URL)){
			String url = this.getIntent().getExtras().getString(WEB_URL);
			webView.loadUrl(url);
		}

		if(this.getIntent()!=null && this.getIntent().getExtras()!=null && this.getIntent().getExtras().containsKey(WEB_JAVASCRIPT)){
			enableJavascript = this.getIntent().getExtras().getBoolean(WEB_JAVASCRIPT);
			webView.getSettings().setJavaScriptEnabled(enableJavascript);
		}
	}

	private void bindUIElements() {
		webView = (WebView) findViewById(R.id.webview);
	}

	private void setUpWebView() {
		webView.getSettings().setJavaScriptEnabled(false);
		webView.getSettings().setDomStorageEnabled(true);
		// A plain WebViewClient keeps followed links inside this WebView instead of handing them
		// to another app.
		webView.setWebViewClient(new WebViewClient());
		WebSettings webSettings = webView.getSettings();
		webSettings.setSaveFormData(false);
		webSettings.setSavePassword(false);
		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		// Clears every stored cookie, so a page opened here starts without any earlier session.
		cookieManager.removeAllCookie();
	}

	private void setActionBar() {
		ActionBar actionBar = getSupportActionBar();
		// WEB_URL_TITLE holds a string resource id, not text, and getExtras() is not null-checked
		// here, so the intent must carry extras with a valid id.
		actionBar.setTitle(getString(getIntent().getExtras().getInt(WEB_URL_TITLE)).toUpperCase());
	}
	
}
