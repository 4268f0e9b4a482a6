/*
 * Reports whether a package is installed by asking PackageManager for its info, treating
 * NameNotFoundException as not installed.
 */
package com.dravivan.android.common.utils

import android.content.pm.PackageManager
import android.os.Build

class PackageInstallManager(private val packageManager: PackageManager) {
    fun isAppInstalled(packageName: String): Boolean {
        return try {
            // API 33 and up take PackageInfoFlags; older levels use the int overload, both with no
            // flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
