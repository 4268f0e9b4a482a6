// Stand-in for the paywall SDK's presentation view (the SDK's view core, which renders the
// paywall's components, is served by no registry): an empty frame that holds the arguments it was
// built with and shows no paywall.
package io.fenteno.views.presentation

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

/** The view a presentation is shown in. */
class PLYPresentationView(context: Context, val arguments: Bundle = Bundle()) : FrameLayout(context) {

    /** Whether the view's state was dropped (its step was removed). */
    var purged: Boolean = false
        private set

    /** Drops the state kept for this view once its step is removed for good. */
    fun purgeViewModelState() {
        purged = true
    }
}
