/*
 * Light and dark themes, parsed from a stored string.
 */
package com.dravivan.android.common.content.domain

enum class Theme {
    LIGHT,
    DARK;

    companion object {
        fun fromString(themeString: String): Theme {
            // Only the exact name "DARK" matches; anything else, even "dark", gives LIGHT.
            return if (DARK.name == themeString) DARK else LIGHT
        }
    }
}
