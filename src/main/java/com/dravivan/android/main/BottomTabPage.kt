package com.dravivan.android.main

import java.io.Serializable

/**
 * A page of the main screen's bottom bar. modeKey travels in the "mode" extra of intents,
 * marketingId names the tab in the layout service's tab menu and pageId in an "initialTabPage"
 * extra; tabName and page.route name the mode pages. Serializable, so navigation arguments carry it.
 */
sealed class BottomTabPage(val modeKey: String, val marketingId: String = modeKey) : Serializable {

    val pageId: String get() = marketingId
    val tabName: String get() = modeKey.replaceFirstChar { it.uppercase() }
    val page: Page get() = Page(modeKey)

    class Page(val route: String) : Serializable

    object Today : BottomTabPage("today")
    object Profile : BottomTabPage("profile")
    object Care : BottomTabPage("care")
    object CareUpsell : BottomTabPage("care", "care_upsell")
    object CareReactivation : BottomTabPage("care", "care_reactivation")
    object Meditate : BottomTabPage("meditate")
    object Sleep : BottomTabPage("sleep")
    object Move : BottomTabPage("move")
    object Focus : BottomTabPage("focus")

    /**
     * destination is the topic to open in Explore; null opens Explore's start page.
     */
    data class Explore(val destination: String? = null) : BottomTabPage(EXPLORE)

    companion object {
        private const val EXPLORE = "explore"

        fun isExplore(modeId: String?): Boolean = modeId == EXPLORE

        fun isExploreTab(tab: BottomTabPage?): Boolean = tab is Explore
    }
}
