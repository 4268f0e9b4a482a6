// Stand-in for the paywall SDK's fetched presentation model (the SDK's core is served by no
// registry): the identifiers the presentation registry keys and matches presentations by.
package io.fenteno.models

/** A presentation as fetched for one request: its request id, and the screen and placement it is for. */
class Presentation(
    val requestId: String,
    val vendorId: String? = null,
    val placementVendorId: String? = null,
)
