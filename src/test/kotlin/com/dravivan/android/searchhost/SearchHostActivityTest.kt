/*
 * Checks that the search navigation graph's start destination can read the launch source that
 * SearchHostActivity.createIntent puts in its extras. The graph is inflated with a hand-built
 * NavigatorProvider, so no activity or NavHost is created.
 */
package com.dravivan.android.searchhost

import android.content.Context
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.explore.ui.ExploreLaunchSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHostActivityTest {

    @Test
    fun theHostsIntentExtrasGiveTheSearchGraphsStartItsLaunchSource() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(ActivityNavigator(context))
        // A stub navigator named "fragment" lets the graph's fragment destinations inflate without
        // a fragment host.
        provider.addNavigator("fragment", object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("fragment")
        })
        val graph = NavInflater(context, provider).inflate(R.navigation.search_graph)
        val start = graph.findNode(graph.startDestinationId)!!
        val launchSource = start.arguments.getValue("launchSource")

        val extras = SearchHostActivity.createIntent(context, ExploreLaunchSource.Onboarding).extras!!
        // The argument's NavType reads the "launchSource" key from the extras, so the key and type
        // written by createIntent must match those in the graph.
        assertEquals(ExploreLaunchSource.Onboarding, launchSource.type[extras, "launchSource"])
        assertEquals(ExploreLaunchSource.Default, launchSource.defaultValue)
        assertEquals(R.id.searchFragment, start.getAction(R.id.action_explore_to_search)!!.destinationId)
    }
}
