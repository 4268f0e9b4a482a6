package unnamed

/**
 * One session length in the player's duration picker: its duration, the label shown for it, and
 * whether it is the selected one.
 */
data class PlayerDurationItem(
    val duration: Int,
    val value: String,
    val isSelected: Boolean = false
)
