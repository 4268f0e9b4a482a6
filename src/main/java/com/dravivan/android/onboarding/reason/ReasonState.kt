package com.dravivan.android.onboarding.reason

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent

/**
 * The reason screen's state: the section the header shows, the reasons picked (in tap order), the
 * list's rows, whether the user can go on, and the requests to the fragment.
 */
class ReasonState {
    var selectedSection: ReasonSection = ReasonSection.MULTI_UNSELECTED
    var selected: List<ReasonSection> = emptyList()
    val items = MutableLiveData<List<ReasonItem>>()
    val canContinue = MutableLiveData(false)
    val events = SingleLiveEvent<ReasonStateEvent>()
}

/** A row of the reasons list. */
sealed interface ReasonItem {
    val section: ReasonSection
}

/** The header row: the picture, title and description of [section] (an unselected one at first). */
data class MultiUnselectedItem(override val section: ReasonSection) : ReasonItem

/** A reason of the multi-select list; several may be checked. */
data class MultiSelectButton(override val section: ReasonSection, val isChecked: Boolean) : ReasonItem

/** A reason of the single-select list; one at most is checked. */
data class SingleSelectButton(override val section: ReasonSection, val isChecked: Boolean) : ReasonItem

sealed interface ReasonStateEvent {
    /** Asks for a translucent status bar (over the sleep artwork), or for it to be removed. */
    data class StatusBarChange(val forceTranslucent: Boolean) : ReasonStateEvent
}

interface ReasonActionHandler {
    fun onMultiSelectClick(reasonButton: MultiSelectButton)
    fun onSingleSelectClick(reasonButton: SingleSelectButton)
}
