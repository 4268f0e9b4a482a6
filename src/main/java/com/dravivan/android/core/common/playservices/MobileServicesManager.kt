/*
 * Picks among the vendor mobile-service backends (Amazon, Google, Huawei) given as a set of Store
 * wrappers, and answers advertising-ID and availability questions by delegating to them. Each
 * backend is pulled from the set lazily, on first use. A missing Huawei or Amazon entry becomes an
 * object with only the interface defaults. Google has no such fallback.
 */
package com.dravivan.android.core.common.playservices

import android.app.Application
import android.content.pm.PackageManager
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.playservices.amazon.AmazonServicesManager
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.core.common.playservices.huawei.HuaweiMobileServicesManager
import com.dravivan.android.core.interfaces.Logger

class MobileServicesManager(
    private val stores: Set<Store>,
    private val application: Application,
    private val logger: Logger,
    val applicationId: String
) {
    private val googlePlayServicesManager by lazy {
        // first() throws NoSuchElementException if the set holds no Store.Google, so every
        // Google-dependent call needs one.
        stores.filterIsInstance<Store.Google>().first().store
    }

    val huaweiMobileServicesManager: HuaweiMobileServicesManager by lazy {
        stores.filterIsInstance<Store.Huawei>().firstOrNull()?.store
            ?: object : HuaweiMobileServicesManager {}
    }

    private val amazonServicesManager: AmazonServicesManager by lazy {
        // The fallback's isAmazonServiceAvailable returns false, so getAdvertisingId then skips
        // Amazon.
        stores.filterIsInstance<Store.Amazon>().firstOrNull()?.store
            ?: object : AmazonServicesManager {}
    }

    /**
     * Gives the installer package name, or null when none is recorded or the package is not found.
     */
    private fun getInstallationSource(): String? =
        try {
            // From API 30 (R) the installer comes from getInstallSourceInfo; older releases use
            // getInstallerPackageName.
            if (BuildVersionValidator.isROrAfter()) {
                application.packageManager.getInstallSourceInfo(applicationId).installingPackageName
            } else {
                application.packageManager.getInstallerPackageName(applicationId)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            logger.error(e, e.getErrorMessage(MobileServicesManager::class.java.simpleName))
            null
        }

    /**
     * Priority is fixed: Amazon, then Google, then Huawei. The first available backend wins, and
     * EMPTY_ID is returned when none is available.
     */
    suspend fun getAdvertisingId() = when {
        amazonServicesManager.isAmazonServiceAvailable() -> amazonServicesManager.getAdvertisingId()
        googlePlayServicesManager.isGmsAvailable.invoke() -> googlePlayServicesManager.getAdvertisingId()
        huaweiMobileServicesManager.isHmsAvailable() -> huaweiMobileServicesManager.getAdvertisingId()
        else -> {
            logger.error("Can't get AdvertisingId. No media services available")
            EMPTY_ID
        }
    }

    suspend fun getAmazonUserId() = amazonServicesManager.getUserId()

    fun isAmazonServiceAvailable() = amazonServicesManager.isAmazonServiceAvailable()

    /**
     * Huawei is not counted here.
     */
    fun isCurrentVendorServicesAvailable(): Boolean =
        isGooglePlayServicesAvailable() || isAmazonServiceAvailable()

    fun isGooglePlayServicesAvailable(): Boolean =
        googlePlayServicesManager.isGmsAvailable.invoke()

    /**
     * A known installer decides alone by a case-insensitive match, e.g. "Com.Huawei.Store" gives
     * true without an HMS check. Only a null installer falls back to isHmsAvailable.
     */
    fun shouldEnableHuaweiServices(): Boolean = getInstallationSource()?.contains(HUAWEI_IDENTIFIER, true)
        ?: huaweiMobileServicesManager.isHmsAvailable()

    companion object {
        const val EMPTY_ID = ""
        private const val HUAWEI_IDENTIFIER = "huawei"
    }
}
