/*
 * Builds the language list once in init from Language.entries and the user's current language,
 * then drives a change through the LiveData in playerStatsState. A click on an unselected row
 * stores its value in pendingLanguage and emits PermissionRequest. commitLanguageChange saves the
 * new tag and emits ShowError, while onLanguageChangeFailed restores the old selection and emits
 * NavigateToHome. Both paths clear isLoading and report ActivityLanguageChanged only when the old
 * tag is known. These methods write LiveData.value, so they must run on the main thread.
 */
package com.dravivan.android.languagepreference

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityLanguageChanged
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.languagepreference.LanguagePreferenceState.PlayerStatsEvent
import unnamed.LanguageOption
import unnamed.SelectableItem

/**
 * The app language screen: lists the languages, asks to confirm a picked one, then saves it and
 * restarts the app, or restores the previous choice when saving fails.
 */
class LanguagePreferenceViewModel(
    val playerStatsState: LanguagePreferenceState,
    private val mindfulTracker: MindfulTracker,
    val userLanguageChangeListener: UserRepository,
    val userLanguageRepository: UserLanguageRepository,
    private val languagePreferenceRepository: LanguagePreferenceRepository,
    private val userLocalRepository: UserLocalRepository,
    private val careLanguagePreferenceRepository: CareLanguagePreferenceRepository,
    private val logger: Logger
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override val screen: Screen
        get() = Screen.NotAScreen

    /** The language tag picked and waiting for the member's confirmation. */
    var pendingLanguage: String? = null

    /**
     * Runs once per instance, so a feature flip after creation does not change the list.
     */
    init {
        // Chinese is offered only while the MandarinLocalization feature is on.
        val mandarin = languagePreferenceRepository.experimenterManager.getFeatureState(Feature.MandarinLocalization)
        val current = userLanguageRepository.userLanguage
        // The entry equal to userLanguage is marked selected; if that is Chinese while the feature
        // is off, it is filtered out and no row starts selected.
        playerStatsState.languageItems.value = Language.entries
            .filter { it != Language.Chinese || mandarin }
            .map { SelectableItem(LanguageOption(it.longCode), it == current) }
    }

    /**
     * Null before the list is set or when no row is selected; if several are selected, the first
     * wins.
     */
    fun selectedLanguageItem(): SelectableItem<LanguageOption>? =
        playerStatsState.languageItems.value?.firstOrNull { it.isSelected }

    /**
     * Picking the language already chosen does nothing; another one waits for confirmation.
     */
    fun onLanguageClicked(item: SelectableItem<LanguageOption>) {
        if (item.isSelected) return
        // Each click overwrites this, so only the latest pick awaits confirmation.
        pendingLanguage = item.item.value
        playerStatsState.events.value = PlayerStatsEvent.PermissionRequest
    }

    suspend fun commitLanguageChange(oldLanguage: String?, newLanguage: String) {
        // If saving throws, nothing below runs, so ShowError is sent only after a save returns.
        languagePreferenceRepository.saveAppLanguage(newLanguage)
        oldLanguage?.let { track(ActivityLanguageChanged(previousLanguageCode = it, newLanguageCode = newLanguage)) }
        playerStatsState.isLoading.value = false
        playerStatsState.events.value = PlayerStatsEvent.ShowError
    }

    /**
     * The previous language is selected again and the member is told the change failed.
     */
    fun onLanguageChangeFailed(oldLanguage: String?, newLanguage: String) {
        playerStatsState.isLoading.value = false
        playerStatsState.languageItems.value = playerStatsState.languageItems.value?.map {
            // A null or unmatched oldLanguage leaves no row selected.
            it.copy(isSelected = it.item.value == oldLanguage)
        }
        oldLanguage?.let {
            track(ActivityLanguageChanged(previousLanguageCode = it, newLanguageCode = newLanguage, status = ActivityStatus.Failed))
        }
        playerStatsState.events.value = PlayerStatsEvent.NavigateToHome
    }

    fun onLanguageChangeErrorAcknowledged() {
        navigateBack()
    }

    private fun track(event: ActivityLanguageChanged) {
        // The event name is the enum constant's name, so every change and failure is sent under
        // the same name.
        mindfulTracker.fireEvent(EventName.LanguageChange.name, event)
    }
}
