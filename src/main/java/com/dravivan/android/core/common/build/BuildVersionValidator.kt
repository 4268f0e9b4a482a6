/*
 * Compares the device's SDK_INT against fixed API levels; each call reads the current value.
 */
package com.dravivan.android.core.common.build

import android.os.Build

object BuildVersionValidator {
    val BUILD_VERSION get() = Build.VERSION.SDK_INT

    fun isTOrAfter() = BUILD_VERSION >= 33
    fun isSOrAfter() = BUILD_VERSION >= 31
    fun isROrAfter() = BUILD_VERSION >= 30
    fun isQOrAfter() = BUILD_VERSION >= 29
    fun isOOrAfter() = BUILD_VERSION >= 26
    fun isNOrAfter() = BUILD_VERSION >= 24
    fun isMOrAfter() = BUILD_VERSION >= 23
    /**
     * The before checks are inclusive, so API 29 passes both this and isQOrAfter.
     */
    fun isQOrBefore() = BUILD_VERSION <= 29
    fun isMOrBefore() = BUILD_VERSION <= 23
}
