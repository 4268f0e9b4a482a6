/*
 * Inflates the legacy settings navigation graph without any NavController and checks its wiring.
 * The tests check the destination each action leads to, the start destination, one graph-level
 * action and one argument default. inflate builds a NavigatorProvider that knows nested graphs
 * plus bare "fragment" and "activity" navigators, which is what NavInflater needs to turn the XML
 * into destinations. The tests then read nodes, actions and arguments straight off the returned
 * NavGraph.
 */
package com.dravivan.android.settingshost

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LegacySettingsGraphTest {

    private fun inflate(): NavGraph {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val provider = NavigatorProvider()
        // NavGraphNavigator is built with the same provider it is registered in, so graph
        // destinations and their children resolve through one provider.
        provider.addNavigator(NavGraphNavigator(provider))
        // Each XML tag name needs a navigator registered under that name, or inflation cannot
        // create the destination. These navigators only create plain NavDestinations, which are
        // enough to hold ids, actions and arguments and are never navigated.
        for (name in listOf("fragment", "activity")) {
            provider.addNavigator(name, object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination(name)
            })
        }
        // NavInflater reads the graph from resources with the test application's context.
        return NavInflater(context, provider).inflate(R.navigation.legacy_settings_graph)
    }

    @Test
    fun theFeatureHostAndAccountDetailsReachTheScreensTheirViewModelsOpen() {
        val graph = inflate()
        // findNode and getAction return null for unknown ids. The !! turns a missing node or
        // action into a failing test.
        val host = graph.findNode(R.id.settingsFeatureHostFragment)!!
        assertEquals(R.id.accountDetailsFragment, host.getAction(R.id.action_featureHost_to_account_details)!!.destinationId)
        assertEquals(R.id.resetPasswordFragment, host.getAction(R.id.action_featureHost_to_reset_password)!!.destinationId)
        assertEquals(R.id.accessibilityFragment, host.getAction(R.id.action_featureHost_to_accessibility)!!.destinationId)
        val accountDetails = graph.findNode(R.id.accountDetailsFragment)!!
        assertEquals(R.id.editFieldFragment, accountDetails.getAction(R.id.action_account_details_to_edit_field)!!.destinationId)
        assertEquals(R.id.editEmailFragment, accountDetails.getAction(R.id.action_account_details_to_edit_email)!!.destinationId)
        // The graph opens on the settings list.
        assertEquals(R.id.settingsFragment, graph.startDestinationId)
    }

    @Test
    fun theCancellationFlowsActionsLeadFromScreenToScreen() {
        val graph = inflate()
        // Local helper that maps a source node id and an action id to the action's destination id.
        // It fails if either id is missing from the graph.
        fun target(from: Int, action: Int) = graph.findNode(from)!!.getAction(action)!!.destinationId
        assertEquals(R.id.subscriptionCancellationReasonsFragment,
            target(R.id.subscriptionStatusFragment, R.id.action_subscriptionStatus_to_subscriptionCancellationReasons))
        assertEquals(R.id.subscriptionCancellationStepsFragment, target(R.id.subscriptionCancellationValuePropFragment,
            R.id.action_subscriptionCancellationValuePropFragment_to_subscriptionCancellationStepsFragment))
        assertEquals(R.id.youreInFragment, target(R.id.discountFragment, R.id.action_discountFragment_to_youreInFragment))
        // The retention offer's global move opens the discount screen.
        assertEquals(R.id.discountFragment, graph.getAction(R.id.action_to_discounted_offer_graph)!!.destinationId)
        // The feedback step falls back to the in-app value prop when no argument says otherwise.
        assertEquals(true, graph.findNode(R.id.subscriptionCancellationFeedbackFragment)!!
            .arguments["hasNativeFallback"]!!.defaultValue)
    }
}
