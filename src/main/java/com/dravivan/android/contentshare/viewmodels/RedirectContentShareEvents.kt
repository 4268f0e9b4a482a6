package com.dravivan.android.contentshare.viewmodels

import com.dravivan.android.core.common.web.WebPage

/**
 * The redirect screen's one-off events for its fragment.
 */
object RedirectContentShareEvents {
    sealed class RedirectContentShareEvent {
        data class OpenWebPage(val webPage: WebPage) : RedirectContentShareEvent()
    }
}
