/*
 * Loads the quote's shareable data once, when the view model is created, fetching it on the IO
 * dispatcher and publishing it into ShareDialogState for the dialog's observers. On failure it
 * posts an Error event and logs the error. emitShareContent then turns the loaded subtitle and
 * title into a Share event.
 */
package com.dravivan.android.share

import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.share.CommunityRepository
import com.dravivan.android.common.share.domain.ShareType
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ShareDialogViewModel(
    val shareState: ShareDialogState,
    mindfulTracker: MindfulTracker,
    communityRepository: CommunityRepository,
    private val logger: Logger,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(mindfulTracker) {

    override val screen = Screen.StatsCard

    init {
        viewModelScope.safeLaunch(
            launchBody = {
                val shareableData = withContext(ioDispatcher) {
                    communityRepository.getShareableData(
                        shareType = ShareType.Quote,
                        sessionId = shareState.primary
                    )
                }
                with(shareableData) {
                    // The result's first, second and third values are the image, title and
                    // subtitle. showContent is set last, so its observers find the other three
                    // already filled.
                    shareState.shareImage.value = first
                    shareState.shareTitle.value = second
                    shareState.shareSubtitle.value = third
                    shareState.showContent.value = true
                }
            },
            errorBody = { throwable ->
                shareState.shareEvents.value = ShareDialogState.Event.Error
                logger.error(throwable)
            },
        )
    }

    fun emitShareContent() {
        with(shareState) {
            // Joins subtitle and title with one space, subtitle first, into the text that the
            // dialog sends as EXTRA_TEXT.
            shareEvents.value =
                ShareDialogState.Event.Share("${shareSubtitle.value} ${shareTitle.value}")
        }
    }
}
