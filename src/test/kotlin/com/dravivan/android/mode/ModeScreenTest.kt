package com.dravivan.android.mode

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.topic.ui.TopicActivity
import com.dravivan.android.topic.ui.models.Topic
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigClient
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.ModeDirections

/** The mode screen an Explore topic opens loads its mode's layout and shows its modules; a tapped tile opens its content. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ModeScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    private fun shelf(id: String, url: String) =
        """{"_id":"$id","layoutType":"CONTENT_SHELF","title":"$id","url":"$url","analyticsId":"$id","marketingId":"$id"}"""

    private fun openMode(calmTiles: String = "", modules: String = "${shelf("calm", "collections/calm")},${shelf("focus", "collections/focus")}"): ModeActivity {
        SignedInProgram.signIn()
        SignedInProgram.api.hold("/layout/v1/layout/explore", """{"_id":"explore","slug":"explore","moduleDescriptors":[$modules]}""")
        SignedInProgram.api.hold("/collections/calm", """[{"id":"1","title":"Calm shelf","contentTiles":[$calmTiles]}]""")
        SignedInProgram.api.hold("/collections/focus", """[{"id":"2","title":"Focus shelf","contentTiles":[]}]""")
        ShadowChoreographer.setPaused(true)

        // As Explore's view model opens a topic's mode (onTopicClick).
        val topic = Topic("7", "Stress", null, "", "", "", "", "", "", "", TopicLocation("EXPLORE"), 0, null)
        val directions = ModeDirections(ModeInfo(null, "explore", "explore"))
        directions.argumentMap["topic"] = topic
        directions.argumentMap["isExploreButtonAvailable"] = false
        val intent = Intent(RuntimeEnvironment.getApplication(), ModeActivity::class.java).putExtras(directions.arguments)

        return Robolectric.buildActivity(ModeActivity::class.java, intent).setup().get()
    }

    @Test
    fun aModeOpenedFromAnExploreTopicShowsItsModules() {
        val mode = openMode()
        idleUntil { texts(mode).takeIf { it.containsAll(listOf("Calm shelf", "Focus shelf")) } }
    }

    @Test
    fun theHeroUpsellAndWakeUpRowsShowTheirTexts() {
        fun module(id: String, type: String) = """{"_id":"$id","layoutType":"$type","title":"$id","url":"modules/$id","analyticsId":"$id","marketingId":"$id"}"""
        val api = SignedInProgram.api
        api.hold("/modules/hero", """{"bannerTag":"New","subtitle":"Start the week rested","recommendationSource":"editorial",""" +
            """"content":{"id":"c1","contentId":"601","title":"Hero guided","contentType":"ONEOFF","imageMediaId":"11"}}""")
        api.hold("/modules/upsell", """{"title":"Go further","subtitle":"Every course open","ctaText":"Try it free","theme":"LIGHT","animationMediaId":"91"}""")
        api.hold("/modules/wakeup", """{"id":1,"title":"Rise","subtitle":"A morning video","description":"Stretch and breathe",""" +
            """"previewMedia":{"previewMediaId":71,"previewMediaType":"VIDEO"},"videoSegments":[]}""")
        api.hold("/content/media-items/71/url", """{"data":{"attributes":{"url":"${api.url}/media/71.mp4"}}}""")
        val mode = openMode(modules = "${module("hero", "HERO")},${module("upsell", "INLINE_UPSELL")},${module("wakeup", "WAKEUP")}")
        idleUntil { texts(mode).takeIf { it.containsAll(listOf("New", "Hero guided", "Start the week rested", "Go further", "Every course open",
            "Try it free", "Rise", "A morning video", "Stretch and breathe")) } }
    }

    @Test
    fun theUpsellsCallToActionOpensTheStore() {
        SignedInProgram.api.hold("/modules/upsell", """{"title":"Go further","subtitle":"Every course open","ctaText":"Try it free","theme":"LIGHT","animationMediaId":"91"}""")
        val mode = openMode(modules = """{"_id":"upsell","layoutType":"INLINE_UPSELL","title":"upsell","url":"modules/upsell","analyticsId":"u","marketingId":"u"}""")
        idleUntil { mode.findViewById<TextView>(R.id.ctaText)?.takeIf { it.text == "Try it free" } }.performClick()
        idleUntil { generateSequence { shadowOf(mode).nextStartedActivity }.firstOrNull { it.component?.className == StoreHostActivity::class.java.name } }
    }

    @Test
    fun aTappedTileOpensItsContentInfo() {
        fun tile(id: Int, title: String) = """{"id":"c$id","contentId":60$id,"title":"$title","contentType":"ONEOFF","imageMediaId":1$id}"""
        val mode = openMode("${tile(1, "Calm start")},${tile(2, "Calm end")}")
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        val tile = idleUntil { views(mode.window.decorView).firstOrNull { it is TextView && it.text == "Calm start" } }
        idleUntil { texts(mode).takeIf { it.contains("Calm end") } }

        tile.performClick()
        // The topic the mode was opened for has opened its page first.
        val opened = idleUntil { generateSequence { shadowOf(mode).nextStartedActivity }.firstOrNull { it.component?.className != TopicActivity::class.java.name } }
        assertEquals(ContentInfoActivity::class.java.name, opened.component?.className)
        assertEquals("601", opened.getStringExtra("contentId"))
    }

    @Test
    fun aGoalSettingModuleThatItsExperimentLetsThroughShowsItsRow() {
        // The member is in the goal experiment's treatment: the experiments SDK starts offline with the test's own override.
        Statsig::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, StatsigClient())
        val started = GlobalScope.async(Dispatchers.IO) {
            Statsig.initialize(RuntimeEnvironment.getApplication(), "client-test", StatsigUser("user-1"), StatsigOptions(initializeOffline = true))
        }
        idleUntil { started.takeIf { it.isCompleted } }
        Statsig.overrideConfig("ff_habit_goal_settings_v1_android_test", mapOf("variation_name" to "treatment"))
        SignedInProgram.api.hold("/goals/current", """{"id":"g1","goal":"SLEEP_SOUNDLY","committedCount":5,"completedCount":2,"reflectionScore":3,""" +
            """"endsAt":"2999-01-01T00:00:00.000+0000","recordedAt":"","goalStatus":"ACTIVE","updatedAt":""}""")
        val mode = openMode(modules = """{"_id":"goal","layoutType":"GOAL_SETTING","title":"goal","url":"goals/current","analyticsId":"g","marketingId":"g"}""")
        idleUntil { SignedInProgram.laidOutTexts(mode).takeIf { "2/5" in it } }
    }
}
