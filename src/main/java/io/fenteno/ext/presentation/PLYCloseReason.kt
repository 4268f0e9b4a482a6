package io.fenteno.ext.presentation

/** How a presentation was dismissed. */
enum class PLYCloseReason(val value: String) {
    /**
     * value holds the lowercase snake_case string form of each reason.
     */
    BUTTON("button"),            // close button
    BACK_SYSTEM("back_system"),  // system back
    PROGRAMMATIC("programmatic")
}
