package com.dravivan.android.profilehost.journey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.journey.models.BaseJourneyEntry
import com.dravivan.android.profilehost.journey.models.BaseTimelineModel

/**
 * The journey tab: the entries drawn so far, the paging flags, the screen state and the one-off
 * commands. The check-in metric a deep link asks for comes from the tab's "assessmentType" argument.
 */
class JourneyState(savedStateHandle: SavedStateHandle) {
    /**
     * fromApiName receives null when assessmentType is absent.
     */
    val deeplinkAssessmentMetric: Metric? = Metric.fromApiName(savedStateHandle.get<String>("assessmentType"))

    val entries = mutableListOf<BaseJourneyEntry>()
    var isLastPage = false
    var isLoadingMoreEntries = false

    val viewStateStream = MutableLiveData<ViewState>()
    val viewCommandStream = SingleLiveEvent<ViewCommand>()

    sealed class ViewState {
        object Loading : ViewState()
        object Content : ViewState()
        object Empty : ViewState()
    }

    sealed class ViewCommand {
        object NavigateToMeditateMode : ViewCommand()
        /** The item at [index] now has an entry after it, so its timeline line is drawn. */
        class ShowLineForItem(val index: Int) : ViewCommand()
        /** The entries changed from [start] on ([count] of them). */
        class EntriesAdded(val start: Int, val count: Int) : ViewCommand()
        class OpenTimelineEntry(val model: BaseTimelineModel) : ViewCommand()
    }
}
