/*
 * Inflates profile_graph the way the profile tab reaches it, with no arguments, and checks what
 * the start destination hands to ProfileModularStateHolder. The start destination's declared
 * defaults are copied into a SavedStateHandle, so the holder sees only what those defaults
 * provide.
 */
package com.dravivan.android.profilehost

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.profilehost.profile.ProfileRedirection
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularStateHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile tab (main screen) sets profile_graph with no arguments: its start, the modular profile, gets the graph's defaults. */
@RunWith(RobolectricTestRunner::class)
class ProfileGraphTest {

    @Test
    fun theModularProfileStartsWithoutARedirectionWhenTheTabPassesNoArguments() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Inflation needs a navigator for each destination type in the graph: nested graphs,
        // activities and fragments. The fragment navigator only creates destinations.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(context))
            addNavigator("fragment", object : Navigator<NavDestination>() {
                override fun createDestination() = NavDestination("fragment")
            })
        }
        val graph = NavInflater(context, provider).inflate(R.navigation.profile_graph)
        val start = graph.findNode(graph.startDestinationId)!!
        // With null arguments, the returned bundle holds only the defaults declared on the start
        // destination.
        val args = start.addInDefaultArgs(null)!!

        // Copies the bundle into a map key by key, since SavedStateHandle is built from a map.
        val holder = ProfileModularStateHolder(SavedStateHandle(args.keySet().associateWith { args.get(it) }))

        assertEquals(R.id.profileFragmentModular, start.id)
        // With no redirection passed, the default yields ProfileRedirection.NONE.
        assertEquals(ProfileRedirection.NONE, holder.redirection.value)
    }
}
