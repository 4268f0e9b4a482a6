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

class RedirectContentShareViewModel(private val stateHolder: RedirectContentShareEvents, mindfulTracker: MindfulTracker) :
    BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.ContentSharingRedirect

    val navigationEvent = SingleLiveEvent<RedirectContentShareEvent>()

    /**
     * Tracks the tap, moves the state to Redirecting, then emits the page to open.
     */
    fun onContinueClick() {
        trackActivityCta(cta = CtaLabel.Continue)
        stateHolder.updateState {
            // Advocate name, title and URL carry over unchanged; only viewState changes.
            CancellationState(
                advocateName = it.advocateName,
                contentTitle = it.contentTitle,
                redirectUrl = it.redirectUrl,
                viewState = CancellationState.ViewState.Redirecting
            )
        }
        // Reads the URL from the holder's state after the update above, not from a value captured
        // before it.
        with(stateHolder.state.value) {
            navigationEvent.value = OpenWebPage(
                WebPage.DynamicWebPage(
                    this.redirectUrl,
                    R.string.content_sharing_webview_title
                )
            )
        }
    }
}
