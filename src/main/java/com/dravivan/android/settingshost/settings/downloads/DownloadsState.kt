package com.dravivan.android.settingshost.settings.downloads

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.MutableEventLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

/**
 * The downloads screen: the downloaded content's tiles, which of its three states shows, the
 * toolbar shadow, and one-shot events for the screen.
 */
class DownloadsState {
    val contentItems = MutableLiveData<List<ContentTileViewItem>>()
    val screenState = MutableLiveData<HideLoading>(HideLoading.Loading)
    val viewEvent = SingleLiveEvent<AccountDetails>()
    /** Whether the toolbar shadow shows: true once the list has scrolled down from its top. */
    val scrollState = MutableEventLiveData<Boolean>()

    /** Which child of the screen's state layout shows. */
    sealed class HideLoading {
        object Loading : HideLoading()
        object Empty : HideLoading()
        object Content : HideLoading()
    }

    /** The screen's events. */
    sealed class AccountDetails {
        /** A tile plays at once: the direct-to-play loading dialog shows. */
        object Exit : AccountDetails()
        /** The direct-to-play fetch is done: the loading dialog hides. */
        object Finish : AccountDetails()
        /** The player opens with these intent extras. */
        class ProgressSegment(val playerArgs: Bundle) : AccountDetails()
        /** Asks to confirm deleting all downloads. */
        object ShowStore : AccountDetails()
        /** The content info screen opens with these intent extras. */
        class PageForward(val bundle: Bundle) : AccountDetails()
        /** The content info screen of this tile opens. */
        class MediumSegment(val contentTileViewItem: ContentTileViewItem) : AccountDetails()
    }
}
