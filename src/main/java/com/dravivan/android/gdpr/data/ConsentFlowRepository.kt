package com.dravivan.android.gdpr.data

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.gdpr.data.network.UserConsentRemoteDataSource
import java.util.Calendar
import unnamed.ConsentStatus

class ConsentFlowRepository(
    private val prefsDataSource: SharedPrefsDataSource,
    private val userConsentRemoteDataSource: UserConsentRemoteDataSource,
    private val userRepository: UserRepository
) {

    suspend fun getUserConsentFlowStatus(): ConsentStatus {
        val userId = userRepository.getUserId()
        val consentStatus = userConsentRemoteDataSource.getUserConsentFlowStatus(userId)
        val currentTimeInMillis = Calendar.getInstance().timeInMillis
        // Written only after the remote call returns, so a failed request leaves the last-request
        // time unchanged.
        prefsDataSource.write(Preferences.ConsentFlowStatusLastRequest, currentTimeInMillis)
        return consentStatus
    }
}
