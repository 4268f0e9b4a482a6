package io.flutter.plugins.inapppurchaseamazon

import android.content.Context
import android.content.pm.PackageManager

/**
 * Detects whether the current build targets Amazon's App Store at runtime.
 *
 * Reads `hs.app_store` from the application metadata and reports an
 * Amazon build only when its value is `amazon`. A missing package or
 * missing metadata yields false.
 */
object AmazonStoreDetector {
    const val META_APP_STORE = "hs.app_store"
    const val META_APP_STORE_AMAZON = "amazon"

    fun isAmazonBuild(context: Context): Boolean {
        return try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA,
            )
            // A manifest without metadata gives null here, which never equals "amazon". An unknown
            // package name is caught below and also gives false.
            appInfo.metaData?.getString(META_APP_STORE) == META_APP_STORE_AMAZON
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
    }
}
