/*
 * Checks how BottomTabPage tells pages apart: Explore by its mode key and by its page type, and
 * the three care tabs by distinct marketing ids.
 */
package com.dravivan.android.main

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BottomTabPageTest {

    @Test
    fun exploreIsToldApartByModeKeyAndByPage() {
        // An Explore page counts as Explore whether its argument is "2" or null.
        assertTrue(BottomTabPage.isExplore(BottomTabPage.Explore("2").modeKey))
        assertFalse(BottomTabPage.isExplore(BottomTabPage.Today.modeKey))
        assertTrue(BottomTabPage.isExploreTab(BottomTabPage.Explore(null)))
        assertFalse(BottomTabPage.isExploreTab(BottomTabPage.Today))
    }

    @Test
    fun careTabsAreToldApartByMarketingId() {
        val careTabs = listOf(BottomTabPage.Care, BottomTabPage.CareUpsell, BottomTabPage.CareReactivation)
        // The set is as large as the list only if no two care tabs share a marketing id.
        assertEquals(careTabs.size, careTabs.map { it.marketingId }.toSet().size)
    }
}
