/*
 * Reads the orientation from a Context's resources and the primary locale from a Configuration.
 */
package com.dravivan.android.core.common.extensions

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

fun Context.isPortraitOrientation(): Boolean {
    return resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT
}

fun Configuration.localeCompat(): Locale {
    // The first entry is the highest-priority locale in the list.
    return locales[0]
}
