/*
 * Lists Google Play subscription product ids and maps a store id string back to its entry.
 */
package com.dravivan.android.core.common.subscription

import java.util.Locale

enum class GooglePlayProduct(val tag: String) {

    GOOGLE_PLAY_ANNUAL_FREE_TRIAL("andiap12m_14dayfreetrial"),
    GOOGLE_PLAY_MONTHLY_FREE_TRIAL("andiap1m_7dayfreetrial"),

    GOOGLE_PLAY_INDIA_RELAUNCH_ANNUAL("andiap12m_indiarelaunch2022_14dfreetrial"),

    GOOGLE_PLAY_ANNUAL_NO_FREE_TRIAL("andiap12m_aug19v1"),
    GOOGLE_PLAY_MONTHLY_NO_FREE_TRIAL("andiap1m");

    companion object {

        /**
         * Matching ignores case under Locale.ROOT, so "ANDIAP1M" yields
         * GOOGLE_PLAY_MONTHLY_NO_FREE_TRIAL; unknown ids return null.
         */
        fun fromString(type: String): GooglePlayProduct? {
            return GooglePlayProduct.values().find {
                it.tag.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)
            }
        }

        /**
         * The tag "andiap1m" has no trailing underscore, so it does not start with the monthly
         * prefix.
         */
        const val GOOGLE_PLAY_ANNUAL_PREFIX = "andiap12m_"
        const val GOOGLE_PLAY_MONTHLY_PREFIX = "andiap1m_"
    }
}
