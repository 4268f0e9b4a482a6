package com.dravivan.android.core.common.locale

import android.content.res.Resources
import com.dravivan.android.core.common.extensions.localeCompat
import com.dravivan.android.core.common.user.UserRepository

/**
 * Language comes from the resources configuration locale, while GDPR membership uses the country
 * code from UserRepository, so the two can disagree.
 */
class LocaleRepository(
    private val resources: Resources,
    private val userRepository: UserRepository
) {

    /**
     * This will return true if the selected language is contained in the array
     * passed as params
     * @param languages As many languages as possible to find in the selected language
     * @return Boolean
     */
    fun containsSelectedLanguage(vararg languages: Language): Boolean {
        // If no languages are passed, this returns false.
        return getSelectedLanguage() in languages
    }

    /**
     * Gets the language the user has selected from her locale
     * @return language
     */
    fun getSelectedLanguage(): Language {
        return resources.configuration.localeCompat().userLanguage
    }

    /**
     * This will return true if the country code of the user
     * is one of the countries covered by GDPR
     * @return Boolean
     */
    fun isGDPR(): Boolean =
        arrayOf(
            "AT", "BE", "BG", "HR", "CY",
            "CZ", "DK", "EE", "FI", "FR",
            "DE", "GR", "HU", "IE", "IT",
            "LV", "LT", "LU", "MT", "NL",
            "PL", "PT", "RO", "SK", "SI",
            "ES", "SE", "GB"
        )
            .contains(userRepository.getCountryCode())

    companion object {
        const val INDIA_COUNTRY_CODE = "IN"
    }
}
