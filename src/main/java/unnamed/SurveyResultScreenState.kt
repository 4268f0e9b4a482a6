package unnamed

import com.dravivan.android.common.compose.layout.shelves.models.CollectionItemData

/**
 * The survey result screen: loading until the results are parsed, then the results of the shown
 * check-in date (or the error), and the collection recommended for the check-in's metrics.
 */
data class SurveyResultScreenState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val collectionItem: CollectionItemData? = null,
    val resultContent: ResultContent? = null
)
