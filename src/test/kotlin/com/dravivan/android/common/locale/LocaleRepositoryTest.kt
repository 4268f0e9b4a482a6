/*
 * Tests LocaleRepository under Robolectric against a real UserRepository, so the country code goes
 * through real SharedPreferences and the language comes from the Resources configuration. The Room
 * DAO, user API and loggers are Mockito mocks, and the TelephonyManager is the one Robolectric
 * provides. The first test shows the GDPR check matching the stored country code case-sensitively.
 * The second sets the configuration language through a fr resource qualifier.
 */
package com.dravivan.android.common.locale

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.language.Language
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class LocaleRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One preferences instance backs both UserRepository and UserLocalRepository, so a country
     * code written through one is visible to the other.
     */
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("locale-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), mock(Logger::class.java))
    )
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(mock(UserSettingDao::class.java)),
        UserRemoteDataSource(mock(UserApi::class.java), ErrorManager(Gson(), mock(Logger::class.java))),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        UserLocalRepository(prefs),
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    )
    private val repository = LocaleRepository(context.resources, userRepository)

    @Test
    fun gdprIsAnExactMatchOnTheStoredCountryCode() {
        userRepository.setCountryCode("DE")
        assertTrue(repository.isGDPR())
        // Lowercase de is not accepted, so the comparison does no case folding; US is simply not
        // in the set.
        userRepository.setCountryCode("de")
        assertFalse(repository.isGDPR())
        userRepository.setCountryCode("US")
        assertFalse(repository.isGDPR())
    }

    @Test
    @Config(qualifiers = "fr")
    fun selectedLanguageFollowsTheConfiguration() {
        // True when one of the given languages is the configured one, French here. With no
        // arguments there is nothing to match, so it is false.
        assertTrue(repository.containsSelectedLanguage(Language.German, Language.French))
        assertFalse(repository.containsSelectedLanguage())
    }
}
