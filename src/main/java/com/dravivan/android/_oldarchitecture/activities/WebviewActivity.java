/*
 * Shows a web page with no JavaScript bridge, keeping the loading spinner visible from page start
 * to page finish and ignoring web errors.
 */
package com.dravivan.android._oldarchitecture.activities;

import core.app.main.legacy.screens.JavascriptBridge;

public class WebviewActivity extends BaseWebViewActivity {
    @Override public void onPageStarted() {
        showLoadingSpinner();
    }

    @Override public void onPageFinished() {
        hideLoadingSpinner();
    }

    @Override public JavascriptBridge getJavascriptBridge() {
        return null;
    }

    @Override public void onWebError() {
        // No-op.
    }

}
