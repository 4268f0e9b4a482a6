/*
 * Heuristic checks of build properties and system files that detect emulators and rooted devices.
 */
package com.dravivan.android.core.common.utils

import android.os.Build
import java.io.File

fun isEmulator(): Boolean = Build.PRODUCT.contains("sdk") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

fun isRooted(): Boolean {
    val isEmulator = isEmulator()
    val buildTags = Build.TAGS

    return when {
        // Test-keys builds and the su binary count as rooted only on non-emulators, while
        // Superuser.apk counts on any device.
        !isEmulator && buildTags != null && buildTags.contains("test-keys") -> {
            true
        }
        File("/system/app/Superuser.apk").exists() -> {
            true
        }
        !isEmulator && File("/system/xbin/su").exists() -> {
            true
        }
        else -> {
            false
        }
    }
}
