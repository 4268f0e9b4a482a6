/*
 * Holds the web screen's state: the page, an event stream for settings, one-off view commands, an
 * optional toolbar title, the current view state and spinner visibility, which starts shown.
 */
package com.dravivan.android.core.common.web

import com.dravivan.android.core.common.base.MutableEventLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent

data class WebviewState(
    val webPage: WebPage,
    val settings: MutableEventLiveData<WebPageSettings> = MutableEventLiveData(),
    val viewCommand: SingleLiveEvent<ViewCommand> = SingleLiveEvent(),
    var toolbarTitle: Int? = null,
    val viewState: WebviewViewState = WebviewViewState.Content,
    val isLoadingSpinnerVisible: Boolean = true
)
