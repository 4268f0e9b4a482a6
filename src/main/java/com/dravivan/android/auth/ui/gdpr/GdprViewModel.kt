/*
 * Saves the answer from one tap on the GDPR e-mail screen. The tap is tracked and loading is
 * raised, then a coroutine sends the language and opt-in settings together in a single save call.
 * Success emits the one-off close command, and any throwable becomes an error dialog. The loading
 * flag drops in both cases, so the buttons come back.
 */
package com.dravivan.android.auth.ui.gdpr

import androidx.lifecycle.viewModelScope
import com.dravivan.android.common.user.settings.UserSettingsProvider
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import kotlinx.coroutines.launch

/**
 * The GDPR e-mail opt-in: the user's answer is saved with their language in one settings call;
 * the screen closes once it is saved, and a failure shows the error dialog and keeps the screen.
 */
class GdprViewModel(
    val state: GdprState,
    private val userSettingsProvider: UserSettingsProvider,
    private val userRepository: UserRepository,
    private val errorManager: ErrorManager,
    private val userLanguageRepository: UserLanguageRepository,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.GdprOptIn

    fun onOptInClick(optIn: Boolean) {
        trackActivityCta(ctaLabel = if (optIn) CtaLabel.JoinEmailListOn else CtaLabel.JoinEmailListOff)
        state.isLoading.value = true
        viewModelScope.launch {
            try {
                // Both settings go in one list, so the language, in its long-code form, is saved
                // in the same call as the answer.
                userRepository.coSaveUserSettings(
                    listOf(
                        userSettingsProvider.provideLang(userLanguageRepository.userLanguage.longCode),
                        userSettingsProvider.provideOptIn(optIn)
                    )
                )
                state.viewCommand.value = GdprState.ViewCommand.Close
            } catch (throwable: Throwable) {
                showErrorDialog(errorManager.parseThrowable(throwable))
            } finally {
                state.isLoading.value = false
            }
        }
    }
}
