package unnamed

/**
 * A list row wrapping one option and whether it is the selected one.
 */
data class SelectableItem<T>(val item: T, val isSelected: Boolean)
