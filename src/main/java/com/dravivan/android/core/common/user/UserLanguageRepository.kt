/*
 * Reads and sets the app language through AppCompatDelegate's per-app locales, falling back to the
 * system locale when none is set. Language tags are reduced to their first subtag and mapped to a
 * Language value. A derived code for Auth0 is computed from the current language.
 */
package com.dravivan.android.core.common.user

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import com.dravivan.android.core.common.locale.Language
import com.dravivan.android.core.common.locale.userLanguage
import java.util.Locale
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat

@Suppress("MagicNumber")
class UserLanguageRepository {

    companion object {
        const val INDIA_COUNTRY_CODE = "IN"
    }

    /**
     * Country codes are held as uppercase two-letter strings, so lookups must match that case
     * exactly.
     */
    val gdprCountries = listOf(
        "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU",
        "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB"
    )

    /**
     * Replaces the whole app locale list with the single tag from longCode.
     */
    private fun setUserLanguage(language: Language) {
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.forLanguageTags(language.longCode)
        )
    }

    /**
     * Recomputed on every read. With no app locales and a system locale of de-DE, the tag is
     * "de-DE" and getLanguage keeps "de".
     */
    val userLanguage: Language
        get() = getLanguage(
            AppCompatDelegate.getApplicationLocales().let {
                if (it.isEmpty) {
                    Resources.getSystem().configuration.locales[0].toLanguageTag()
                } else {
                    it.toLanguageTags()
                }
            }
        )
    fun getLanguage(languageTag: String?): Language {
        // A null tag falls back to the English short code. Otherwise only the text before the
        // first hyphen is kept, so "pt-BR" becomes "pt" and "fr-FR,en-US" becomes "fr".
        val code: String? = languageTag?.split("-")?.getOrNull(0) ?: Language.English.shortCode
        return Locale(code).userLanguage
    }

    val langCodeForAuth0: String
        get() {
            val theLanguage = userLanguage
            //Removes everything after the country hyphen EXCEPT FR or BR
            return theLanguage.longCode.replace(Regex("-(?!FR|BR)(\\w+)\$"), "")
        }

    /**
     * Posts to the main looper so it can be called from any thread. Because the change is queued,
     * userLanguage read right after this call may still return the old language.
     */
    fun setApplicationLocales(language: Language) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            setUserLanguage(language)
        }
    }
}
