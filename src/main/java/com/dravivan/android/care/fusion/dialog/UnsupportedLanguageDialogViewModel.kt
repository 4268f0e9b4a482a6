/*
 * Each click sets one event of the shared state holder to Triggered, and the screen's consumed
 * callback sets it back to Consumed so it fires once. Continue also saves the preference and
 * tracks the CTA before closing.
 */
package com.dravivan.android.care.fusion.dialog

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import de.belraria.composestateevents.StateEvent

class UnsupportedLanguageDialogViewModel(
    val stateHolder: UnsupportedLanguageDialogState,
    private val prefsDataSource: SharedPrefsDataSource,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {
    /**
     * The dialog has no screen of its own, so it reports NotAScreen.
     */
    override val screen: Screen
        get() = Screen.NotAScreen

    // Continuing in the app's language settles the warning: the care host shows it only once.
    fun onContinueClick() {
        // Written before the close event is raised, so the stored flag does not depend on the
        // screen handling that event.
        prefsDataSource.write(Preferences.ShowUnsupportedDialog, false)
        trackActivityCta(ctaLabel = CtaLabel.Continue)
        stateHolder.updateState { it.copy(closeDialogEvent = StateEvent.Triggered) }
    }

    fun onCloseDialogConsumed() = stateHolder.updateState { it.copy(closeDialogEvent = StateEvent.Consumed) }

    /**
     * Raises only the redirect event: it writes no preference and tracks nothing.
     */
    fun onLanguageRedirectClick() = stateHolder.updateState { it.copy(languageRedirectEvent = StateEvent.Triggered) }

    fun onLanguageRedirectConsumed() = stateHolder.updateState { it.copy(languageRedirectEvent = StateEvent.Consumed) }
}
