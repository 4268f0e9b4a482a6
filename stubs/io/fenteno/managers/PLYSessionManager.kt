// Stand-in for the paywall SDK's session manager (the SDK's core is served by no registry): the
// debug mode switch and the last presentation shown in this session.
package io.fenteno.managers

import io.fenteno.ext.presentation.PLYPresentationBase

internal object PLYSessionManager {
    var debugModeEnabled: Boolean = false
    var lastDisplayedPresentation: PLYPresentationBase.Loaded? = null
}
