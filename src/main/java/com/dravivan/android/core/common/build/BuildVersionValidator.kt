package com.dravivan.android.core.common.build

import android.os.Build

object BuildVersionValidator {
    /**
     * Read on every access, not cached when the object is created.
     */
    val BUILD_VERSION get() = Build.VERSION.SDK_INT

    val isTOrAfter get() = BUILD_VERSION >= 33
    val isSOrAfter get() = BUILD_VERSION >= 31
    val isROrAfter get() = BUILD_VERSION >= 30
    val isQOrAfter get() = BUILD_VERSION >= 29
    val isOOrAfter get() = BUILD_VERSION >= 26
    val isNOrAfter get() = BUILD_VERSION >= 24
    val isMOrAfter get() = BUILD_VERSION >= 23
    /**
     * Bounds are inclusive, so on 29 both isQOrBefore and isQOrAfter are true.
     */
    val isQOrBefore get() = BUILD_VERSION <= 29
    val isMOrBefore get() = BUILD_VERSION <= 23
}
