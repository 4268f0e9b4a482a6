/*
 * Holds screen state for showing one WebPage: the page restored from saved state, LiveData for
 * progress, shadow and settings, and one-shot back and refresh commands.
 */
package com.dravivan.android.common.web

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require

class WebViewState(
    savedStateHandle: SavedStateHandle
) {

    val webPage = savedStateHandle.require<WebPage>("webPage")
    val isProgressBarVisible: MutableLiveData<Boolean> = MutableLiveData()
    val settings: MutableLiveData<WebPageSettings> = MutableLiveData()
    val isShadowVisible = MutableLiveData(false)
    val viewCommand = SingleLiveEvent<ViewCommand>()

    @StringRes
    var toolbarTitle = -1

    sealed class ViewCommand {
        object OnBackClick : ViewCommand()
        object RefreshApp : ViewCommand()
    }
}
