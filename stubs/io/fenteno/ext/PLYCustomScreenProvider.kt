// Stand-in for the paywall SDK's custom screen provider contract (the SDK's core is served by no
// registry): the host app's own screen for a client presentation.
package io.fenteno.ext

import io.fenteno.ext.presentation.PLYPresentationBase

fun interface PLYCustomScreenProvider {
    fun onCustomScreenRequested(presentation: PLYPresentationBase.Loaded): PLYCustomScreen?
}
