/*
 * Maps an experiment variation to one of four inline upsell CTA variants, each giving a tracking
 * label and an optional string resource; variations that match no variant fall back to CONTROL.
 */
package com.dravivan.android.mode.modules.upsell.data

import com.dravivan.android.R
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.optimizely.ab.config.Variation

enum class InlineUpsell(val variant: String) {
    VARIATION_1("variation_1") {
        override fun getCtaLabel(defaultCtaText: String) = CtaLabel.TryForFree
        override fun getStringResource() = R.string.try_for_free
    },
    VARIATION_2("variation_2") {
        override fun getCtaLabel(defaultCtaText: String) = CtaLabel.LearnMore
        override fun getStringResource() = R.string.learn_more
    },
    VARIATION_3("variation_3") {
        override fun getCtaLabel(defaultCtaText: String) = CtaLabel.Continue
        override fun getStringResource() = R.string.continue_
    },
    CONTROL("control") {
        // CONTROL keeps the caller's text, so with the default argument the label is empty.
        override fun getCtaLabel(defaultCtaText: String) = CtaLabel.DynamicLabel(defaultCtaText)
        override fun getStringResource(): Int? = null
    };

    abstract fun getCtaLabel(defaultCtaText: String = ""): CtaLabel
    abstract fun getStringResource(): Int?

    companion object {
        // A null variation, a null key or an unknown key such as "variation_4" yields CONTROL,
        // while "variation_2" yields VARIATION_2.
        fun valueOf(variation: Variation?): InlineUpsell {
            return variation?.key?.let { key ->
                values().find { it.variant == key }
            } ?: CONTROL
        }
    }
}
