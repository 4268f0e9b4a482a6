/*
 * Fetches the current user's consents from the remote source, reduces them to one ConsentStatus
 * flag, and stores the request time in shared preferences. The flag is true when any required
 * consent is not ACCEPTED, and an empty map gives false. The timestamp is written only after the
 * remote call returns, so if that call throws, the stored time stays as it was.
 */
package com.dravivan.android.gdpr.data

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.feature.settings.consent.data.UserConsentRemoteDataSource
import com.dravivan.android.feature.settings.consent.model.UserConsentStatus
import java.util.Calendar
import unnamed.ConsentStatus

class ConsentFlowRepository(
    private val prefsDataSource: SharedPrefsDataSource,
    private val userConsentRemoteDataSource: UserConsentRemoteDataSource,
    private val userRepository: UserRepository
) {

    suspend fun getUserConsentFlowStatus(): ConsentStatus {
        val userId = userRepository.userId
        // The flow is needed while any required consent has not been accepted.
        val consentStatus = ConsentStatus(
            userConsentRemoteDataSource.getUserConsents(userId).values
                .any { it.required && it.status != UserConsentStatus.ACCEPTED }
        )
        val currentTimeInMillis = Calendar.getInstance().timeInMillis
        prefsDataSource.write(Preferences.ConsentFlowStatusLastRequest, currentTimeInMillis)
        return consentStatus
    }
}
