package unnamed

/**
 * A player's captions toggle.
 */
interface CaptionsCallbacks {
    fun onCaptionsToggled(isChecked: Boolean)
}
