/*
 * Keeps all screen state in the injected holder and fills in the page settings once, at
 * construction: the URL, JavaScript on, default caching, and jwt and lang cookies for the page
 * URL. Lifecycle callbacks and the back press become view states. Load callbacks and the
 * page-loaded message show or hide the spinner. Care onboarding messages go through the care
 * settings, whose answer refreshes the app, opens the care tab or closes this screen.
 */
package com.dravivan.android.core.common.web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.di.NamedDependency
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareNavigation
import com.dravivan.android.core.interfaces.care.CareNavigator
import com.dravivan.android.core.interfaces.care.CareOnboardingCompleteCommand
import com.dravivan.android.core.interfaces.care.CareTabManagerSettings
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * Drives the web page screen: it hands the page its settings and the user's token, follows the
 * page's loading, turns the lifecycle and the back button into states of the web view, and acts
 * on the messages that the page posts through its JavaScript bridge.
 */
@HiltViewModel
class WebViewViewModel @Inject constructor(
    val stateHolder: WebViewStateHolder,
    private val userLanguageRepository: UserLanguageRepository,
    mindfulTracker: MindfulTracker,
    private val logger: Logger,
    @Named(NamedDependency.JWT) private val jwt: String,
    private val careNavigator: CareNavigator,
    private val gson: Gson,
    private val careTabManagerSettings: CareTabManagerSettings,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen

    /**
     * A getter, so each read goes to the holder rather than to a copy taken here.
     */
    val state get() = stateHolder.state

    init {
        val webPage = state.value.webPage
        // Title and settings are set by writing into the current state directly, not through
        // updateState.
        state.value.toolbarTitle = webPage.titleResId
        // Both cookies are bound to the page URL: the token as jwt and the user's language short
        // code as lang.
        state.value.settings.value = WebPageSettings(
            url = webPage.url,
            useJavaScript = true,
            cacheMode = WebSettings.LOAD_DEFAULT,
            cookies = listOf(
                webPage.url to "jwt=$jwt",
                webPage.url to "lang=${userLanguageRepository.userLanguage.shortCode}",
            ),
        )
    }

    override fun onBackClick() = setViewState(WebviewViewState.OnBack)

    /**
     * The super call runs first, then the matching view state is set; pause and destroy follow the
     * same order.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        setViewState(WebviewViewState.OnResume)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        setViewState(WebviewViewState.OnPause)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        setViewState(WebviewViewState.OnDestroy)
    }

    fun onWebViewLoadStart(url: String?) = setLoadingSpinnerVisible(true)

    fun onWebViewLoadFinish() = setLoadingSpinnerVisible(false)

    /**
     * A failed resource load is logged with its URL, code and description, and the spinner is
     * hidden so it does not stay up.
     */
    fun onWebViewLoadError(request: WebResourceRequest, error: WebResourceError) {
        logger.error("Web page ${request.url} failed to load: ${error.errorCode} ${error.description}")
        setLoadingSpinnerVisible(false)
    }

    /**
     * Called from the page's script thread with the JSON text the page posted.
     */
    fun handleJsMessage(message: String) {
        // Gson parses the posted text into a JSON object; parse may return null, and a null result
        // is ignored.
        when (val jsMessage = JsMessage.parse(gson.fromJson(message, JsonObject::class.java))) {
            JsMessage.PageLoaded -> setLoadingSpinnerVisible(false)
            JsMessage.D2cCareOnboardingClose -> onCareOnboardingComplete()
            JsMessage.D2cCareOnboardingScreenedOut -> {
                // The screened-out and purchase flags are recorded before the shared completion
                // step runs.
                careTabManagerSettings.setGingerUserScreenedOut()
                onCareOnboardingComplete()
            }
            JsMessage.D2cCareOnboardingPurchaseComplete -> {
                careTabManagerSettings.setCoachingPurchaseComplete()
                onCareOnboardingComplete()
            }
            is JsMessage.D2cCareOnboardingError -> {
                logger.error("Care onboarding page error: ${jsMessage.error}")
                onCareOnboardingComplete(jsMessage.error)
            }
            null -> Unit
        }
    }

    fun openCareTab() = navigateToCare(CareNavigation.NavigateToCareFlutter())

    fun openCareDeeplink(path: String) = navigateToCare(CareNavigation.NavigateToCareFlutter(path))

    private fun onCareOnboardingComplete(error: String? = null) {
        when (careTabManagerSettings.onCareOnboardingComplete(error)) {
            // postValue delivers the command even when this runs on the page's script thread.
            CareOnboardingCompleteCommand.REFRESH_APP -> state.value.viewCommand.postValue(ViewCommand.RefreshApp)
            CareOnboardingCompleteCommand.NAVIGATE_TO_FUSION -> openCareTab()
            CareOnboardingCompleteCommand.CLOSE_WEBVIEW -> navigateBack()
        }
    }

    private fun navigateToCare(direction: CareNavigation) {
        // Sets the care destination, then leaves this screen, in that order inside one coroutine.
        viewModelScope.launch {
            careNavigator.setNavigationDirection(direction)
            navigateBack()
        }
    }

    /**
     * Copies the current state with only the view state replaced.
     */
    private fun setViewState(viewState: WebviewViewState) =
        stateHolder.updateState { it.copy(viewState = viewState) }

    private fun setLoadingSpinnerVisible(visible: Boolean) =
        stateHolder.updateState { it.copy(isLoadingSpinnerVisible = visible) }
}
