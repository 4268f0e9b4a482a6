package com.dravivan.android.memberoutcomes.note

import androidx.annotation.StringRes
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel

/**
 * The note page at the end of a check-in: submit sends the typed note with the answers, skip sends
 * the answers alone. While one is under way neither can be asked for again.
 */
class SurveyNoteViewModel(
    val state: SurveyNoteState,
    private val stringProvider: StringProvider,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.SurveyQuestion

    fun getString(@StringRes resId: Int): String = stringProvider(resId)

    fun onSubmitClick() {
        if (isBusy() || state.isNextEnabled.value != true) return
        trackActivityCta(ctaLabel = CtaLabel.Submit)
        state.events.value = SurveyNoteState.Event.Submit
    }

    fun onSkipClick() {
        if (isBusy()) return
        trackActivityCta(ctaLabel = CtaLabel.Skip)
        state.events.value = SurveyNoteState.Event.Skip
    }

    private fun isBusy() = state.isSubmitting.value == true || state.isLoading.value == true
}
