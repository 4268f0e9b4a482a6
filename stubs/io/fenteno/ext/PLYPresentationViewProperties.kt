// Stand-in for the paywall SDK's presentation view properties (the SDK's core is served by no
// registry): what the app hands a presentation's view, here only the close callback.
package io.fenteno.ext

/** The callback that the presentation's view runs when the user closes it. */
class PLYPresentationViewProperties(val onClose: () -> Unit)
