/*
 * Passes WebView page lifecycle events to WebViewViewModel and takes over selected navigations.
 * The start, finish and error callbacks each run the default handling first and then notify the
 * view model. shouldOverrideUrlLoading checks exact host or URL matches in order, then mailto
 * links. Every matched case returns true so the WebView does not load that URL itself.
 */
package com.dravivan.android.core.common.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

private const val PLAIN_TEXT = "text/plain"
private const val MAIL_TO = "mailto:"
private const val COACH_SCHEDULER_DEEPLINK_PATH = "scheduler/coaching"

class WebViewClientImpl(private val viewModel: WebViewViewModel) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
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

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val host = request.url.host
        when {
            host == "https://cdn.cookielaw.org" -> return true
            url == "https://care.example/umd" -> {
                viewModel.openCareTab()
                return true
            }
            url == "mindapp://care/scheduler/coaching" -> {
                viewModel.openCareDeeplink(COACH_SCHEDULER_DEEPLINK_PATH)
                return true
            }
            // Builds a plain-text ACTION_SEND intent from the fields that MailTo.parse extracts
            // from the link, starts it from the WebView's context, and then reloads the WebView.
            url.startsWith(MAIL_TO) -> {
                MailTo.parse(url).also {
                    val emailIntent =
                        with(Intent(Intent.ACTION_SEND)) {
                            type = PLAIN_TEXT
                            putExtra(Intent.EXTRA_EMAIL, arrayOf(it.to))
                            putExtra(Intent.EXTRA_SUBJECT, it.subject)
                            // The cc address is wrapped in an array only when the link has one;
                            // otherwise the extra is put as null.
                            putExtra(Intent.EXTRA_CC, it.cc?.let { cc -> arrayOf(cc) })
                            putExtra(Intent.EXTRA_TEXT, it.body)
                            this
                        }
                    view.context.startActivity(emailIntent)
                }
                view.reload()
                return true
            }
        }
        // For any URL not matched above, the default decision is used, which lets the WebView load
        // it.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
