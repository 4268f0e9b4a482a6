// Stand-in for the paywall SDK's display method of a presentation request (the SDK's core is
// served by no registry): the two methods its presentation tier sets.
package io.fenteno.models.presentation

/** How a fetched presentation is handed out: to the SDK's own controller, or as a fragment. */
enum class PresentationDisplayMethod { FETCH_CONTROLLER, FETCH_FRAGMENT }
