package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * What a player's controls show: the share button (when the content may be shared and sharing is
 * on), the captions toggle and haptic assistance (a vibration as captions appear).
 */
class ControlsDissolvingManager {
    var shareable = false
    var shareEnabled = false
    val captionsToggled = MutableLiveData(false)
    val hapticAssistanceEnabled = MutableLiveData(false)

    /** A player starts with captions and haptic assistance off. */
    fun setInitialEnabled() {
        captionsToggled.value = false
        hapticAssistanceEnabled.value = false
    }

    fun setCaptionsEnabled(enabled: Boolean) {
        captionsToggled.value = enabled
    }

    fun setHapticAssistance(enabled: Boolean) {
        hapticAssistanceEnabled.value = enabled
    }
}
