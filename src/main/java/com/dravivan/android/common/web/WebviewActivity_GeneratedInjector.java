/*
 * Hilt_WebviewActivity casts its component to this type to inject a WebviewActivity.
 */
package com.dravivan.android.common.web;

public interface WebviewActivity_GeneratedInjector {
    void injectWebviewActivity(WebviewActivity webviewActivity);
}
