/*
 * Adapts the survey chart's handler interface to MyProgressViewModel by sending each call straight
 * to it. This adapter keeps no state of its own. Tooltip flags, saved dates and click handling all
 * live in the view model, so the chart's reads match its earlier writes only as far as the view
 * model keeps them.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress

import com.dravivan.android.memberoutcomes.data.AssessmentTips
import com.dravivan.android.memberoutcomes.data.domain.GraphEntry
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.memberoutcomes.progress.SurveyChart
import kotlinx.coroutines.flow.Flow
import java.util.Date

class SurveyChartViewHandler(
    private val myProgressViewModel: MyProgressViewModel
) : SurveyChart.ViewHandler {
    /**
     * The view model's flow is returned as is and is not collected here.
     */
    override fun getAssessmentTips(metric: Metric, date: Date, score: Int): Flow<AssessmentTips?> =
        myProgressViewModel.getAssessmentTips(metric, date, score)

    override fun getSelectedItemDate(metric: Metric): Date =
        myProgressViewModel.getSelectedItemDate(metric)

    /**
     * The chart's first-assessment question maps onto the view model's first-survey check.
     */
    override fun isFirstAssessmentCompleted(metric: Metric): Boolean =
        myProgressViewModel.isFirstSurveyCompleted(metric)

    override fun isSecondTooltipShown(): Boolean = myProgressViewModel.isSecondTooltipShown()

    override fun isTooltipShown(): Boolean = myProgressViewModel.isTooltipShown()

    override fun onAssessmentResultClick(graphEntry: GraphEntry, isSkipped: Boolean) =
        myProgressViewModel.onAssessmentResultClick(graphEntry, isSkipped)

    /**
     * Saving and reading the selected date both go through the view model, so they share its
     * storage.
     */
    override fun saveSelectedItemDate(metric: Metric, date: Date) =
        myProgressViewModel.saveSelectedItemDate(metric, date)

    override fun setSecondTooltipShown() = myProgressViewModel.setSecondTooltipShown()

    override fun setTooltipShown() = myProgressViewModel.setTooltipShown()
}
