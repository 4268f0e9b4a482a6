package com.dravivan.android.memberoutcomes.progress.resultdialog

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.memberoutcomes.data.domain.GraphEntry
import com.dravivan.android.memberoutcomes.data.domain.GraphModal
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.memberoutcomes.data.domain.Segment

/**
 * One check-in result on the progress graph, from the arguments the graph opens the dialog with:
 * the entry, the graph's modal texts and segments, and whether the check-in was skipped.
 */
class SurveyResultDetailsState(savedStateHandle: SavedStateHandle) {
    val isSkipped: Boolean = savedStateHandle.get<Boolean>("isSkipped") ?: false
    val assessmentMetric: Metric? = savedStateHandle.get<Metric>("assessmentMetric")
    val dataEntry: GraphEntry? = savedStateHandle.get<GraphEntry>("dataEntry")
    val graph: GraphModal? = savedStateHandle.get<GraphModal>("graph")
    val graphEmptyText: String? = savedStateHandle.get<String>("graphEmptyText")

    /**
     * The segment whose inclusive range holds the entry's score; the last one wins where ranges
     * touch. Null for a skipped check-in or a score outside every segment.
     */
    val segment: Segment? = dataEntry?.score?.let { score ->
        graph?.segments?.lastOrNull { score in it.min..it.max }
    }

    val viewCommand = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        object Close : ViewCommand()
    }
}
