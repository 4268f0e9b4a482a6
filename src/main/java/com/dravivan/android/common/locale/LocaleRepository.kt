package com.dravivan.android.common.locale

import android.content.res.Resources
import com.dravivan.android.core.common.extensions.localeCompat
import com.dravivan.android.common.language.Language
import com.dravivan.android.common.language.userLanguage
import com.dravivan.android.core.common.user.UserRepository

class LocaleRepository(
    private val resources: Resources,
    private val userRepository: UserRepository,

) {

    companion object {
        const val INDIA_COUNTRY_CODE = "IN"
    }

    /**
     * Follows the current resources configuration; any unsupported language reports English.
     */
    fun getSelectedLanguage(): Language =
        resources.configuration.localeCompat().userLanguage

    /**
     * An empty argument list always returns false.
     */
    fun containsSelectedLanguage(vararg languages: Language): Boolean =
        languages.contains(getSelectedLanguage())

    /**
     * Exact, case-sensitive match against uppercase ISO 3166 two-letter codes, so a lowercase
     * country code never counts.
     */
    fun isGDPR() = listOf(
        "AT", // Austria
        "BE", // Belgium
        "BG", // Bulgaria
        "HR", // Croatia
        "CY", // Cyprus
        "CZ", // Czech Republic
        "DK", // Denmark
        "EE", // Estonia
        "FI", // Finland
        "FR", // France
        "DE", // Germany
        "GR", // Greece
        "HU", // Hungary
        "IE", // Ireland
        "IT", // Italy
        "LV", // Latvia
        "LT", // Lithuania
        "LU", // Luxembourg
        "MT", // Malta
        "NL", // Netherlands
        "PL", // Poland
        "PT", // Portugal
        "RO", // Romania
        "SK", // Slovakia
        "SI", // Slovenia
        "ES", // Spain
        "SE", // Sweden
        "GB" // United Kingdom
    ).contains(userRepository.getCountryCode())
}
