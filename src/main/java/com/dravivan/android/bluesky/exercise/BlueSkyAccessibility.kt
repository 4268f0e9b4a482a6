package com.dravivan.android.bluesky.exercise

import androidx.annotation.StringRes
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.utils.AccessibilityServiceAvailable

/**
 * The texts a screen reader reads out during the exercise, whose steps are shown only as
 * animations.
 */
class BlueSkyAccessibility(
    private val stringProvider: StringProvider,
    private val accessibilityServiceAvailable: AccessibilityServiceAvailable,
) {
    /** The text for [resId], or null when no accessibility service runs. */
    fun announcement(@StringRes resId: Int): String? =
        if (accessibilityServiceAvailable.isAvailable()) stringProvider(resId) else null
}
