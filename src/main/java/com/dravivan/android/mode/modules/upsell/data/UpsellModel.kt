package com.dravivan.android.mode.modules.upsell.data

/**
 * The inline upsell module: its texts, theme and animation (the Lottie JSON once it is stored).
 */
data class UpsellModel(
    val slug: String,
    val title: String,
    val subtitle: String,
    val ctaText: String,
    val theme: String,
    val animationMediaId: String,
    val jsonAnimation: String? = null
)
