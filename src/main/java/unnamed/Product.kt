package unnamed

/** One product card of the store list: tapped by id, highlighted when selected, a badge when it has one. */
data class Product(
    val id: String,
    val title: String,
    val subtitle: String,
    val isSelected: Boolean,
    val hasBadge: Boolean,
)
