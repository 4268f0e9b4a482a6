/*
 * Creates the initial WebviewState from the WebPage held under WEB_PAGE_TAG in the saved state,
 * read through require, and passes it to ViewStateHolder.
 */
package com.dravivan.android.core.common.web

import androidx.lifecycle.SavedStateHandle

import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.extensions.require

class WebViewStateHolder(
    savedStateHandle: SavedStateHandle
) : ViewStateHolder<WebviewState>(
    WebviewState(
        savedStateHandle.require(WEB_PAGE_TAG)
    )
) {
    companion object Companion {
        const val WEB_PAGE_TAG = "webPage"
    }
}
