package com.dravivan.android.feature.care.landing

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.interfaces.care.CareType

/**
 * The care landing screen's state. moduleName holds the analytics label of the last landing
 * section that became visible; the fragment tracks each new one.
 */
data class CareLandingState(
    val isCancelled: Boolean = false,
    val careType: CareType? = null,
    val screenName: String? = null,
    val shouldNavigate: Boolean = false,
    val isCancelAnytimeDialogShown: Boolean = false,
    val isLocationScreenerDialogShown: Boolean = false,
    val isMainButtonEnable: Boolean = true,
    val shouldShowChatHistoryButton: Boolean = false,
    val loaded: LoadState = LoadState.Loading,
    val moduleName: MutableLiveData<String> = MutableLiveData(),
    val isUpsell: Boolean = false,
    val status: CareLandingStatus = CareLandingStatus.Initial,
    val landingEvent: SingleLiveEvent<CareLandingEvent> = SingleLiveEvent(),
    val messageEvent: SingleLiveEvent<String> = SingleLiveEvent(),
) {
    /**
     * The form the Hilt graph builds the first state in: the flags it sets, whether the landing is
     * shown as an upsell (from the saved state), the starting status and the screen's two events.
     */
    constructor(
        isCancelled: Boolean,
        shouldNavigate: Boolean,
        isMainButtonEnable: Boolean,
        isUpsell: Boolean,
        isCancelAnytimeDialogShown: Boolean,
        careType: CareType?,
        status: CareLandingStatus,
        landingEvent: SingleLiveEvent<CareLandingEvent>,
        messageEvent: SingleLiveEvent<String>,
    ) : this(
        isCancelled = isCancelled,
        careType = careType,
        shouldNavigate = shouldNavigate,
        isCancelAnytimeDialogShown = isCancelAnytimeDialogShown,
        isMainButtonEnable = isMainButtonEnable,
        loaded = LoadState.Loading,
        isUpsell = isUpsell,
        status = status,
        landingEvent = landingEvent,
        messageEvent = messageEvent,
    )
}

/** Where the care landing is in checking the user's care subscription. */
sealed interface CareLandingStatus {
    /** Nothing checked yet. */
    data object Initial : CareLandingStatus
}

/** One-off requests of the care landing screen to its fragment. */
sealed interface CareLandingEvent

sealed interface LoadState {
    data object Loading : LoadState
    data object Success : LoadState
}
