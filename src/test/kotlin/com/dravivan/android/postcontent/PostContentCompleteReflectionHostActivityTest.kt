/*
 * Checks that both entry points into the post-content reflection build an intent for
 * PostContentCompleteReflectionHostActivity, each carrying its own extra. It also checks that the
 * host's navigation graph starts at the title page. createIntent takes a PCCRType, and newIntent
 * takes an announcement id.
 */
package com.dravivan.android.postcontent

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.postcontent.data.PCCRType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostContentCompleteReflectionHostActivityTest {

    @Test
    fun bothPlayersOpenTheHostWhoseGraphStartsAtTheTitlePage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // PCCRType.MOVE is stored by its name, so the extra reads back as "MOVE".
        val fromWakeUp = PostContentCompleteReflectionHostActivity.createIntent(context, PCCRType.MOVE)
        val fromVideo = PostContentCompleteReflectionHostActivity.newIntent(context, "a1")
        assertEquals(PostContentCompleteReflectionHostActivity::class.java.name, fromWakeUp.component!!.className)
        assertEquals(PostContentCompleteReflectionHostActivity::class.java.name, fromVideo.component!!.className)
        assertEquals("MOVE", fromWakeUp.getStringExtra(PostContentCompleteReflectionHostActivity.ARG_PCCR_TYPE))
        assertEquals("a1", fromVideo.getStringExtra(PostContentCompleteReflectionHostActivity.ARG_ANNOUNCEMENT_ID))

        // NavInflater needs a navigator for every destination type in the graph. A graph navigator
        // plus a "fragment" navigator are enough for this graph to inflate.
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        // This navigator only creates destinations. The test never navigates, so it needs nothing
        // more.
        provider.addNavigator("fragment", object : Navigator<NavDestination>() {
            override fun createDestination() = NavDestination("fragment")
        })
        val graph = NavInflater(context, provider).inflate(R.navigation.post_content_complete_reflection_graph)
        assertEquals(R.id.postContentCompleteReflectionTitleFragment, graph.startDestinationId)
    }
}
