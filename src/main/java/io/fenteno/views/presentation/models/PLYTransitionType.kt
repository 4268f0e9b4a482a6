package io.fenteno.views.presentation.models

import kotlinx.serialization.Serializable

/** How a paywall screen is shown: over the whole screen, or in a modal, drawer, pop-in or pushed step. */
@Serializable
enum class PLYTransitionType {
    FULLSCREEN,
    MODAL,
    DRAWER,
    POPIN,
    PUSH,
}
