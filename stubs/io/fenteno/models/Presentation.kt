// Stand-in for the paywall SDK's fetched presentation model (the SDK's core is served by no
// registry): the identifiers the presentation registry keys and matches presentations by.
package io.fenteno.models

import io.fenteno.ext.presentation.PLYPresentationBase

/** A presentation as fetched for one request: its request id, and the screen and placement it is for. */
class Presentation(
    val requestId: String,
    val vendorId: String? = null,
    val placementVendorId: String? = null,
) {
    /** The presentation as the app sees it, keyed by the same ids. */
    internal fun toPublic(): PLYPresentationBase.Loaded = PLYPresentationBase.Loaded(
        placementId = placementVendorId,
        screenId = vendorId,
        internalId = vendorId,
        internalPlacementId = placementVendorId,
        requestId = requestId,
    )
}
