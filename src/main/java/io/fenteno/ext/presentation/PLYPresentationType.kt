package io.fenteno.ext.presentation

/**
 * Type of a presentation.
 */
public enum class PLYPresentationType {
    /**
     * Renaming a constant changes its name and breaks valueOf lookups.
     */
    NORMAL,

    FALLBACK,

    DEACTIVATED,

    CLIENT,
}
