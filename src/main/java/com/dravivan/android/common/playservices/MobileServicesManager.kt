/*
 * Chooses which mobile-services backend supplies the advertising ID, preferring Google and falling
 * back to the Huawei manager. It also decides whether Huawei services should be enabled, based on
 * the app's installer package. Both managers are taken lazily from the supplied store set, so each
 * lookup happens only on first use. An installer lookup error is logged and becomes a null source.
 */
package com.dravivan.android.common.playservices

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import com.dravivan.android.common.extensions.getErrorMessage
import com.dravivan.android.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.common.playservices.huawei.HuaweiMobileServicesManager
import com.calretix.android.logger.Logger
import unnamed.AsyncResult
import unnamed.InstallSourceCompat

class MobileServicesManager(stores: Set<Store>, private val application: Application) {

    /**
     * first() throws NoSuchElementException on first access if the set holds no Store.Google
     * entry.
     */
    private val googlePlayServicesManager: GooglePlayServicesManager by lazy { stores.filterIsInstance<Store.Google>().first().store }

    // Falls back to the interface's default implementation when no Huawei store is provided
    val huaweiMobileServicesManager: HuaweiMobileServicesManager by lazy { stores.filterIsInstance<Store.Huawei>().firstOrNull()?.store ?: object : HuaweiMobileServicesManager {} }

    private fun getInstallationSource(): String? {
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 the installer comes from the install source info; older releases
                // query the installer package for a fixed package name.
                InstallSourceCompat.getInstallSourceInfo(application.packageManager).installingPackageName
            } else {
                application.packageManager.getInstallerPackageName("com.dravivan.android")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.logThrowableWithMessage(
                e,
                e.getErrorMessage("MobileServicesManager")
            )
            null
        }
    }

    fun getAdvertisingId(): AsyncResult<String> {
        return when {
            // Google is checked first, and the value returned by isGmsAvailable is invoked on
            // every call rather than cached.
            googlePlayServicesManager.isGmsAvailable().invoke() -> {
                googlePlayServicesManager.advertisingId
            }
            huaweiMobileServicesManager.isHmsAvailable() -> {
                huaweiMobileServicesManager.advertisingId
            }
            else -> {
                Logger.logError("Can't get AdvertisingId. No media services available")
                // With neither backend available, the result holds EMPTY_ID instead of an error.
                AsyncResult.of(EMPTY_ID)
            }
        }
    }

    fun isGooglePlayServicesAvailable(): Boolean {
        return googlePlayServicesManager.isGmsAvailable().invoke()
    }

    fun shouldEnableHuaweiServices(): Boolean {
        val applicationId = getInstallationSource()
        // A known installer decides alone, and only a case-insensitive match with
        // HUAWEI_IDENTIFIER enables Huawei; when the source is null, HMS availability decides.
        return if (applicationId != null) {
            applicationId.equals(HUAWEI_IDENTIFIER, ignoreCase = true)
        } else {
            huaweiMobileServicesManager.isHmsAvailable()
        }
    }

    companion object {
        private const val HUAWEI_IDENTIFIER = "huawei"
        const val EMPTY_ID = ""
    }
}
