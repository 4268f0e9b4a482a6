package io.fenteno.views

import android.content.res.Resources

/** [dp] density-independent pixels in pixels of this device. */
fun px(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
