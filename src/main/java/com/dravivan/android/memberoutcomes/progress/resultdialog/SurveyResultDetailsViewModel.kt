package com.dravivan.android.memberoutcomes.progress.resultdialog

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel

/**
 * The details of one check-in result: its title and description come from the segment its score
 * falls in (the graph's own texts when none does), and a skipped check-in shows the graph's empty
 * text instead.
 */
class SurveyResultDetailsViewModel(
    mindfulTracker: MindfulTracker,
    val state: SurveyResultDetailsState
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.SurveyResultDetails

    val title: String
        get() = state.segment?.title ?: state.segment?.label ?: state.graph?.title.orEmpty()

    val score: String
        get() = if (state.isSkipped) "" else state.dataEntry?.score?.toString().orEmpty()

    val description: String
        get() = when {
            state.isSkipped -> state.graphEmptyText.orEmpty()
            else -> state.segment?.description ?: state.graph?.description.orEmpty()
        }

    val note: String? get() = state.dataEntry?.reflectionNote?.takeIf { !state.isSkipped && it.isNotBlank() }

    /** The graph's alert text shows only for a segment that asks for it. */
    val alertText: String? get() = state.graph?.alertText?.takeIf { state.segment?.hasAlertText == true }

    fun onCloseClick() {
        trackActivityCta(ctaLabel = CtaLabel.Close)
        state.viewCommand.value = SurveyResultDetailsState.ViewCommand.Close
    }
}
