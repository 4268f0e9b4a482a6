package unnamed

/**
 * The content of an EDHS tile that opening it needs: its id, place, lock, tracking name, tags and slug.
 */
data class EdhsContentData(
    val contentId: String,
    val contentPosition: Int,
    val collectionIndex: Int,
    val isLocked: Boolean,
    val trackingName: String?,
    val contentTags: String?,
    val contentSlug: String?
)
