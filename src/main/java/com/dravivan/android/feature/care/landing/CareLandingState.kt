package com.dravivan.android.feature.care.landing

import androidx.lifecycle.MutableLiveData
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
)

sealed interface LoadState {
    data object Loading : LoadState
    data object Success : LoadState
}
