/*
 * Fetches remote metadata for a share id, records a receipt event, then emits a subscriber or
 * non-subscriber screen event carrying that metadata.
 */
package com.dravivan.android.main

import com.dravivan.android.contentshare.models.ContentShareMetadata
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContentShare

/**
 * Loads the shared content, tracks its receipt and shows it according to the subscription state.
 */
internal suspend fun MainViewModel.tryToShowContentSharing(shareId: String) {
    // The fetched fields are copied but shareId comes from the argument, so the event carries the
    // requested id; if the fetch throws, nothing is tracked or emitted.
    val sharedContent = contentShareRepository.getContentMetadataFromRemote(shareId).let {
        ContentShareMetadata(
            contentId = it.contentId,
            locale = it.locale,
            landingPageUrl = it.landingPageUrl,
            advocateFirstName = it.advocateFirstName,
            contentTitle = it.contentTitle,
            contentType = it.contentType,
            shareId = shareId
        )
    }

    // Tracking comes before the subscription check, so the receipt is recorded for both kinds of
    // user.
    trackActivityContractEvent(
        EventName.ContentShareReceived.name,
        ActivityContentShare(additionalInfo = mapOf("share_id" to shareId))
    )
    if (userRepository.isSubscriber()) {
        mainState.screenEvent.value = MainScreenHelper.Event.ShowContentShareForSubscriber(sharedContent)
    } else {
        mainState.screenEvent.value = MainScreenHelper.Event.ShowContentShareForNonSubscriber(sharedContent)
    }
}
