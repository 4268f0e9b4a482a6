/*
 * Fetches a user's consents from UserConsentApi and saves a consent decision through it. Any
 * exception is passed to ErrorManager.parseThrowable and its result is rethrown. Both read methods
 * call the same getUserConsents endpoint, and the companion's extension functions parse the
 * UserConsentsResponse. They link each record to an item by matching record.itemIndex with
 * item.initialIndex.
 */
package com.dravivan.android.feature.settings.consent.data

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.feature.settings.consent.model.UserConsentStatus
import com.dravivan.android.feature.settings.consent.model.AffirmativeConsentResult
import com.dravivan.android.feature.settings.consent.model.ConsentStatusEntry
import com.dravivan.android.feature.settings.consent.model.SaveConsentResponse
import com.dravivan.android.feature.settings.consent.model.UserConsentsResponse

class UserConsentRemoteDataSource(
    private val userConsentApi: UserConsentApi,
    private val errorManager: ErrorManager
) {
    /**
     * Finds the single AFFIRMATIVE_CONSENT entry and returns its id and status; a response without
     * that item also ends in the catch below.
     */
    suspend fun getAffirmativeConsent(userId: String): AffirmativeConsentResult {
        return try {
            userConsentApi.getUserConsents(userId).parseAffirmativeConsent()
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
    }

    /**
     * Returns one entry per consent name, keyed by item.name, which callers look up with
     * UserConsentCode.name.
     */
    suspend fun getUserConsents(userId: String): HashMap<String, ConsentStatusEntry> {
        return try {
            userConsentApi.getUserConsents(userId).toConsentStatusMap()
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
    }

    suspend fun saveConsent(userId: String, status: String, consentId: Int, date: String): SaveConsentResponse {
        return try {
            // The API takes the consent id as a string, so the Int is converted here.
            userConsentApi.saveConsent(userId, status, consentId.toString(), date)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
    }

    companion object {
        private fun UserConsentsResponse.parseAffirmativeConsent(): AffirmativeConsentResult {
            val item = items.find { it.name == "AFFIRMATIVE_CONSENT" }
                ?: throw Exception("No affirmative consent or consent id in response")
            // The item's initialIndex serves both as the consent id returned to callers and as the
            // key for finding its record.
            val consentId = item.initialIndex
            val record = records.find { it.itemIndex == consentId }
            // A missing record counts as DECLINED, but an unrecognised status string gives NONE.
            val status = when (record?.status) {
                null -> UserConsentStatus.DECLINED
                "DECLINED" -> UserConsentStatus.DECLINED
                "ACCEPTED" -> UserConsentStatus.ACCEPTED
                else -> UserConsentStatus.NONE
            }
            return AffirmativeConsentResult(consentId, status)
        }

        /**
         * A record whose itemIndex matches no item is skipped, so the map can hold fewer entries
         * than there are records.
         */
        private fun UserConsentsResponse.toConsentStatusMap(): HashMap<String, ConsentStatusEntry> {
            val map = HashMap<String, ConsentStatusEntry>()
            this.records.forEach { record ->
                val item = this.items.find { it.initialIndex == record.itemIndex } ?: return@forEach
                val existingEntry = map[item.name]
                val status = when (record.status) {
                    "DECLINED" -> UserConsentStatus.DECLINED
                    "ACCEPTED" -> UserConsentStatus.ACCEPTED
                    else -> UserConsentStatus.NONE
                }
                val entry = ConsentStatusEntry(
                    itemIndex = item.initialIndex,
                    status = status,
                    code = item.name,
                    text = item.text,
                    version = item.version,
                    required = item.required
                )
                // Keep only the newest version of each consent
                if (existingEntry != null && existingEntry.version >= item.version) {
                    return@forEach
                }
                map[item.name] = entry
            }
            return map
        }
    }
}
