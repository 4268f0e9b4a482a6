/*
 * Keeps the app's display language in step with the user's saved language setting. saveAppLanguage
 * stores the setting through the user repository. Then, on the IO dispatcher, it refreshes the
 * experimenter user and clears language-specific layout data and the Room database. The
 * system-language methods take the device's first locale, save it and apply it with
 * setUserLanguage on the main dispatcher. updateAppLanguage instead resolves the stored preference
 * and clears those caches only when the result differs from the current language.
 */
package com.dravivan.android.languagepreference

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.dravivan.android.auth.data.AuthLocalDataSource
import com.dravivan.android.common.layoutservice.LayoutRepository
import com.dravivan.android.common.user.settings.UserSettingsProvider
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.coroutines.MainDispatcher
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.room.UserSettingEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.Locale
import unnamed.LanguagePreferenceLocalDataSource

class LanguagePreferenceRepository(
    private val userRepository: UserRepository,
    val userLanguageRepository: UserLanguageRepository,
    private val layoutRepository: LayoutRepository,
    private val userSettingsProvider: UserSettingsProvider,
    private val languagePreferenceLocalDataSource: LanguagePreferenceLocalDataSource,
    private val authLocalDataSource: AuthLocalDataSource,
    val experimenterManager: ExperimenterManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) {

    /**
     * Wraps the code in a single setting via provideLang and returns the save response. The
     * clearing runs only after the save returns, so a failed save leaves the cached data
     * untouched.
     */
    suspend fun saveAppLanguage(languageCode: String): List<UserSettingEntity> {
        val lang = userSettingsProvider.provideLang(languageCode)
        val response = userRepository.coSaveUserSettings(listOf(lang))
        withContext(ioDispatcher) {
            experimenterManager.updateExperimenterUser()
            layoutRepository.clearLanguageSpecificData()
            authLocalDataSource.clearRoomDatabase()
        }
        return response
    }

    /**
     * Any failure other than cancellation gives an empty list. CancellationException is rethrown
     * so that coroutine cancellation still propagates.
     */
    suspend fun saveSystemLanguageAsAppLanguage(): List<UserSettingEntity> {
        try {
            val systemLanguage = Resources.getSystem()
                .configuration
                .locales
                .get(0)
                .language
            val isChinese = systemLanguage == Language.Chinese.shortCode
            // When the device language equals Chinese's short code and MandarinLocalization is
            // off, null is passed to getLanguage instead of the device code. Any other device code
            // is passed through unchanged.
            val languageCode =
                if (isChinese && !experimenterManager.getFeatureState(Feature.MandarinLocalization)) null else systemLanguage
            val languageFromCode = userLanguageRepository.getLanguage(languageCode)
            // The setting is saved with the language's longCode first, and the locale is applied
            // only after the save and cache clearing succeed.
            val savedLanguage = saveAppLanguage(languageFromCode.longCode)
            setUserLanguage(languageFromCode)
            return savedLanguage
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            return emptyList()
        }
    }

    /**
     * Returns without doing anything when userId is empty. Unlike saveSystemLanguageAsAppLanguage,
     * exceptions are not caught here and reach the caller.
     */
    suspend fun setSystemLanguageIfApplicationLocalesEmpty() {
        if (userRepository.userId.isEmpty()) {
            return
        }

        val systemLanguage = Resources.getSystem()
            .configuration
            .locales
            .get(0)
            .language

        val isChinese = systemLanguage == Language.Chinese.shortCode

        val languageCode =
            if (isChinese && !experimenterManager.getFeatureState(Feature.MandarinLocalization)) null else systemLanguage

        val languageFromCode = userLanguageRepository.getLanguage(languageCode)

        saveAppLanguage(languageFromCode.longCode)

        setUserLanguage(languageFromCode)
    }

    suspend fun setUserLanguage(language: Language?) {
        // A null language sets an empty locale list. Otherwise the longCode is parsed as a
        // language tag.
        withContext(mainDispatcher) {
            val appLocale = if (language == null) { // language == null resets to the default locale
                LocaleListCompat.getEmptyLocaleList()
            } else {
                LocaleListCompat.forLanguageTags(language.longCode)
            }
            AppCompatDelegate.setApplicationLocales(appLocale)
        }
    }

    /**
     * Uses the I18N / LANGUAGE_PREFERENCE setting if present, and otherwise the device's first
     * locale language. A resolved Chinese becomes English while MandarinLocalization is off.
     */
    suspend fun updateAppLanguage() {
        val userSettings = userRepository.fetchUserSettings()
        val languageCode =
            userSettings.find { it.category == "I18N" && it.key == "LANGUAGE_PREFERENCE" }?.value
                ?: Resources.getSystem().configuration.locales.get(0).language
        var userLanguage = userLanguageRepository.getLanguage(languageCode)
        if (userLanguage == Language.Chinese && !experimenterManager.getFeatureState(Feature.MandarinLocalization)) {
            userLanguage = Language.English
        }
        // When the language is unchanged, nothing is cleared. If no application locales are set
        // yet, they are filled from the system language, which also saves it and clears caches.
        if (userLanguage == userLanguageRepository.userLanguage) {
            if (AppCompatDelegate.getApplicationLocales().isEmpty) {
                setSystemLanguageIfApplicationLocalesEmpty()
            }
            return
        }
        setUserLanguage(userLanguage)
        withContext(ioDispatcher) {
            experimenterManager.updateExperimenterUser()
            layoutRepository.clearLanguageSpecificData()
            authLocalDataSource.clearRoomDatabase()
        }
        // onUserLanguageChanged is called only on versions before T, after the caches are cleared.
        if (!BuildVersionValidator.isTOrAfter()) {
            userRepository.onUserLanguageChanged()
        }
    }

    companion object {
        /**
         * Set language for [context]
         */
        fun applyAppLocale(context: Context, locale: Locale) {
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration: Configuration = resources.configuration
            if (configuration.locales.get(0) != locale) {
                val newConfiguration = Configuration(configuration)
                newConfiguration.setLocale(locale)
                resources.updateConfiguration(newConfiguration, resources.displayMetrics)
            }
        }
    }

}
