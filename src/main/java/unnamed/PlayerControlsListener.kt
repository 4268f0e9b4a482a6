package unnamed

/**
 * A player's controls reporting whether they are shown.
 */
interface PlayerControlsListener {
    fun setControlsVisible(visible: Boolean)
}
