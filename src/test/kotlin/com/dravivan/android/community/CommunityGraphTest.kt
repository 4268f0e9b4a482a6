/*
 * Inflates navigation graphs without a NavController or a UI host. The provider holds the graph
 * navigator and stub "fragment" and "activity" navigators. The tests check the community graph's
 * start screen and the screens it must contain, and that the auth graph contains the teaser
 * destination.
 */
package com.dravivan.android.community

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The graphs the community host and the onboarding teaser are reached through. */
@RunWith(RobolectricTestRunner::class)
class CommunityGraphTest {

    private fun inflate(graphId: Int): NavGraph {
        val provider = NavigatorProvider()
        // The graph navigator is given the provider so it can resolve the graph's destinations
        // through it.
        provider.addNavigator(NavGraphNavigator(provider))
        // Each destination tag in the XML needs a navigator registered under that name, or
        // inflation fails. These stubs only create plain destinations.
        for (name in listOf("fragment", "activity")) {
            provider.addNavigator(name, object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination(name)
            })
        }
        return NavInflater(ApplicationProvider.getApplicationContext<Context>(), provider).inflate(graphId)
    }

    @Test
    fun theHostStartsAtTheDiscussionAndHoldsTheScreensItsViewModelsOpen() {
        val graph = inflate(R.navigation.community_graph)
        // The host opens on the discussion screen.
        assertEquals(R.id.discussionFragment, graph.startDestinationId)
        // findNode returns null for an id missing from the graph, so each of these screens must be
        // a node in it.
        for (id in listOf(R.id.threadFragment, R.id.postCreationFragment, R.id.communityGuidelinesFragment)) {
            assertNotNull(graph.findNode(id))
        }
    }

    @Test
    fun theReasonScreensTeaserRouteLeadsToADestinationOfTheAuthGraph() {
        // The teaser must be a node in the auth graph.
        assertNotNull(inflate(R.navigation.auth_graph).findNode(R.id.teaserFragment))
    }
}
