/*
 * Draws a horizontal bar chart of assessment scores, with a tick axis, empty-state text, a tooltip
 * and a panel of tips. setAssessment takes an Assessment and Callbacks, maps the graph entries to
 * SurveyChartColumn rows (adding year separators), restores the saved selection and hands the rows
 * to the RecyclerView. Taps come back through onColumnSelected, which moves the selection and, for
 * passed columns, starts a coroutine that collects tips into the panel. The columns list,
 * selectedDate and tipsJob are shared by these paths. Detaching cancels the running coroutines and
 * saves the selected date, and reattaching replays setAssessment.
 */
package com.dravivan.android.memberoutcomes.progress

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.binding.submitAdapterItems
import com.dravivan.android.core.common.widget.HeadspaceTooltip
import com.dravivan.android.memberoutcomes.data.AssessmentTips
import com.dravivan.android.memberoutcomes.data.domain.Assessment
import com.dravivan.android.memberoutcomes.data.domain.GraphEntry
import com.dravivan.android.memberoutcomes.data.domain.Metric
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import unnamed.SurveyChartColumn
import unnamed.SurveyProgressGraphBinding

class SurveyChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs),
    SurveyChartAdapter.OnColumnSelectedListener,
    HeadspaceTooltip.TooltipHandler,
    CoroutineScope {

    /**
     * Host-supplied storage for the tooltip flags and the selected date per metric, plus result
     * navigation and tip loading; the chart does nothing until setAssessment gets a non-null
     * instance.
     */
    interface Callbacks {
        fun isTooltipShown(): Boolean
        fun setTooltipShown()
        fun isSecondTooltipShown(): Boolean
        fun setSecondTooltipShown()
        fun saveSelectedItemDate(metric: Metric, date: Date)
        fun getSelectedItemDate(metric: Metric): Date?
        fun isFirstAssessmentCompleted(metric: Metric): Boolean
        fun onAssessmentResultClick(entry: GraphEntry, isMonthlyCheckin: Boolean)
        fun getAssessmentTips(
            metric: Metric,
            completedAt: Date,
            score: Int
        ): Flow<AssessmentTips>
    }

    companion object {
        /**
         * Fallback index when no date is saved, so the first entry gets selected.
         */
        const val ZERO = 0
    }

    private var callbacks: Callbacks? = null
    private var selectedDate: Date? = null
    private var assessment: Assessment? = null
    private var isAssessmentNotReady: Boolean = false
    /**
     * The tips load for the selected column; it is cancelled before each new load, so a late
     * result from an earlier column cannot replace the panel.
     */
    private var tipsJob: Job? = null
    /**
     * Uptime in milliseconds of the last accepted tap, used for the one-second debounce in
     * onColumnSelected.
     */
    private var lastClickTime: Long = 0L
    private val job = Job()
    /**
     * Coroutines run on the main thread; detaching cancels only the children, so the job stays
     * active for launches after reattach.
     */
    override val coroutineContext: CoroutineContext = job + Dispatchers.Main

    private val binding: SurveyProgressGraphBinding =
        SurveyProgressGraphBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Mirrors the list submitted to the adapter, so indices here are used directly as adapter
     * positions for notifyItemChanged and smoothScrollToPosition.
     */
    private val columns = ArrayList<SurveyChartColumn>()

    init {
        with(binding.assessmentChartRecyclerView) {
            // Reverse layout puts position 0, the first entry, at the end edge, so older entries
            // extend toward the start.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
            adapter = SurveyChartAdapter(onColumnSelectedListener = this@SurveyChart)
            // Selection updates redraw items without change animations.
            itemAnimator = null
        }
    }

    override fun onColumnSelected(date: Date, simpleTap: Boolean) {
        // Ignore taps that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        // A year separator shares its column's entry and date but comes after it, so indexOfFirst
        // finds the data column; -1 (not found) returns early.
        val index = columns.indexOfFirst { it.entry.date == date }.takeIf { it in columns.indices } ?: return
        val column = columns[index]
        val isSkipped = column.type == SurveyChartColumnType.IS_SKIPPED
        val isPassed = column.type == SurveyChartColumnType.IS_PASSED
        val entry = column.entry

        // When simpleTap is false, the result callback fires for passed or skipped columns even if
        // the column is already selected, with isSkipped as the second argument.
        if (!simpleTap && (isPassed || isSkipped)) {
            callbacks?.onAssessmentResultClick(entry, isSkipped)
        }
        // The result is -1 when nothing is selected; getOrNull then skips the deselect.
        val selectedIndex = columns.indexOfFirst { it.isSelected }
        if (selectedIndex != index) {
            columns.getOrNull(selectedIndex)?.isSelected = false
            column.isSelected = true
            selectedDate = entry.date
            // Tips reload only when the selection changes; tapping the selected column again does
            // not restart them.
            showColumnTips(column = column)
            with(binding.assessmentChartRecyclerView) {
                adapter?.notifyItemChanged(index)
                adapter?.notifyItemChanged(selectedIndex)
                smoothScrollToPosition(index)
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        // Shows the panel and switches between the loading animation and the content; isInvisible
        // keeps the content's space, so the panel keeps its size while loading.
        binding.considerThisMonthView.isVisible = true
        binding.considerThisMonthView.findViewById<View>(R.id.loadingLottieAnimationView).isVisible = isLoading
        binding.considerThisMonthView.findViewById<View>(R.id.considerThisMonthBlock).isInvisible = isLoading
    }

    private fun showColumnTips(column: SurveyChartColumn) {
        val isPassed = column.type == SurveyChartColumnType.IS_PASSED
        // Cancelling and hiding first means every non-passed column ends with no panel and no load
        // running.
        tipsJob?.cancel()
        binding.considerThisMonthView.isVisible = false
        if (!isPassed) {
            return
        }

        callbacks?.run {
            // These returns leave run early, so a missing metric, date or score leaves the panel
            // hidden and starts no job.
            val metric = assessment?.metric ?: return
            val completedAt = column.entry.date ?: return
            val score = column.entry.score ?: return
            setLoading(true)
            // Each emission replaces the panel text; collection lasts until the flow ends, the
            // next selection cancels it, or the view detaches.
            tipsJob = launch {
                getAssessmentTips(
                    metric = metric,
                    completedAt = completedAt,
                    score = score
                ).collect {
                    showAssessmentTips(it)
                }
            }
        }
    }

    private fun showAssessmentTips(assessmentTip: AssessmentTips) {
        // A tip without text hides the whole panel instead of leaving it in the loading state.
        if (assessmentTip.text == null) {
            binding.considerThisMonthView.isVisible = false
            return
        }
        binding.considerThisMonthView.setText(assessmentTip.text)
        setLoading(false)
    }

    fun setAssessment(
        assessment: Assessment,
        isAssessmentNotReady: Boolean,
        callbacks: Callbacks?
    ) {
        // A null callbacks leaves all earlier state untouched; onAttachedToWindow passes the
        // stored callbacks back in.
        if (callbacks == null) return
        this.callbacks = callbacks
        // The saved date replaces any current selectedDate; a selection survives reattach because
        // onDetachedFromWindow saves it first.
        selectedDate = callbacks.getSelectedItemDate(assessment.metric)
        this.assessment = assessment
        this.isAssessmentNotReady = isAssessmentNotReady
        // Empty unless the assessment is completed and ready, so a completed but not-ready
        // assessment shows the not-ready message.
        val isEmptyState = !(assessment.isCompleted && !isAssessmentNotReady)

        binding.considerThisMonthView.isVisible = false
        with(binding.chartTicksView) {
            minValue = assessment.graph.yAxisMin
            maxValue = assessment.graph.yAxisMax
            showLabels = !isEmptyState
            ticks.clear()
            ticks.addAll(assessment.graph.graphTicks)
            invalidate()
        }
        binding.assessmentChartRecyclerView.isVisible = !isEmptyState
        binding.infoTextView.isVisible = isEmptyState
        if (isEmptyState) {
            val message =
                if (isAssessmentNotReady) resources.getString(CommonR.string.survey_not_ready_message) else assessment.graph.emptyGraphText
            binding.infoTextView.text = message
        }

        val uiColumns = mapToUi(
            assessment = assessment,
            isEmptyState = isEmptyState
        )

        columns.clear()
        columns.addAll(uiColumns)

        binding.tooltipView.run {
            onCloseTooltip(this@SurveyChart)
            // The tooltip shows only after the first assessment is completed and before it has
            // been dismissed; this view is handed in as its handler.
            isVisible = callbacks.isFirstAssessmentCompleted(assessment.metric) && !callbacks.isTooltipShown()
        }

        // With no saved date the index is 0; a saved date not found gives -1, which fails the
        // range check below and selects nothing.
        val index = selectedDate?.let { columns.indexOfFirst { column -> it == column.entry.date } } ?: ZERO
        if (columns.isNotEmpty() && index in columns.indices) {
            columns.filter { it.isSelected }.forEach { it.isSelected = false }
            columns[index].also {
                it.isSelected = true
                showColumnTips(column = it)
            }
        }
        // Scrolls to position 0 when no column ended up selected.
        val selectedIndex = columns.indexOfFirst { it.isSelected }.takeIf { it >= 0 } ?: 0

        with(binding.assessmentChartRecyclerView) {
            submitAdapterItems(
                items = uiColumns,
                scrollPosition = selectedIndex
            )
        }
    }

    private fun mapToUi(assessment: Assessment, isEmptyState: Boolean): List<SurveyChartColumn> {
        val entries = assessment.graph.data

        return when {
            isEmptyState || entries.isEmpty() -> emptyList()
            else -> {
                val maxScore = assessment.graph.yAxisMax
                val calendar = Calendar.getInstance()

                entries
                    .mapIndexed { index, entry ->
                        val isFirst = index == 0

                        // With a maximum of 20, a score of 5 gives 0.25, and a score of 0 gives
                        // 0.5/20 = 0.025 instead of 0; a missing score gives 0.
                        val scoreFraction = when (val score = entry.score) {
                            null -> 0f
                            0 -> (0.5f / maxScore)
                            else -> (entry.score.toFloat() / maxScore)
                        }
                        // The first entry becomes the check-in slot whenever the assessment is
                        // available, whatever its score; the others are skipped when unscored and
                        // passed otherwise.
                        val type =
                            if (isFirst && assessment.isAvailable) {
                                SurveyChartColumnType.CHECK_IN_AVAILABLE
                            } else if (entry.score == null) {
                                SurveyChartColumnType.IS_SKIPPED
                            } else {
                                SurveyChartColumnType.IS_PASSED
                            }

                        SurveyChartColumn(entry.label, scoreFraction, type, entry)
                    }
                    .flatMapIndexed { index, column ->

                        val isFirstColumn = index == 0
                        // An entry without a date is checked against the current time.
                        calendar.time = column.entry.date ?: Date()

                        // An entry on January 1st (except the first one) is followed by a year separator
                        val isJanuaryMonth = calendar[Calendar.MONTH] == Calendar.JANUARY
                        val isFirstDay = calendar[Calendar.DAY_OF_MONTH] == 1
                        // An entry dated January 1st at index 3 yields that column followed by a
                        // separator labelled with its year, so every later adapter position shifts
                        // by one.
                        if (isJanuaryMonth && isFirstDay && !isFirstColumn) {
                            listOf(
                                column,
                                SurveyChartColumn(
                                    label = calendar[Calendar.YEAR].toString(),
                                    scoreFraction = 0f,
                                    type = SurveyChartColumnType.YEAR_SEPARATOR,
                                    entry = column.entry
                                )
                            )
                        } else {
                            listOf(column)
                        }
                    }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Replays setAssessment with the stored state, which re-reads the date saved on detach and
        // restarts the tips load cancelled there.
        assessment?.let { setAssessment(it, isAssessmentNotReady, callbacks) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Stops the tips collection while keeping the parent job usable.
        job.cancelChildren()
        val metric = assessment?.metric
        val date = selectedDate
        if (metric != null && date != null) {
            callbacks?.saveSelectedItemDate(metric, date)
        }
    }

    override fun onTooltipClicked() {
        // A null callbacks counts as the second tip already shown, so the click hides the tooltip.
        // Otherwise the first click swaps in the second text and the next click hides the tooltip.
        val isSecondTipShown = callbacks?.isSecondTooltipShown() != false
        with(binding.tooltipView) {
            if (isSecondTipShown) {
                isVisible = false
                callbacks?.setTooltipShown()
            } else {
                findViewById<TextView>(R.id.textView).run { setText(CommonR.string.survey_first_checkin_second_tip) }
                callbacks?.setSecondTooltipShown()
            }
        }
    }
}
