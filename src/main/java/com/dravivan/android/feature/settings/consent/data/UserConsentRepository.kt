/*
 * Runs the affirmative-consent flow between the remote data source and the flags stored in
 * UserRepository. It reads the server status, records locally whether consent is still required
 * and which consent id to submit, and posts an ACCEPTED decision dated by
 * timeUtils.localDateFormatted(). Every save clears the required flag and resets the stored id to
 * NO_CONSENT_ID. The no-argument save therefore fetches the id again when none is stored.
 */
package com.dravivan.android.feature.settings.consent.data

import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.feature.settings.consent.model.UserConsentCode
import com.dravivan.android.feature.settings.consent.model.UserConsentStatus

class UserConsentRepository(
    private val userConsentRemoteDataSource: UserConsentRemoteDataSource,
    private val userRepository: UserRepository,
    private val timeUtils: TimeUtils,
    val featureFlagProvider: ExperimenterManager
) {
    suspend fun checkAffirmativeConsentAndSaveIfGiven(consentGiven: Boolean) {
        // The flag is cleared before the network call, so it stays false even if the fetch below
        // throws.
        if(consentGiven) {
            userRepository.setAffirmativeConsentRequired(false)
        }
        val userId = userRepository.userId
        val (consentId, status) = userConsentRemoteDataSource.getAffirmativeConsent(userId)
        // Example: status NONE or DECLINED with consentGiven false marks consent required and
        // stores the id for a later saveAffirmativeConsent(); status ACCEPTED changes nothing.
        if (status != UserConsentStatus.ACCEPTED && !consentGiven) {
            userRepository.setAffirmativeConsentRequired(true)
            userRepository.setConsentId(consentId)
        }
        if(!consentGiven) return
        saveAffirmativeConsent(
            status = "ACCEPTED",
            date = timeUtils.localDateFormatted(),
            consentId = consentId
        )
    }

    suspend fun isConsentGranted(code: UserConsentCode): Boolean {
        val userId = userRepository.userId
        val userConsents =  userConsentRemoteDataSource.getUserConsents(userId)
        // A consent name absent from the map is treated as not granted.
        val consent = userConsents[code.name] ?: return false
        return consent.status == UserConsentStatus.ACCEPTED
    }

    suspend fun saveAffirmativeConsent(
        status: String,
        date: String,
        consentId: Int
    ) {
        val userId = userRepository.userId
        val consent = userConsentRemoteDataSource.saveConsent(userId, status, consentId, date)
        // Only the first returned record is checked; an empty list throws here before the local
        // flags are touched.
        val record = consent.records[0]
        // Local state is reset before the status check, so the flag stays cleared even when the
        // exception below is thrown.
        userRepository.setAffirmativeConsentRequired(false)
        userRepository.setConsentId(NO_CONSENT_ID)
        if(record.status != "ACCEPTED") {
            throw Exception("Affirmative consent was sent but status was not changed: ${record.status}")
        }
    }

    suspend fun saveAffirmativeConsent() {
        var consentId = userRepository.getConsentId()
        // NO_CONSENT_ID, 0, means no id is stored, so the id is fetched from the server instead.
        if(consentId == NO_CONSENT_ID) {
            val userId = userRepository.userId
            consentId = userConsentRemoteDataSource.getAffirmativeConsent(userId).consentId
        }
        saveAffirmativeConsent(
            status = "ACCEPTED",
            date = timeUtils.localDateFormatted(),
            consentId = consentId
        )
    }

    companion object {
        const val NO_CONSENT_ID = 0
    }
}
