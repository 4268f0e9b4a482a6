package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The deep link a Flutter page was opened with: the "fullDeeplinkURI" argument, read through the
 * view model's saved state, until the page has handled it.
 */
class DeepLinkState(val savedState: SavedStateHandle) {
    var fullDeeplinkUri: String? = savedState["fullDeeplinkURI"]
}
