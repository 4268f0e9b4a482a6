package unnamed

import com.dravivan.android.core.common.web.WebPage

/**
 * The results of one check-in date: the date as a title, one score card per metric, whether an
 * earlier or a later date can be shown, and the help page for the results.
 */
data class ResultContent(
    val periodTitle: String,
    val scores: List<SurveyResultState>,
    val hasPreviousResults: Boolean,
    val hasNextResults: Boolean,
    val faqUrl: WebPage
)
