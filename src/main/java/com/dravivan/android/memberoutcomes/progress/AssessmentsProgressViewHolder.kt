/*
 * Binds a journey list row that shows assessment progress as a survey chart, alongside an
 * assessment selector list. bind builds a Chart from the first item of an AssessmentsJourneyEntry
 * and passes it to bindChart. That call runs at once if the row is already laid out, or after its
 * next layout change. bindChart adds placeholder scores when there are none and sets the action
 * button and new label. It then turns the sorted scores into chart columns: earlier results, the
 * latest result, two future months and year tags. The interaction handler saved by bind goes to
 * both the selector adapter and the chart.
 */
package com.dravivan.android.memberoutcomes.progress

import android.view.View
import android.view.View.OnLayoutChangeListener
import androidx.core.view.ViewCompat
import com.dravivan.android.R
import com.dravivan.android.common.base.adapter.BaseAdapter
import com.dravivan.android.common.base.adapter.SimpleBaseAdapter
import com.dravivan.android.core.common.extensions.addMonth
import com.dravivan.android.core.common.extensions.getMonthNumber
import com.dravivan.android.core.common.extensions.getYear
import com.dravivan.android.core.common.extensions.toDate
import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.memberoutcomes.data.Chart
import com.dravivan.android.memberoutcomes.data.ChartStatus
import com.dravivan.android.memberoutcomes.data.Value
import com.dravivan.android.memberoutcomes.data.getSurveyDateAsString
import com.dravivan.android.profilehost.journey.lists.JourneyAdapter
import com.dravivan.android.profilehost.journey.models.BaseJourneyEntry
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import unnamed.AssessmentsJourneyEntry
import unnamed.ChartJourneyEntry
import unnamed.ItemAssessmentsProgressBinding
import unnamed.SurveyChartColumn
import unnamed.SurveyChartData

class AssessmentsProgressViewHolder(
    val binding: ItemAssessmentsProgressBinding
) : BaseAdapter.BaseViewHolder(binding) {

    /**
     * Built on first access and given the handler held at that moment. bind stores the handler
     * before assigning this adapter, so the adapter receives the handler from the first bind.
     */
    private val assessmentSelectorAdapter by lazy {
        SimpleBaseAdapter(
            R.layout.item_assessment_selector,
            com.dravivan.android.memberoutcomes.progress.AssessmentSelectorAdapterBindingInterface(),
            journeyItemHandler
        )
    }
    /**
     * Set on every bind from the interaction argument; it is null when the interaction is not a
     * JourneyItemHandler.
     */
    private var journeyItemHandler: JourneyAdapter.JourneyItemHandler? = null

    /**
     * Builds an empty placeholder column dated with addMonth(prevDate, monthNum), with a score of
     * 0 and an empty measure when scoreType is null.
     */
    private fun createFutureColumn(
        prevDate: String,
        scoreType: String?,
        monthNum: Int
    ): SurveyChartColumn =
        SurveyChartColumn(
            addMonth(prevDate, monthNum, "yyyy-MM-dd"),
            scoreCol = 0,
            measure = scoreType ?: "",
            type = SurveyChartColumnType.IS_NEXT_OR_YEAR
        )

    companion object {
        // Fills the row from a chart entry. It may add to chart.scores and draws the chart only
        // when at least three scores exist. The progress-chart visibility rules at the end run in
        // every case.
        @JvmStatic
        fun bindChart(holder: AssessmentsProgressViewHolder, lf: ChartJourneyEntry) {
            val chart = lf.chart
            // A progress chart shows a bottom brace and hides the action button and the new label.
            val isProgress = chart.id == ChartStatus.Progress.value

            // With no scores, three zero-score placeholders are added to the chart's own list,
            // using month offsets index - 2 (that is -2, -1 and 0) from today's date string, so
            // the size check below passes. If that string is empty, nothing is added and no chart
            // is drawn.
            if (chart.scores.isEmpty()) {
                val dateString = getSurveyDateAsString(Calendar.getInstance().time)
                if (dateString.isNotEmpty()) {
                    repeat(3) { index ->
                        chart.scores.add(Value(addMonth(dateString, index - 2, "yyyy-MM-dd"), "", 0.0))
                    }
                }
            }
            // Enabled by default; only the unavailable branch below disables it.
            holder.binding.actionButton.isButtonEnabled = true
            if (chart.scores.size >= 3) {
                // Scores are never empty at this point, so the label shows exactly when the chart
                // is not completed.
                holder.binding.newLabelTextView.visibility = if (chart.scores.isNullOrEmpty() || !chart.completed) View.VISIBLE else View.GONE
                val currentTimestamp = Calendar.getInstance().time.time
                if (!chart.isAvailable) {
                    // An unavailable chart disables the button only when availableDate parses. The
                    // countdown text is set only for a date still ahead, so a past date leaves the
                    // button's text as it was.
                    chart.availableDate?.toDate("yyyy-MM-dd")?.time?.let {
                        holder.binding.actionButton.isButtonEnabled = false
                        val diff = currentTimestamp - it
                        if (diff < 0) {
                            // TimeUnit.convert truncates to whole days and one is added. For
                            // example, 36 hours ahead gives 1 + 1 = 2, which is passed to the
                            // plural day string as both count and argument.
                            val diffTimestampDays = (TimeUnit.DAYS.convert(abs(diff), TimeUnit.MILLISECONDS) + 1).toInt()
                            holder.binding.actionButton.buttonText = holder.itemView.context.getString(R.string.survey_opens_in,
                                holder.itemView.context.resources.getQuantityString(R.plurals.runstreak_day_variation, diffTimestampDays, diffTimestampDays))
                        }
                    }
                }
                holder.binding.surveyChart.setData(
                    SurveyChartData(
                        !chart.completed,
                        chart.isAvailable,
                        chart.scores.toMutableList().run {
                            // Dates are yyyy-MM-dd strings, so text order matches date order. The
                            // last element after sorting is the latest score; it is split off to
                            // get its own column type, and there are always at least three entries
                            // here.
                            sortBy { it.date }
                            val lastElement = last()
                            removeAt(lastIndex)
                            // Earlier scores become passed columns, or skipped ones when the score
                            // is exactly 0.0. Every column takes its measure from the latest
                            // score's type.
                            val data = map {
                                SurveyChartColumn(
                                    it.date,
                                    holder.scoreToPercent(it),
                                    lastElement.type ?: "",
                                    if (it.score == 0.0) SurveyChartColumnType.IS_SKIPPED else SurveyChartColumnType.IS_PASSED,
                                    reflectionNote = it.reflectionNote
                                )
                            }
                            // Appends the latest score, styled as an open check-in when the chart
                            // is available. It then appends the two future columns at offsets 1
                            // and 2.
                            data.toMutableList().run {
                                //map last element in the array to its appropriate score column style
                                add(
                                    SurveyChartColumn(
                                        lastElement.date,
                                        holder.scoreToPercent(lastElement),
                                        lastElement.type ?: "",
                                        if (chart.isAvailable) SurveyChartColumnType.CHECK_IN_AVAILABLE else SurveyChartColumnType.IS_PASSED,
                                        reflectionNote = lastElement.reflectionNote
                                    )
                                )
                                add(
                                    holder.createFutureColumn(lastElement.date, lastElement.type, 1)
                                )

                                add(
                                    holder.createFutureColumn(lastElement.date, lastElement.type, 2)
                                )

                                //insert a year tag column in front of every column whose month number is 0
                                val columns = toMutableList()
                                // Iterates the receiver list while inserting into the copy, so
                                // inserts don't disturb the loop. The insert index is looked up in
                                // columns because earlier year tags shift positions. Each point
                                // with month number 0 gets a column labelled with its year, placed
                                // just before it.
                                forEach { point ->
                                    val month = point.date.getMonthNumber("yyyy-MM-dd")
                                    if (month == 0) {
                                        val index = columns.indexOfFirst { point.date == it.date }
                                        val year = point.date.getYear("yyyy-MM-dd")
                                        columns.add(
                                            index,
                                            SurveyChartColumn(
                                                year,
                                                scoreCol = 0,
                                                measure = point.measure,
                                                type = SurveyChartColumnType.IS_NEXT_OR_YEAR,
                                                reflectionNote = point.reflectionNote
                                            )
                                        )
                                    }
                                }
                                // distinctBy keeps the first column for each date, so points
                                // sharing a date, or repeated year tags for the same year,
                                // collapse to one column.
                                val distinctColumns = columns.distinctBy { it.date }
                                //drop the first element if more than 2 columns follow the latest element in the data series
                                if (columns.lastIndex - columns.indexOfLast { nextElement ->
                                        nextElement.date == lastElement.date
                                    } > 2) {
                                    // The count is taken on columns, before duplicates are
                                    // removed. When only the latest column and the two future
                                    // columns come after it, the count is 2 and everything stays.
                                    // A year tag among them makes it 3, and the first column is
                                    // dropped.
                                    distinctColumns.drop(1)
                                } else {
                                    distinctColumns
                                }
                            }
                        }
                    ),
                    showBottomBrace = isProgress,
                    holder.journeyItemHandler
                )
            }

            // Runs whether or not the chart was drawn, overriding the visibility set above.
            if (isProgress) {
                holder.binding.actionButton.visibility = View.GONE
                holder.binding.newLabelTextView.visibility = View.GONE
            }
        }
    }

    /**
     * The handler is stored and the adapter attached before super.bind. A chart is built only for
     * entries that are not already a ChartJourneyEntry. Such an entry must be an
     * AssessmentsJourneyEntry with at least one item, and only its first item is read.
     */
    override fun bind(vmEntry: Any?, interaction: Any?) {
        vmEntry as BaseJourneyEntry
        this.journeyItemHandler = interaction as? JourneyAdapter.JourneyItemHandler
        binding.assessmentSelectorRecyclerView.adapter = assessmentSelectorAdapter
        super.bind(vmEntry, interaction)

        if (vmEntry !is ChartJourneyEntry) {
            vmEntry as AssessmentsJourneyEntry
            val name = vmEntry.items.first().status.value
            val surveyId = vmEntry.items.first().assessment.surveyId
            val completed = vmEntry.items.first().assessment.isCompleted
            val isAvailable = vmEntry.items.first().assessment.isAvailable
            // Reformatted to yyyy-MM-dd so bindChart can parse it back with the same pattern.
            val availableDate = vmEntry.items.first().assessment.availableDate.toStringFormat("yyyy-MM-dd")
            // Graph points become scores with a null type, so every chart column's measure falls
            // back to an empty string.
            val scores = vmEntry.items.first().assessment.graph.data.map {
                Value(it.xValue, type = null, score = it.yValue, reflectionNote = it.reflectionNote)
            }

            val chart = Chart(name, surveyId, completed, isAvailable, availableDate, scores.toMutableList())
            val lf = ChartJourneyEntry(chart)
            with(binding.root) {
                //if it has already been laid out, make the block synchronously
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    AssessmentsProgressViewHolder.bindChart(this@AssessmentsProgressViewHolder, lf)
                } else {
                    //if it has not been laid out, use an on layout change listener
                    addOnLayoutChangeListener(object : OnLayoutChangeListener {
                        override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                            // Removes itself before binding, so the chart is built once rather
                            // than on every later layout change.
                            view?.removeOnLayoutChangeListener(this)
                            AssessmentsProgressViewHolder.bindChart(this@AssessmentsProgressViewHolder, lf)
                        }
                    })
                }
            }
        }
    }

    /**
     * Maps a score onto 0..100, with 40 as the full mark. For example, 30 gives 30 * 100 / 40 =
     * 75, 10.5 gives 26.25, which truncates to 26, and any score of 40 or more gives 100.
     */
    private fun scoreToPercent(currentValue: Value): Int {
        return with(currentValue.score) {
            if (this < 40.0) {
                this * 100 / 40.0
            } else {
                100.0
            }
        }.toInt()
    }
}
