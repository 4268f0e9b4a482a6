/*
 * Retention-offer product ids, one per store, kept in tag.
 */
package com.dravivan.android.core.common.subscription

enum class GooglePlayRetentionOfferProduct(val tag: String) {

    GOOGLE_PLAY_RETENTION_OFFER("andiap12m_retentionoffer_50off"),
    AMAZON_RETENTION_OFFER("\"\"")
}
