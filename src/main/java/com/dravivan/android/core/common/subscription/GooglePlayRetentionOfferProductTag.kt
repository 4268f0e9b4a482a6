/*
 * Maps retention-offer tag strings to enum entries, with a filter that admits only the
 * month-to-annual offer.
 */
package com.dravivan.android.core.common.subscription

import java.util.Locale

enum class GooglePlayRetentionOfferProductTag(val tag: String) {

    ANNUAL_RETENTION_OFFER("ANNUAL_DISCOUNT_50_PERCENT"),
    INDIA_ANNUAL_RETENTION_OFFER("INDIA_ANNUAL_DISCOUNT_50_PERCENT"),
    MONTH_TO_ANNUAL_RETENTION_OFFER("MONTH_TO_ANNUAL_UPGRADE");

    companion object {

        /**
         * Case-insensitive match under Locale.ROOT; unknown strings give null.
         */
        fun fromString(type: String): GooglePlayRetentionOfferProductTag? {
            return GooglePlayRetentionOfferProductTag.values().find {
                it.tag.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT)
            }
        }

        /**
         * Trace: "annual_discount_50_percent" resolves to ANNUAL_RETENTION_OFFER, which the when
         * turns into null; "month_to_annual_upgrade" is returned; unmatched input stays null.
         */
        fun filterRetentionOffer(type: String): GooglePlayRetentionOfferProductTag? {

            return fromString(type).let {
                when (it) {
                    MONTH_TO_ANNUAL_RETENTION_OFFER -> {
                        it
                    }
                    else -> {
                        null
                    }
                }
            }
        }
    }
}
