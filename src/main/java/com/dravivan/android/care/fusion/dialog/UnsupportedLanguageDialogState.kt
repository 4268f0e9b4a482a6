package com.dravivan.android.care.fusion.dialog

import com.dravivan.android.core.common.base.ViewStateHolder
import de.belraria.composestateevents.StateEvent

/**
 * The unsupported-language dialog's state: one-shot events that close the dialog and open the care
 * language settings.
 */
class UnsupportedLanguageDialogState : ViewStateHolder<UnsupportedLanguageDialogState.ViewState>(ViewState()) {

    data class ViewState(
        val closeDialogEvent: StateEvent = StateEvent.Consumed,
        val languageRedirectEvent: StateEvent = StateEvent.Consumed,
    )
}
