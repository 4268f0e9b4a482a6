/*
 * Shows a WebviewPage in Compose inside a view-binding layout. The page gets the view model plus a
 * WebViewClientImpl and a WebAppInterface, both tied to that same view model. The activity watches
 * the view model's view commands and hands app refresh over to SplashActivity. Callers should
 * start it through intent(), which stores the chosen page as an extra.
 */
package com.dravivan.android.common.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.setContentWithStrategy
import com.dravivan.android.core.common.web.ViewCommand
import com.dravivan.android.core.common.web.WebAppInterface
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.core.common.web.WebViewClientImpl
import com.dravivan.android.core.common.web.WebViewViewModel
import com.dravivan.android.core.common.web.ui.WebviewPage
import com.dravivan.android.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import com.dravivan.android.databinding.ActivityComposeWebviewBinding

@AndroidEntryPoint
class WebviewActivity : Hilt_WebviewActivity<WebViewViewModel, ActivityComposeWebviewBinding>() {

    override val viewModelClass: Class<WebViewViewModel>
        get() = WebViewViewModel::class.java

    override val layoutResId: Int
        @LayoutRes
        get() = R.layout.activity_compose_webview

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)

        viewBinding.webViewContent.setContentWithStrategy {
            WebviewPage(
                viewModel,
                WebViewClientImpl(viewModel),
                WebAppInterface(viewModel)
            )
        }

        // The viewCommand holder is taken from the state value at this moment. The observer is
        // tied to this activity's lifecycle, so it stops when the activity is destroyed.
        viewModel.stateHolder.state.value.viewCommand.observe(
            this@WebviewActivity,
            Observer {
                // Only RefreshApp is handled here, and any other command is ignored.
                if (it == ViewCommand.RefreshApp) {
                    SplashActivity.refreshApp(this@WebviewActivity)
                }
            }
        )
    }

    companion object {
        fun intent(context: Context, webPage: WebPage) =
            Intent(context, WebviewActivity::class.java).apply {
                // Changing this key string here alone breaks whatever reads the page back under
                // the same key.
                putExtra("webPage", webPage)
            }
    }
}
