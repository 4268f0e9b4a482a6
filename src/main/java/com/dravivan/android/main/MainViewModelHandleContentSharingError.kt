package com.dravivan.android.main

import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule

/**
 * Tracks the error toast impression, logs the failure and emits the content share error event.
 */
internal fun MainViewModel.handleContentSharingError(e: Throwable) {
    // The impression is tracked and the failure logged before the error event is emitted.
    trackModuleImpression(PlacementModule.Main, EventName.ContentShareReceiverErrorToast)
    logger.error(e, "Content share error: ${e.message}")
    mainState.screenEvent.value = MainScreenHelper.Event.ShowContentShareError
}
