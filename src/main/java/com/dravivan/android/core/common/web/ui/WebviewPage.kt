/*
 * Shows a web page inside a Compose screen. WebviewPage collects the view model's state and passes
 * plain values to WebViewStateless. WebViewStateless lays out an optional title bar, the embedded
 * WebView and a fading loading overlay. The private WebView composable builds the Android WebView
 * once, applying the client, settings, optional script bridge and first URL, and its update block
 * turns each WebviewViewState into pause, resume, destroy or back actions. Back requests leave
 * through onBackClick, or through onNavigateBack to the view model when the page has no history to
 * go back to.
 */
package com.dravivan.android.core.common.web.ui

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.widget.CloseTextButton
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar
import com.dravivan.android.core.common.compose.widget.LoadingState
import com.dravivan.android.core.common.web.WebAppInterface
import com.dravivan.android.core.common.web.WebPageSettings
import com.dravivan.android.core.common.web.WebViewBinding
import com.dravivan.android.core.common.web.WebViewViewModel
import com.dravivan.android.core.common.web.WebviewViewState

/**
 * Page scripts reach the bridge object only under this exact global name.
 */
private const val HS_JS_INTERFACE = "HSBridge"

@Composable
fun WebviewPage(
    viewModel: WebViewViewModel,
    webClient: WebViewClient = WebViewClient(),
    webAppInterface: WebAppInterface? = null
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so updates that arrive in the background are picked up on return.
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()

    WebViewStateless(
        url = state.webPage.url,
        modifier = Modifier.safeDrawingPadding(),
        toolbarTitle = state.toolbarTitle?.let { stringResource(it) },
        state = state.viewState,
        viewClient = webClient,
        webViewSettings = state.settings.value,
        shouldAttachJsInterface = state.webPage.shouldAttachJsInterface,
        webAppInterface = webAppInterface,
        isLoadingSpinnerVisible = state.isLoadingSpinnerVisible,
        onBackClick = viewModel::onBackClick,
        onNavigateBack = { viewModel.navigateBack() }
    )
}


@Composable
fun WebViewStateless(
    url: String,
    modifier: Modifier = Modifier,
    toolbarTitle: String? = null,
    state: WebviewViewState = WebviewViewState.Content,
    viewClient: WebViewClient = WebViewClient(),
    webViewSettings: WebPageSettings? = null,
    shouldAttachJsInterface: Boolean = false,
    webAppInterface: WebAppInterface? = null,
    isLoadingSpinnerVisible: Boolean = true,
    onBackClick: () -> Unit = {},
    onNavigateBack: () -> Unit = {}
) {
    // The top bar is built only for a non-null, non-blank title: a title of "  " gives no bar, and
    // so no close button either.
    Scaffold(
        topBar = {
            toolbarTitle?.takeIf { it.isNotBlank() }?.let { title ->
                HeadspaceAppBar(
                    text = title,
                    actions = {
                        CloseTextButton({ onBackClick() })
                    }
                )
            }
        }
    ) { scaffoldPadding ->
        WebView(
            url = url,
            modifier = modifier,
            state = state,
            viewClient = viewClient,
            webViewSettings = webViewSettings,
            shouldAttachJsInterface = shouldAttachJsInterface,
            webAppInterface = webAppInterface,
            onNavigateBack = onNavigateBack,
            padding = scaffoldPadding
        )
        // The overlay is placed after the WebView in the same content, so it draws on top of the
        // page while visible.
        AnimatedVisibility(
            visible = isLoadingSpinnerVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            LoadingState(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun WebView(
    url: String,
    modifier: Modifier = Modifier,
    state: WebviewViewState = WebviewViewState.Content,
    viewClient: WebViewClient = WebViewClient(),
    webViewSettings: WebPageSettings? = null,
    shouldAttachJsInterface: Boolean = false,
    webAppInterface: WebAppInterface? = null,
    onNavigateBack: () -> Unit = {},
    padding: PaddingValues
) {
    // The factory runs once, when the view is created. Later changes to url, client, settings or
    // the interface do not reach the existing WebView. Only the update block reacts to new values.
    AndroidView(factory = { context ->
        WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webViewClient = viewClient
            if (webViewSettings != null) {
                // bindSettings is an extension declared inside WebViewBinding, and with brings it
                // into scope for this WebView.
                with(WebViewBinding) { bindSettings(webViewSettings) }
            }
            // The bridge is added only when the flag is set and an interface is given. If either
            // is missing, the page gets no bridge.
            if (shouldAttachJsInterface && webAppInterface != null) {
                addJavascriptInterface(webAppInterface, HS_JS_INTERFACE)
            }
            // Loading comes last, so the client, settings and bridge are already in place for the
            // first request.
            loadUrl(url)
        }
    }, modifier = modifier.padding(padding).safeDrawingPadding(), update = {
        // Applies the requested lifecycle or back navigation state to the web view
        if (state == WebviewViewState.OnPause) {
            // The view is paused first, then the timers. On Android, pauseTimers affects
            // JavaScript timers for every WebView in the process, not just this one.
            it.onPause()
            it.pauseTimers()
        } else if (state == WebviewViewState.OnResume) {
            // Resume runs in the reverse order of pause: timers first, then the view.
            it.resumeTimers()
            it.onResume()
        } else if (state == WebviewViewState.OnDestroy) {
            it.destroy()
        } else if (state == WebviewViewState.OnBack) {
            // With page history, back stays inside the web content. At the first page, control
            // passes to the caller through onNavigateBack.
            if (it.canGoBack())
                it.goBack()
            else
                onNavigateBack()
        }
    })
}

@MultipreviewAnnotations
@Composable
fun WebviewPagePreview() {
    // Uses only the defaults: no title bar, the loading overlay visible, and the Content state.
    HeadspaceTheme { WebViewStateless(url = "https://www.example.com/") }
}
