package io.fenteno.ext

/**
 * Represents a custom screen that can be presented.
 */
sealed class PLYCustomScreen {
    /**
     * Represents a custom screen provided as a [androidx.fragment.app.Fragment].
     * @property fragment The fragment object that contains the custom screen content.
     */
    data class Fragment(val fragment: androidx.fragment.app.Fragment) : PLYCustomScreen()

    /**
     * Represents a custom screen provided as a [android.view.View].
     * @property view The view object that contains the custom screen content.
     */
    data class View(val view: android.view.View) : PLYCustomScreen()
}
