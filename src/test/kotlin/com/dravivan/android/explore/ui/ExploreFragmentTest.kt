/*
 * Checks how the Explore screen is wired together without starting the fragment. The first test
 * inflates the search navigation graph with a navigator for each kind of destination. It checks
 * the start destination, two more destinations the graph must contain, and that the explore layout
 * has the views its binding needs. The second test reads ExploreState from a SavedStateHandle,
 * with and without arguments. The third binds an ExploreContent modes row to a recording handler
 * and taps its first button.
 */
package com.dravivan.android.explore.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentExploreBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.mode.modules.modesbuttons.ui.models.ModeButtonData
import unnamed.ExploreContent
import unnamed.ExploreItem
import unnamed.ExploreState
import unnamed.PodcastTopicCollection

@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {

    @Test
    fun theSearchGraphStartsOnTheExploreFragmentWhoseLayoutHoldsTheViewsItBinds() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // NavInflater looks up a navigator for each kind of destination, so the graph, activity
        // and fragment navigators are registered first.
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(ActivityNavigator(context))
        // FragmentNavigator needs a FragmentManager, taken here from a created activity. Its
        // container id 0 is never used, because nothing is navigated.
        provider.addNavigator(FragmentNavigator(context, Robolectric.buildActivity(FragmentActivity::class.java).create().get().supportFragmentManager, 0))
        val graph = NavInflater(context, provider).inflate(R.navigation.search_graph)
        // The cast fails if the start destination is not a fragment destination.
        val start = graph.findNode(graph.startDestinationId) as FragmentNavigator.Destination
        assertEquals(ExploreFragment::class.java, Class.forName(start.className))
        // The view model's directions lead to destinations of this graph.
        assertNotNull(graph.findNode(R.id.modeActivity))
        assertNotNull(graph.findNode(R.id.storeHostActivity))

        // Inflated with no parent, then handed to the binding, whose three views must all be
        // found.
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_explore, null)
        val binding = FragmentExploreBinding(null, root)
        assertNotNull(binding.exploreSearchBar)
        assertNotNull(binding.exploreRecyclerView)
        assertNotNull(binding.exploreProgressBar)
    }

    @Test
    fun theLaunchSourceIsReadFromTheArgumentsAndDefaultsWhenMissing() {
        val fromDeeplink = ExploreState(SavedStateHandle(mapOf("launchSource" to ExploreLaunchSource.Deeplink, "topicId" to "7")))
        assertEquals(ExploreLaunchSource.Deeplink, fromDeeplink.launchSource)
        assertEquals("7", fromDeeplink.topicId)
        // An empty handle means no arguments were passed: the launch source falls back to Default
        // and the entry point to "explore".
        assertEquals(ExploreLaunchSource.Default, ExploreState(SavedStateHandle()).launchSource)
        assertEquals("explore", ExploreState(SavedStateHandle()).entryPoint)
    }

    @Test
    fun aModesRowHoldsOneRowPerModeWhoseTapOpensThatMode() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val opened = mutableListOf<Bundle>()
        val shown = mutableListOf<ExploreItem>()
        // The handler records navigation bundles and impressions; every other callback does
        // nothing.
        val content = ExploreContent(object : ExploreContent.Handler {
            override fun navigateToMode(args: Bundle) { opened += args }
            override fun onUpsellClick() = Unit
            override fun onTopicClick(topicItem: ExploreItem.TopicItem) = Unit
            override fun onCollectionItemClick(topicCollection: PodcastTopicCollection) = Unit
            override fun onGuidedProgramItemClick(sessionItem: SessionItem) = Unit
            override fun onItemImpression(item: ExploreItem) { shown += item }
        })
        // Two modes are bound, but only the first is tapped, so the bundle must carry its name and
        // url-1.
        val modes = ExploreItem.ModeButtons(
            listOf(ModeButtonData("1", "Sleep", "sleep-id", "sleep", "url-1", "DARK"), ModeButtonData("2", "Move", "move-id", "move", null, null))
        )
        // Items are set before the holder is created, and view type 0 is passed to create it.
        content.items = listOf(modes)
        val holder = content.onCreateViewHolder(FrameLayout(context), 0)
        content.onBindViewHolder(holder, 0)

        val row = holder.itemView as LinearLayout
        assertEquals(2, row.childCount)
        row.getChildAt(0).performClick()
        assertEquals("Sleep", opened.single().getString("navArgModeName"))
        assertEquals("url-1", opened.single().getString("navArgUrl"))
        // Binding reports one impression for the whole modes item, not one per mode.
        assertEquals(listOf<ExploreItem>(modes), shown)
    }
}
