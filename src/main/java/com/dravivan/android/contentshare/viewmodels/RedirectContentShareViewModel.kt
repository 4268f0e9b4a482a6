/*
 * Drives the content-share redirect screen, where every click first records a CTA event through
 * the base view model. Continue switches the state holder to Redirecting, then reads its current
 * value to emit an OpenWebPage event for the redirect URL. That web view takes its title from a
 * string resource. Terms emits a fixed web page without touching state, and Close navigates back
 * through the base class.
 */
package com.dravivan.android.contentshare.viewmodels

import com.dravivan.android.contentshare.viewmodels.RedirectContentShareEvents.RedirectContentShareEvent
import com.dravivan.android.contentshare.viewmodels.RedirectContentShareEvents.RedirectContentShareEvent.OpenWebPage
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.web.WebPage

class RedirectContentShareViewModel(val stateHolder: RedirectContentShareStateHolder, mindfulTracker: MindfulTracker) :
    BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.ContentSharingRedirect

    val navigationEvent = SingleLiveEvent<RedirectContentShareEvent>()

    fun onContinueClick() {
        trackActivityCta(ctaLabel = CtaLabel.Continue)
        stateHolder.updateState {
            // Advocate name, title and URL carry over unchanged; only screenState changes.
            it.copy(screenState = RedirectContentShareState.ScreenState.Redirecting)
        }
        // Reads the holder's current state after the update; redirectUrl comes from whatever state
        // the holder already held, since the copy above leaves it as it was.
        with(stateHolder.state.value) {
            navigationEvent.value = OpenWebPage(
                WebPage.DynamicWebPage(
                    this.redirectUrl,
                    R.string.content_sharing_webview_title
                )
            )
        }
    }

    fun onTermsClick() {
        trackActivityCta(ctaLabel = CtaLabel.TermsAndConditions)
        navigationEvent.value = OpenWebPage(WebPage.TermsAndConditions)
    }

    fun onCloseClick() {
        trackActivityCta(ctaLabel = CtaLabel.Close)
        // Close leaves the screen through the base class instead of sending a navigationEvent.
        navigateBack()
    }
}
