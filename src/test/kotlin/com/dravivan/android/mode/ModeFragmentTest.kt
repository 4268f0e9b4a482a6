/*
 * Checks two wiring facts of the mode screen. The main navigation graph must start on
 * ModeFragment, and the fragment_mode layout must hold the views its generated binding reads. The
 * graph is inflated with a hand-built navigator provider. The layout is inflated without a parent
 * and wrapped in the binding.
 */
package com.dravivan.android.mode

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentModeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModeFragmentTest {

    @Test
    fun theMainGraphStartsOnTheModeFragmentWhoseLayoutHoldsTheViewsItBinds() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val provider = NavigatorProvider()
        // Inflating needs a navigator for every destination type in the graph. Only graph,
        // activity and fragment navigators are registered here.
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(ActivityNavigator(context))
        // The fragment navigator needs a fragment manager, which is taken from a created
        // Robolectric activity. Its container id is 0, and the test never navigates.
        provider.addNavigator(FragmentNavigator(context, Robolectric.buildActivity(FragmentActivity::class.java).create().get().supportFragmentManager, 0))
        val graph = NavInflater(context, provider).inflate(R.navigation.main_graph)
        // The cast fails if the start destination is not a fragment destination.
        val start = graph.findNode(graph.startDestinationId) as FragmentNavigator.Destination
        assertEquals(ModeFragment::class.java, Class.forName(start.className))

        val root = LayoutInflater.from(context).inflate(R.layout.fragment_mode, null)
        val binding = FragmentModeBinding(null, root)
        assertNotNull(binding.modeRecyclerView)
        assertNotNull(binding.modeProgressBar)
    }
}
