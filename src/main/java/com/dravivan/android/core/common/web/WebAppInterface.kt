/*
 * Bridges page JavaScript to the view model: postMessage hands each raw string to handleJsMessage.
 */
package com.dravivan.android.core.common.web

import android.webkit.JavascriptInterface

class WebAppInterface(private val viewModel: WebViewViewModel) {

    @JavascriptInterface
    fun postMessage(message: String) {
        viewModel.handleJsMessage(message)
    }
}
