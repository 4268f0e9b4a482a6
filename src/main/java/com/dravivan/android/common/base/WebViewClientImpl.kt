/*
 * Relays page load start, finish and error callbacks from a WebView to the view model and steers
 * some navigation. Links to one host are dropped, mailto links open a send intent instead of
 * loading, and every other URL gets the default handling.
 */
package com.dravivan.android.common.base

import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dravivan.android.core.common.web.WebViewViewModel

internal class WebViewClientImpl(
    private val viewModel: WebViewViewModel
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        viewModel.onWebViewLoadFinish()
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        viewModel.onWebViewLoadStart(url)
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        viewModel.onWebViewLoadError(request, error)
    }

    override fun shouldOverrideUrlLoading(webview: WebView, url: String): Boolean {
        val uri = Uri.parse(url)

        // Navigation to the cookie consent host is swallowed
        if (uri.host == "cdn.cookielaw.org") {
            return true
        }

        // Returning true tells the WebView the app has handled the URL, so it does not load it.
        // The recipient, subject, CC and body are copied from the parsed link into a plain-text
        // send intent.
        if (url.startsWith("mailto:")) {
            val mt = MailTo.parse(url)
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf(mt.to))
            i.putExtra(Intent.EXTRA_SUBJECT, mt.subject)
            // CC is added as a one-element array only when the link has one; otherwise the extra
            // is stored as null.
            i.putExtra(Intent.EXTRA_CC, mt.cc?.let { arrayOf(it) })
            i.putExtra(Intent.EXTRA_TEXT, mt.body)

            webview.context.startActivity(i)
            webview.reload()
            return true
        } else {
            return super.shouldOverrideUrlLoading(webview, url)
        }
    }
}
