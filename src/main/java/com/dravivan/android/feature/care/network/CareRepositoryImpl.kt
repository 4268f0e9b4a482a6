/*
 * Keeps care-related state in shared preferences so it can be read synchronously later. The
 * suspend fetch writes the remote Ginger status code, and getGingerStatus maps the stored integer
 * back to a GingerStatus. Care-tab visibility and the screened-out flag are only read here.
 */
package com.dravivan.android.feature.care.network

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.care.CareRepository
import com.dravivan.android.core.interfaces.care.CareTabVisibilityStatus
import com.dravivan.android.feature.care.network.datasource.GingerStatus
import com.dravivan.android.feature.care.network.datasource.GingerSubscriptionRemoteDataSource

class CareRepositoryImpl(
    val prefsDataSource: SharedPrefsDataSource,
    private val gingerSubscriptionRemoteDataSource: GingerSubscriptionRemoteDataSource
) : CareRepository {

    var screenedOutNotified: Boolean = false

    // Set once the coaching subscription is bought; read when the care onboarding returns.
    var cached = false

    /**
     * Answers the CareRepository contract from stored preferences, with no network call.
     */
    override fun careTabVisibilityStatus(): CareTabVisibilityStatus {
        return readCareTabVisibilityStatus()
    }

    /**
     * Fetch and persist the status of the Ginger Subscription
     */
    suspend fun fetchAndSaveGingerSubscriptionStatus(frontDoorId: String, sapiToken: String?) {
        // If the remote call throws, the exception propagates and no write happens, so the
        // previously stored code stays in place.
        val statusCode = gingerSubscriptionRemoteDataSource.fetchGingerSubscriptionStatus(
            frontDoorId = frontDoorId,
            sapiToken = sapiToken
        ).statusCode
        prefsDataSource.write(Preferences.GingerStatus, statusCode)
    }

    /**
     * Fetch and return the Ginger status from SharedPreferences
     */
    fun getGingerStatus(): GingerStatus {
        // Compares the stored integer against each known statusCode; any other value, including
        // one never written by a fetch, yields NOT_SET_OR_ERROR.
        return when (prefsDataSource.read<Int>(pref = Preferences.GingerStatus)) {
            GingerStatus.ALREADY_GINGER_USER.statusCode -> {
                GingerStatus.ALREADY_GINGER_USER
            }
            GingerStatus.NOT_A_GINGER_USER.statusCode -> {
                GingerStatus.NOT_A_GINGER_USER
            }
            GingerStatus.D2C_CARE_USER.statusCode -> {
                GingerStatus.D2C_CARE_USER
            }
            else ->
                GingerStatus.NOT_SET_OR_ERROR
        }
    }

    fun readCareTabVisibilityStatus(): CareTabVisibilityStatus {
        // The raw integer is stored, and toCareTabVisibilityStatus turns it into the enum value.
        val code: Int = prefsDataSource.read(Preferences.IsCareTabVisible)
        return CareTabVisibilityStatus.toCareTabVisibilityStatus(code)
    }

    fun isScreenedOutForCare(): Boolean = prefsDataSource.read(Preferences.IsScreenedOutForCare)
}
