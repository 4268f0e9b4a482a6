package unnamed

/**
 * What the recommendations settings screen shows: whether recommendation notifications are on, and
 * whether a change is being saved.
 */
data class RecommendationsUiState(
    val isLoading: Boolean = false,
    val notificationsEnabled: Boolean = false
)
