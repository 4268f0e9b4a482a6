package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * What a player's controls show: the share button (when the content may be shared and sharing is
 * on) and the captions toggle.
 */
class ControlsDissolvingManager {
    var shareable = false
    var shareEnabled = false
    val captionsToggled = MutableLiveData(false)
}
