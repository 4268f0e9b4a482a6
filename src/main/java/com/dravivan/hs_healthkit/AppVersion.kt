package com.dravivan.hs_healthkit

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

data class AppVersion(
  val versionName: String?,
  val versionNumber: Long
)

/** Reads the installed version of this app, or null if it cannot be determined. */
fun Context.getAppVersion(): AppVersion? =
  try {
    /**
     * API 33 added the PackageInfoFlags overload; lower levels use the int-flags form.
     */
    val packageInfo = if (Build.VERSION.SDK_INT >= 33) {
      packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
    } else {
      packageManager.getPackageInfo(packageName, 0)
    }
    AppVersion(packageInfo.versionName, packageInfo.longVersionCode)
  } catch (e: Exception) {
    null
  }
