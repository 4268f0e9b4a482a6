/*
 * Shows a web page in a WebView driven by a WebViewViewModel. Setup gives the view model to the
 * page client and a scroll listener, and adds a JavaScript bridge when the page asks for one. Back
 * presses go to the view model first, which answers through viewCommand. The observer then steps
 * back in web history or leaves. WebView pause and resume follow the activity's lifecycle.
 */
package com.dravivan.android.common.base

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseActivity
import com.dravivan.android.core.common.web.HIDE_HEADER
import com.dravivan.android.core.common.web.WebAppInterface
import com.dravivan.android.core.common.web.WebViewClientImpl
import com.dravivan.android.core.common.web.WebViewState
import com.dravivan.android.core.common.web.WebViewViewModel
import com.dravivan.android.splash.SplashActivity
import unnamed.WebViewBinding

private const val HS_JS_INTERFACE = "HSBridge"

@Suppress("UnnecessaryAbstractClass")
abstract class BaseWebViewActivity : BaseActivity<WebViewViewModel, WebViewBinding>() {

    /**
     * Drives the toolbar shadow: a scrollY of 0 hides it, and any positive offset such as 12 shows
     * it.
     */
    private val onScrollListener = ViewTreeObserver.OnScrollChangedListener {
        viewModel.state.isShadowVisible.value = viewBinding.webView.scrollY > 0
    }

    /**
     * Runs only from the OnBackClick command; page history is used up before the view model is
     * asked to leave.
     */
    private fun handleBackButton() {
        if (viewBinding.webView.canGoBack()) {
            viewBinding.webView.goBack()
        } else {
            viewModel.navigateBack()
        }
    }

    private fun setUpWebView() {
        viewBinding.webView.webViewClient = WebViewClientImpl(viewModel)
        viewBinding.webView.viewTreeObserver.addOnScrollChangedListener(onScrollListener)

        // The bridge is exposed to the page under HS_JS_INTERFACE only when its webPage flag asks
        // for it.
        if (viewModel.state.webPage.shouldAttachJsInterface) {
            viewBinding.webView.addJavascriptInterface(WebAppInterface(viewModel), HS_JS_INTERFACE)
        }
    }

    override fun onBackPressed() = viewModel.onBackClick()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must read the title before the next line replaces it, or the HIDE_HEADER sentinel would
        // be lost and the toolbar always shown.
        viewModel.state.isToolbarVisible.value = viewModel.state.toolbarTitle != HIDE_HEADER
        viewModel.state.toolbarTitle = R.string.app_name

        setUpWebView()

        viewModel.state.viewCommand.observe(
            this,
            Observer {
                when (it) {
                    WebViewState.ViewCommand.OnBackClick -> handleBackButton()
                    WebViewState.ViewCommand.RefreshApp -> SplashActivity.refreshApp(this)
                    else -> { }
                }
            }
        )
    }

    override fun onDestroy() {
        // The listener is detached first so scroll callbacks stop before the WebView is destroyed.
        viewBinding.webView.viewTreeObserver.removeOnScrollChangedListener(onScrollListener)
        viewBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.webView.onPause()
        viewBinding.webView.pauseTimers()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.webView.resumeTimers()
        viewBinding.webView.onResume()
    }
}
