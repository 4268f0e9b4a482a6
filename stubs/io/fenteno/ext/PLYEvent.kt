// Stand-in for the paywall SDK's analytics events (the SDK's core is served by no registry): the
// event its flow tier sends.
package io.fenteno.ext

import io.fenteno.ext.presentation.PLYPresentationBase

sealed class PLYEvent {
    /** A presentation, or the flow it ends, was closed. */
    data class PresentationClosed(val presentation: PLYPresentationBase.Loaded?) : PLYEvent()
}
