/*
 * Huawei service hooks whose defaults do nothing: availability reports false, every setter ignores
 * its argument, and getAdvertisingId throws unless an implementation overrides it.
 */
package com.dravivan.android.core.common.playservices.huawei

@Suppress("UNUSED_PARAMETER", "EmptyFunctionBlock")
interface HuaweiMobileServicesManager {
    fun isHmsAvailable(): Boolean = false

    fun setAnalyticsEnabled(isEnabled: Boolean) {}

    fun setMessagingAutoInitEnabled(isEnabled: Boolean) {}

    fun setCrashCollectionEnabled(isEnabled: Boolean) {}

    fun setAnalyticsUserId(userId: String) {}

    fun setCrashUserId(userId: String) {}

    @Suppress("TooGenericExceptionThrown")
    suspend fun getAdvertisingId(): String {
        throw IllegalStateException("It's illegal calling since Huawei SDK didn't install")
    }
}
