/*
 * Exposes one JavaScript-callable method that hands each string message from page script to the
 * view model unchanged.
 */
package com.dravivan.android.common.base

import android.webkit.JavascriptInterface

import com.dravivan.android.core.common.web.WebViewViewModel

internal class WebAppInterface(
    private val viewModel: WebViewViewModel
) {
    @JavascriptInterface
    fun postMessage(message: String) {
        viewModel.handleJsMessage(message)
    }
}
