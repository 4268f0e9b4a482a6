package unnamed

/**
 * A player's settings switches for captions and for haptic assistance (a vibration as captions
 * appear).
 */
interface CaptionsHapticsListener {
    fun setCaptionsEnabled(enabled: Boolean)
    fun setHapticAssistanceEnabled(enabled: Boolean)
}
