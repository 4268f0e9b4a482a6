/*
 * Amazon backend contract whose defaults report unavailable and throw on both ID calls.
 */
package com.dravivan.android.core.common.playservices.amazon

interface AmazonServicesManager {
    fun isAmazonServiceAvailable(): Boolean = false
    suspend fun getAdvertisingId(): String = throw IllegalStateException("Not implemented")
    suspend fun getUserId(): String = throw IllegalStateException("Not implemented")
}
