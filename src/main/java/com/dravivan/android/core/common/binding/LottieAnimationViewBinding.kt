/*
 * Loads a raw-resource Lottie animation and rewinds it to its first frame.
 */
package com.dravivan.android.core.common.binding

import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.lottieRawResId(@RawRes lottieRawResId: Int) {
    setAnimation(lottieRawResId)
    frame = 0
}
