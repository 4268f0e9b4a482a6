/*
 * Navigates the main graph with its global community action and checks that Robolectric recorded a
 * start of the community activity carrying the group id extra. Fragment destinations get a stub
 * navigator, so the graph can be set without a fragment host. The activity start itself goes
 * through the controller's own activity navigator.
 */
package com.dravivan.android.community

import android.app.Application
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GlobalDirections

/** The main graph's community action opens the community host with the group its start screen reads. */
@RunWith(RobolectricTestRunner::class)
class CommunityEntryTest {

    @Test
    fun theCommunityActionStartsTheHostWithTheDiscussionGroup() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val navController = NavHostController(app)
        // Setting the graph needs a navigator for every destination type in it. This one only
        // creates plain destinations and never shows a fragment.
        navController.navigatorProvider.addNavigator("fragment", object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("fragment")
        })
        navController.setGraph(R.navigation.main_graph)

        navController.navigate(GlobalDirections.actionCommunityActivity("group-1"))

        // Takes the next activity start that the shadow application recorded.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CommunityActivity::class.java.name, intent.component!!.className)
        // The extra is stored under "discussionGroupId", the key the community start screen reads.
        assertEquals("group-1", intent.getStringExtra("discussionGroupId"))
    }
}
