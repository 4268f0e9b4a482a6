/*
 * Reads and updates the user's care language by combining the remote personal-details source, a
 * local language list and a preference store. Personal details are fetched once and kept in
 * memory. getCareLanguageList marks the entry whose code equals the stored care language.
 * updateCareLanguage sends the changed details, records the new code locally, then refetches to
 * refresh the cache. Both paths cast the repository's remote source to the concrete implementation
 * to reach its fetch and API calls.
 */
package com.dravivan.android.languagepreference

import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.feature.settings.details.data.PersonalDetails
import com.dravivan.android.feature.settings.details.data.PersonalDetailsRepository
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsNetwork
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.CareLanguageItem
import unnamed.LanguagePreferenceLocalDataSource

class CareLanguagePreferenceRepository(
    private val personalDetailsRepository: PersonalDetailsRepository,
    private val languagePreferenceLocalDataSource: LanguagePreferenceLocalDataSource,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Null means not yet loaded or the last fetch returned null, so a null result is fetched again
     * on every call.
     */
    private var cachedPersonalDetails: PersonalDetails? = null

    suspend fun getCareLanguageList(): List<CareLanguageItem> {
        // Only the details lookup runs on the IO dispatcher; when details are null, orEmpty()
        // still gives a non-null value to compare codes against.
        val current =
            withContext(ioDispatcher) { getPersonalDetails()?.careLanguage.orEmpty() }
        // The third flag is always true. With languages en and es and a current value of es, only
        // the es item is marked selected.
        return languagePreferenceLocalDataSource.languages.map { lang ->
            CareLanguageItem(lang, lang.code == current, true)
        }
    }

    suspend fun getPersonalDetails(): PersonalDetails? {
        if (cachedPersonalDetails != null) return cachedPersonalDetails

        cachedPersonalDetails =
            (personalDetailsRepository.remoteDataSource as PersonalDetailsRemoteDataSourceImpl).fetchPersonalDetails()
        return cachedPersonalDetails
    }

    suspend fun updateCareLanguage(newLang: String) {
        // When no details are available, the update is skipped: nothing is sent or written.
        val details = getPersonalDetails() ?: return
        val updated = details.copy(careLanguage = newLang)

        // The cast throws ClassCastException if the remote source is any other implementation.
        val remoteDS = personalDetailsRepository.remoteDataSource as PersonalDetailsRemoteDataSourceImpl
        val request: PersonalDetailsNetwork = updated.toNetworkObject()
        // If this call throws, the preference write and the refetch below do not run, so local
        // state stays unchanged.
        remoteDS.api.updatePersonalDetails(request)
        languagePreferenceLocalDataSource.preferences.write(Preferences.CareLanguage, newLang)
        // Refetching instead of storing updated makes the cache hold what the server returns.
        cachedPersonalDetails =
            (personalDetailsRepository.remoteDataSource as PersonalDetailsRemoteDataSourceImpl).fetchPersonalDetails()
    }
}
