/*
 * Reports whether a package is installed by asking PackageManager for its info, and treats
 * NameNotFoundException as not installed.
 */
package com.dravivan.android.core.common.utils

import android.content.pm.PackageManager
import android.os.Build

class PackageInstallManager(private val packageManager: PackageManager) {
    fun isAppInstalled(packageName: String): Boolean =
        try {
            // Android 13 (TIRAMISU) and later take the flags wrapped in PackageInfoFlags, while
            // older versions take a plain int.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
