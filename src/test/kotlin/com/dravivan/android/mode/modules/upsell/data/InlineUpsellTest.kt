/*
 * Checks how InlineUpsell maps an Optimizely variation to a case. A known variation gets its own
 * fixed button label whatever text the caller passes. An unknown one falls back to CONTROL, which
 * uses the caller's text and has no string resource.
 */
package com.dravivan.android.mode.modules.upsell.data

import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.optimizely.ab.config.Variation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class InlineUpsellTest {

    @Test
    fun aKnownVariationGivesItsOwnButtonLabel() {
        val upsell = InlineUpsell.valueOf(Variation("1", "variation_2"))

        assertSame(InlineUpsell.VARIATION_2, upsell)
        assertSame(CtaLabel.LearnMore, upsell.getCtaLabel("Subscribe"))
    }

    @Test
    fun anUnknownVariationFallsBackToTheControlWithTheCallersText() {
        val upsell = InlineUpsell.valueOf(Variation("9", "variation_9"))

        assertSame(InlineUpsell.CONTROL, upsell)
        assertEquals("Subscribe", upsell.getCtaLabel("Subscribe").value)
        assertNull(upsell.getStringResource())
    }
}
