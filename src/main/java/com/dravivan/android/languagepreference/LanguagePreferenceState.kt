package com.dravivan.android.languagepreference

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import unnamed.LanguageOption
import unnamed.SelectableItem

/**
 * What the language screen shows: the app languages with the chosen one selected, whether a
 * change is being saved, and the one-shot steps of a change.
 */
class LanguagePreferenceState(savedStateHandle: SavedStateHandle) {
    val languageItems = MutableLiveData<List<SelectableItem<LanguageOption>>>()
    val isLoading = MutableLiveData(false)
    val events = SingleLiveEvent<PlayerStatsEvent>()

    sealed class PlayerStatsEvent {
        /** The new language is saved: the app restarts in it. */
        object ShowError : PlayerStatsEvent()

        /** A language was picked: the member confirms the change first. */
        object PermissionRequest : PlayerStatsEvent()

        /** Saving the new language failed: the member is told so. */
        object NavigateToHome : PlayerStatsEvent()
    }
}
