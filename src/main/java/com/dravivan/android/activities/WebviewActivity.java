package com.dravivan.android.activities;

/**
 * Built on BaseWebViewActivity to show basic web view with loading
 * animation.
 */
public class WebviewActivity extends BaseWebViewActivity {

	/**
	 * The spinner covers the page load and is hidden only when loading finishes.
	 */
	@Override
	public void onWebViewLoadStart() {
		showLoadingSpinner();
	}

	@Override
	public void onWebViewLoadFinish() {
		hideLoadingSpinner();
	}

	@Override
	public void onWebViewLoadError() {

	}

	@Override
	public WebAppInterface getWebAppInterface() {
		// Returns null; this screen supplies no web app interface.
		return null;
	}
}
