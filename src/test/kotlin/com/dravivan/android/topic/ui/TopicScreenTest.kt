/*
 * Runs the signed-in app under Robolectric against a stub API that serves one topic with a single
 * category of two tiles. The first test opens the topic screen directly with a full Topic extra.
 * The second reaches the topic through the profile's welcome card, which passes only the topic's
 * id, so the screen must fetch everything else. Both tests pass once the description and both tile
 * titles are on screen.
 */
package com.dravivan.android.topic.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.main.MainActivity
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularViewModel
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.laidOutTexts
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.topic.ui.models.Topic
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The topic screen fetches its topic's categories and shows their tiles below the description. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class TopicScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /** The API's topic [id]: its description and one category of two tiles. */
    private fun serveTopic(id: String) {
        // Builds a COURSE tile whose contentId equals its id.
        fun tile(id: String, title: String) = """{"id":"$id","title":"$title","contentId":"$id","contentType":"COURSE"}"""
        // Held at the topic's view-model path; the category's topicMenuId repeats the topic id.
        SignedInProgram.api.hold(
            "/content/view-models/topics/$id",
            """{"id":"$id","name":"Stress","trackingName":"stress","description":"Ease your mind","backgroundColor":"",""" +
                """"foregroundColor":"","accentColor":"","headerPatternMediaId":"","categories":[{"id":1,"name":"Start here",""" +
                """"topicMenuId":$id,"ordinalNumber":0,"categoryType":"STANDARD","trackingName":"start","contentTiles":[""" +
                tile("11", "Breathe") + "," + tile("12", "Let go") + "]}]}"
        )
    }

    @Test
    fun theTopicShowsTheTilesOfItsFetchedCategories() {
        SignedInProgram.signIn()
        serveTopic("1")
        // Id "1" matches the served topic, so the fetched categories belong to this topic.
        val topic = Topic("1", "Stress", "stress", "Ease your mind", "", "", "", "", "", "", TopicLocation(), 0, null)
        // The topic travels in the intent under the "topic" key.
        val intent = Intent(RuntimeEnvironment.getApplication(), TopicActivity::class.java).putExtra("topic", topic)
        val screen = Robolectric.buildActivity(TopicActivity::class.java, intent).setup().get()

        // Waits until the description and both served tile titles are shown.
        idleUntil { texts(screen).takeIf { it.containsAll(listOf("Ease your mind", "Breathe", "Let go")) } }
    }

    /** With no stats yet, the You tab's welcome card opens its topic by id alone: the page fetches it. */
    @Test
    fun theProfilesWelcomeCardOpensItsTopicWithTheServedTiles() {
        SignedInProgram.signIn()
        // An empty stats list gives the "no stats yet" case in which the welcome card appears.
        SignedInProgram.api.hold("/content/user-stats", "[]")
        // The topic is served under the id the profile view model uses for its default topic, so
        // the card's fetch hits this response.
        serveTopic(ProfileModularViewModel.BEGINNING_MEDITATION_DEFAULT_TOPIC_ID)
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // "Explore" showing means the main screen has rendered. Bottom item 2 is then selected
        // through the activity's view model rather than by a tap.
        idleUntil { main.viewModel.takeIf { texts(main).contains("Explore") } }.onBottomItemClick(2)
        // Same tree walkers as in TodayScreenTest, but only over this activity's decor view.
        fun roots(view: View): List<ViewRootForTest> =
            if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } + listOfNotNull(view as? ViewRootForTest) else emptyList()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        idleUntil {
            laidOutTexts(main)
            // Matches a clickable node whose text is exactly "Beginning meditation"; until one is
            // laid out, the block returns null and the wait goes on.
            roots(main.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Beginning meditation" }
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        // The screen is built from the intent the card click started, so it carries only what the
        // card put in it.
        val opened = idleUntil { shadowOf(main).nextStartedActivity }
        val screen = Robolectric.buildActivity(TopicActivity::class.java, opened).setup().get()
        idleUntil { texts(screen).takeIf { it.containsAll(listOf("Ease your mind", "Breathe", "Let go")) } }
    }
}
