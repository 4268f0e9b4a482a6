/*
 * Gives the survey chart a handler that keeps nothing and does nothing, returning fixed answers to
 * every query.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress

import com.dravivan.android.memberoutcomes.data.AssessmentTips
import com.dravivan.android.memberoutcomes.data.domain.GraphEntry
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.memberoutcomes.progress.SurveyChart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import java.util.Date

/**
 * Empty implementation of [SurveyChart.ViewHandler].
 */
object StubSurveyChartViewHandler : SurveyChart.ViewHandler {
    /**
     * The empty flow completes without emitting, so no tips ever arrive.
     */
    override fun getAssessmentTips(metric: Metric, date: Date, score: Int): Flow<AssessmentTips?> =
        emptyFlow()

    /**
     * A new current date is returned on each call, ignoring any saved date.
     */
    override fun getSelectedItemDate(metric: Metric): Date = Date()

    override fun isFirstAssessmentCompleted(metric: Metric): Boolean = false

    /**
     * Because the setters below do nothing, tooltips are always reported as not shown.
     */
    override fun isSecondTooltipShown(): Boolean = false

    override fun isTooltipShown(): Boolean = false

    override fun onAssessmentResultClick(graphEntry: GraphEntry, isSkipped: Boolean) {
    }

    override fun saveSelectedItemDate(metric: Metric, date: Date) {
    }

    override fun setSecondTooltipShown() {
    }

    override fun setTooltipShown() {
    }
}
