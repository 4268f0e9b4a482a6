/*
 * Tests UserConsentRemoteDataSource over an inline UserConsentApi that returns a fixed
 * UserConsentsResponse. Consent items are matched to records by the item's index.
 * getAffirmativeConsent reports the status of the AFFIRMATIVE_CONSENT item, and getUserConsents
 * builds a map keyed by item name.
 */
package com.dravivan.android.feature.settings.consent

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.consent.data.UserConsentApi
import com.dravivan.android.feature.settings.consent.data.UserConsentRemoteDataSource
import com.dravivan.android.feature.settings.consent.model.AffirmativeConsentResult
import com.dravivan.android.feature.settings.consent.model.SaveConsentResponse
import com.dravivan.android.feature.settings.consent.model.UserConsentItem
import com.dravivan.android.feature.settings.consent.model.UserConsentRecord
import com.dravivan.android.feature.settings.consent.model.UserConsentStatus
import com.dravivan.android.feature.settings.consent.model.UserConsentsResponse
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.mockito.Mockito.mock

class UserConsentRemoteDataSourceTest {
    /**
     * Each call builds a fresh data source whose getUserConsents always returns the given
     * response; saveConsent returns an empty SaveConsentResponse.
     */
    private fun dataSource(response: UserConsentsResponse) = UserConsentRemoteDataSource(
        object : UserConsentApi {
            override suspend fun getUserConsents(userId: String) = response
            override suspend fun saveConsent(userId: String, status: String, consentId: String, date: String) =
                SaveConsentResponse()
        },
        ErrorManager(Gson(), mock(Logger::class.java)),
    )

    /**
     * Records are matched to this item through initialIndex 7.
     */
    private val affirmative = UserConsentItem("AFFIRMATIVE_CONSENT", initialIndex = 7)

    @Test
    fun affirmativeConsentIsReadFromTheRecordOfItsItemAndIsDeclinedWithoutOne() = runBlocking {
        val accepted = UserConsentsResponse(listOf(affirmative), listOf(UserConsentRecord(7, "ACCEPTED")))
        // A record with index 7 and "ACCEPTED" gives ACCEPTED, together with the item's index.
        assertEquals(AffirmativeConsentResult(7, UserConsentStatus.ACCEPTED), dataSource(accepted).getAffirmativeConsent("u"))
        val none = UserConsentsResponse(listOf(affirmative), listOf(UserConsentRecord(3, "ACCEPTED")))
        // With no record for index 7, the result is DECLINED rather than an error.
        assertEquals(AffirmativeConsentResult(7, UserConsentStatus.DECLINED), dataSource(none).getAffirmativeConsent("u"))
        val odd = UserConsentsResponse(listOf(affirmative), listOf(UserConsentRecord(7, "PENDING")))
        // A record status the enum does not know, here "PENDING", is mapped to NONE.
        assertEquals(UserConsentStatus.NONE, dataSource(odd).getAffirmativeConsent("u").status)
    }

    /**
     * A response with no AFFIRMATIVE_CONSENT item throws; any Exception type passes.
     */
    @Test(expected = Exception::class)
    fun aResponseWithoutTheAffirmativeItemFails() {
        runBlocking { dataSource(UserConsentsResponse()).getAffirmativeConsent("u") }
    }

    @Test
    fun eachConsentKeepsItsNewestVersionAndRecordsOfUnknownItemsAreSkipped() = runBlocking {
        val response = UserConsentsResponse(
            listOf(UserConsentItem("EMAIL_RETARGETING", 1, version = 1), UserConsentItem("EMAIL_RETARGETING", 2, version = 2)),
            listOf(UserConsentRecord(2, "ACCEPTED"), UserConsentRecord(1, "DECLINED"), UserConsentRecord(9, "ACCEPTED"))
        )
        val map = dataSource(response).getUserConsents("u")
        // Record 9 adds no key, and the two versions share one key.
        assertEquals(setOf("EMAIL_RETARGETING"), map.keys)
        assertEquals(UserConsentStatus.ACCEPTED, map.getValue("EMAIL_RETARGETING").status)
        // Version 2 wins and carries its own record's ACCEPTED; the DECLINED record for the older
        // version is dropped.
        assertEquals(2, map.getValue("EMAIL_RETARGETING").version)
    }
}
