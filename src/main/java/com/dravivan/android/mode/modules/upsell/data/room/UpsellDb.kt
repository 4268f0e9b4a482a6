/*
 * Stored form of an upsell, where only jsonAnimation may be null.
 */
package com.dravivan.android.mode.modules.upsell.data.room

data class UpsellDb(
    val slug: String,
    val title: String,
    val subtitle: String,
    val theme: String,
    val animationMediaId: String,
    val ctaText: String,
    val jsonAnimation: String?
)
