/*
 * Turns a Lottie drawable's animations on or off to match the value from the context's
 * getAnimationsEnabled, skipping a null drawable.
 */
package com.dravivan.android.core.common.extensions

import android.content.Context
import com.airbnb.lottie.LottieDrawable

/**
 * Set animations enabled based on system settings.
 */
fun LottieDrawable?.setAnimationsEnabledBasedOnSystemSettings(context: Context) {
    this?.setSystemAnimationsAreEnabled(context.getAnimationsEnabled())
}

/**
 * Same as the extension, with the drawable passed as an argument.
 */
fun setAnimationsEnabledBasedOnSystemSettings(context: Context, lottieDrawable: LottieDrawable?) =
    lottieDrawable.setAnimationsEnabledBasedOnSystemSettings(context)
