/*
 * Inflates the player navigation graph from its resource and looks up where actions lead, without
 * starting any activity or fragment. NavInflater needs a navigator for every element name the XML
 * uses, so minimal ones for fragment, activity and dialog create plain destinations that hold only
 * ids and actions. The test then checks that the actions behind the done and stats card moves
 * point at the expected screens.
 */
package com.dravivan.android.player

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.share.ShareDialogState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ShareQuoteRequest
import unnamed.ViewChallengeDashboard

/** The player activity's graph: the moves its fragments' view models send resolve from their screens. */
@RunWith(RobolectricTestRunner::class)
class PlayerGraphTest {

    private val graph = NavigatorProvider().let { provider ->
        provider.addNavigator(NavGraphNavigator(provider))
        // Each named navigator only has to create destinations; the navigate calls are never made,
        // because the test only reads actions.
        for (name in listOf("fragment", "activity", "dialog")) {
            provider.addNavigator(name, object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination(name)
            })
        }
        NavInflater(ApplicationProvider.getApplicationContext<Context>(), provider).inflate(R.navigation.player_graph)
    }

    /**
     * Gives the destination id of action on node from. Either !! fails the test if the node or the
     * action is missing.
     */
    private fun target(from: Int, action: Int) = graph.findNode(from)!!.getAction(action)!!.destinationId

    @Test
    fun theGroupMeditationDoneAndTheStatsCardMovesReachTheirScreens() {
        assertEquals(R.id.groupMeditationBasecampActivity, target(R.id.groupMeditationPlayerFragment,
            R.id.groupMeditationPlayerFragment_to_groupMeditationBasecampActivity))
        // The action id and the arguments come from the request itself, the same values that the
        // stats card's view model sends.
        val share = ShareQuoteRequest("quote", "content-1", null)
        assertEquals(R.id.shareDialogFragment, target(R.id.playerStatsCardFragment, share.actionId))
        // The share dialog loads the shareable data of the content the card was opened for.
        assertEquals("content-1", ShareDialogState(SavedStateHandle(share.arguments.keySet().associateWith { share.arguments.get(it) })).primary)
        assertEquals(R.id.challengeDashboardActivity,
            target(R.id.playerStatsCardFragment, ViewChallengeDashboard("c1").actionId))
    }
}
