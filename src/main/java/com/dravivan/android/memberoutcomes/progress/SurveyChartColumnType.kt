/*
 * Lists the kinds of chart column that SurveyChart's mapping assigns, each tied to the drawable
 * resource shown for it.
 */
package com.dravivan.android.memberoutcomes.progress

import androidx.annotation.DrawableRes
import com.dravivan.android.core.common.R

internal enum class SurveyChartColumnType(@DrawableRes val displayIconDrawableRes: Int) {
    CHECK_IN_AVAILABLE(R.drawable.ic_survey_chart_pencil),
    IS_SKIPPED(R.drawable.ic_chart_no_entry),
    IS_PASSED(R.drawable.survey_graph_rectangle),
    YEAR_SEPARATOR(R.drawable.survey_graph_rectangle)
}
