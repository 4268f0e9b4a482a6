/*
 * Checks, without Android, the chain from an onboarding reason to its teaser section and from a
 * teaser section to a bottom tab of the main screen. This includes MULTI_UNSELECTED, which has no
 * teaser.
 */
package com.dravivan.android.onboarding.reason

import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.onboarding.teaser.TeaserSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ReasonSectionTest {

    @Test
    fun reasonsLeadToTheirTeaserAndTheTeaserToItsTab() {
        assertNull(ReasonSection.MULTI_UNSELECTED.toTeaserSection())
        // Only MULTI_UNSELECTED counts as unselected here; plain UNSELECTED does not.
        assertTrue(ReasonSection.MULTI_UNSELECTED.isUnselected())
        assertFalse(ReasonSection.UNSELECTED.isUnselected())
        assertEquals(TeaserSection.ANXIETY_VARIANT, ReasonSection.ANXIETY.toTeaserSection())
        assertEquals(BottomTabPage.Sleep, ReasonSection.SLEEP.toTeaserSection()!!.toMainTab())
        // Explore carries an argument and is compared by equality, so STRESS must give Explore
        // with "2" exactly.
        assertEquals(BottomTabPage.Explore("2"), TeaserSection.STRESS.toMainTab())
        assertEquals(BottomTabPage.Today, TeaserSection.RELAXED_VARIANT.toMainTab())
    }
}
