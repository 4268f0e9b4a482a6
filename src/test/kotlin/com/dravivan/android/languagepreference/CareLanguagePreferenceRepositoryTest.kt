/*
 * Tests CareLanguagePreferenceRepository built from real parts. It uses the personal-details
 * repository and remote data source over a FakeApi, a local data source on the "care" shared
 * preferences, and Dispatchers.Unconfined, so its work runs in the calling runBlocking. FakeApi
 * keeps the last body sent to it and counts fetches. This lets the tests check what the repository
 * sent, what it stored locally and how often it went to the server.
 */
package com.dravivan.android.languagepreference

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.details.data.PersonalDetailsRepositoryImpl
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsApi
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsNetwork
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsResponseNetwork
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsUpdateResponseNetwork
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import unnamed.LanguagePreferenceLocalDataSource

@RunWith(RobolectricTestRunner::class)
class CareLanguagePreferenceRepositoryTest {

    /** A server that keeps the personal details it is sent and counts the fetches. */
    private class FakeApi(var stored: PersonalDetailsNetwork?) : PersonalDetailsApi {
        /**
         * Goes up by one on each getPersonalDetails call, however the result is used.
         */
        var fetches = 0
        override suspend fun getPersonalDetails(): PersonalDetailsResponseNetwork {
            fetches++
            return PersonalDetailsResponseNetwork(stored)
        }
        override suspend fun updatePersonalDetails(body: PersonalDetailsNetwork): PersonalDetailsUpdateResponseNetwork {
            // Keeps the body so later fetches return it, then reports the update as successful.
            stored = body
            return PersonalDetailsUpdateResponseNetwork(true)
        }
    }

    /**
     * Read and written both by the local data source and by the assertions below.
     */
    private val prefs = SharedPrefsDataSource(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("care", Context.MODE_PRIVATE),
        ObjectMapper(Gson(), mock(Logger::class.java))
    )

    /**
     * Each call builds a new repository over the given api. The prefs are the ones shared within
     * this test.
     */
    private fun repository(api: FakeApi) = CareLanguagePreferenceRepository(
        PersonalDetailsRepositoryImpl(PersonalDetailsRemoteDataSourceImpl(api, ErrorManager(Gson(), mock(Logger::class.java)))),
        LanguagePreferenceLocalDataSource(prefs),
        Dispatchers.Unconfined
    )

    @Test
    fun theStoredCareLanguageIsTheOnlySelectedOneAndTheDetailsAreFetchedOnce() = runBlocking {
        // The server already has "en" as the care language.
        val api = FakeApi(PersonalDetailsNetwork(firstName = "Ana", careLanguage = "en"))
        val repository = repository(api)
        val items = repository.getCareLanguageList()
        assertEquals(listOf("en"), items.filter { it.isSelected }.map { it.language.code })
        // The second list request must not reach the server again, so the fetch count stays at 1.
        repository.getCareLanguageList()
        assertEquals(1, api.fetches)
    }

    @Test
    fun anUpdateSendsTheDetailsWithTheNewLanguageAndStoresIt() = runBlocking {
        val api = FakeApi(PersonalDetailsNetwork(firstName = "Ana", careLanguage = "es"))
        val repository = repository(api)
        // Switches from "es" to "en". The body sent must still carry the other details, such as
        // the first name "Ana".
        repository.updateCareLanguage("en")
        assertEquals("en", api.stored?.careLanguage)
        assertEquals("Ana", api.stored?.firstName)
        // The new language is also written locally.
        assertEquals("en", prefs.read(Preferences.CareLanguage))
        // After the update the list selects only "en".
        assertEquals(listOf("en"), repository.getCareLanguageList().filter { it.isSelected }.map { it.language.code })
    }

    @Test
    fun withoutPersonalDetailsNothingIsSelectedAndAnUpdateIsDropped() = runBlocking {
        // The server returns no personal details at all.
        val api = FakeApi(null)
        val repository = repository(api)
        assertEquals(emptyList<String>(), repository.getCareLanguageList().filter { it.isSelected })
        // With no details to change, nothing is sent, so the stored body stays null.
        repository.updateCareLanguage("fr")
        assertEquals(null, api.stored)
        // The local value is not "fr": the dropped update wrote nothing.
        assertEquals("en", prefs.read(Preferences.CareLanguage))
    }
}
