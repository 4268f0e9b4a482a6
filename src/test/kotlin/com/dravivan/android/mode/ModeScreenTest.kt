/*
 * Drives the real mode activity end to end under the Hilt test application, with a signed-in
 * program whose fake API serves canned JSON per path. Each test holds the responses it needs and
 * opens the mode as Explore would for a topic. It then polls with idleUntil until the expected
 * texts, views or started activities appear. By default, openMode registers the explore layout
 * with two collection shelves, and a test's modules argument replaces that module list. Every
 * module URL a test names must therefore be held before the activity is built.
 */
package com.dravivan.android.mode

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.mode.models.ModeInfo
import com.dravivan.android.mode.modules.ginger.schedule.data.GingerScheduleContentModelFactory.Companion.toFormattedScheduledTimeString
import com.dravivan.android.mode.modules.ginger.schedule.data.models.GINGER_DEEPLINK_LOGIN_WEB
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
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.joda.time.DateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.net.InetAddress
import java.net.InetSocketAddress
import unnamed.ModeDirections

/** The mode screen an Explore topic opens loads its mode's layout and shows its modules; a tapped tile opens its content in the tile's theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ModeScreenTest {

    /**
     * Each test starts and ends the shared signed-in program that openMode and the helpers below
     * use.
     */
    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * Builds one content-shelf module descriptor. The id is reused as title, analytics id and
     * marketing id, and url is the path the shelf's collection is fetched from.
     */
    private fun shelf(id: String, url: String) =
        """{"_id":"$id","layoutType":"CONTENT_SHELF","title":"$id","url":"$url","analyticsId":"$id","marketingId":"$id"}"""

    /**
     * calmTiles and focusTiles are spliced raw into each shelf's contentTiles array, so they must
     * be comma-separated JSON objects or empty. modules is spliced raw into moduleDescriptors in
     * the same way.
     */
    private fun openMode(calmTiles: String = "", focusTiles: String = "", modules: String = "${shelf("calm", "collections/calm")},${shelf("focus", "collections/focus")}"): ModeActivity {
        SignedInProgram.signIn()
        // Holding a path makes the fake API answer it with this body. The mode info built below
        // names explore, and this layout path answers it.
        SignedInProgram.api.hold("/layout/v1/layout/explore", """{"_id":"explore","slug":"explore","moduleDescriptors":[$modules]}""")
        SignedInProgram.api.hold("/collections/calm", """[{"id":"1","title":"Calm shelf","contentTiles":[$calmTiles]}]""")
        SignedInProgram.api.hold("/collections/focus", """[{"id":"2","title":"Focus shelf","contentTiles":[$focusTiles]}]""")
        ShadowChoreographer.setPaused(true)

        // As Explore's view model opens a topic's mode (onTopicClick).
        val topic = Topic("7", "Stress", null, "", "", "", "", "", "", "", TopicLocation("EXPLORE"), 0, null)
        // The directions carry the mode info. The topic and the explore-button flag are put into
        // its argument map by hand before its arguments bundle becomes the intent's extras.
        val directions = ModeDirections(ModeInfo(null, "explore", "explore"))
        directions.argumentMap["topic"] = topic
        directions.argumentMap["isExploreButtonAvailable"] = false
        val intent = Intent(RuntimeEnvironment.getApplication(), ModeActivity::class.java).putExtras(directions.arguments)

        // setup() returns once the activity is resumed, while the layout and modules may still be
        // loading, which is why the tests poll.
        return Robolectric.buildActivity(ModeActivity::class.java, intent).setup().get()
    }

    @Test
    fun aModeOpenedFromAnExploreTopicShowsItsModules() {
        val mode = openMode()
        // The block returns null until both shelf titles are among the shown texts, and idleUntil
        // waits for a non-null result.
        idleUntil { texts(mode).takeIf { it.containsAll(listOf("Calm shelf", "Focus shelf")) } }
    }

    /**
     * Works like shelf but takes a layout type. The url defaults to modules/<id>, which the held
     * paths below match.
     */
    private fun module(id: String, type: String, url: String = "modules/$id") =
        """{"_id":"$id","layoutType":"$type","title":"$id","url":"$url","analyticsId":"$id","marketingId":"$id"}"""

    private val hero = """{"bannerTag":"New","subtitle":"Start the week rested","recommendationSource":"editorial",""" +
        """"content":{"id":"c1","contentId":"601","title":"Hero guided","contentType":"ONEOFF","imageMediaId":"11"}}"""

    private val upsell = """{"title":"Go further","subtitle":"Every course open","ctaText":"Try it free","theme":"LIGHT","animationMediaId":"91"}"""

    @Test
    fun theHeroUpsellAndWakeUpRowsShowTheirTexts() {
        val api = SignedInProgram.api
        api.hold("/modules/hero", hero)
        api.hold("/modules/upsell", upsell)
        api.hold("/modules/wakeup", """{"id":1,"title":"Rise","subtitle":"A morning video","description":"Stretch and breathe",""" +
            """"previewMedia":{"previewMediaId":71,"previewMediaType":"VIDEO"},"videoSegments":[]}""")
        // The wake-up body's preview media id 71 is resolved through this media URL path, which
        // points back at the fake API's own host.
        api.hold("/content/media-items/71/url", """{"data":{"attributes":{"url":"${api.url}/media/71.mp4"}}}""")
        // Three modules in layout order (hero, inline upsell, wake-up), each reading the body held
        // for its path.
        val mode = openMode(modules = "${module("hero", "HERO")},${module("upsell", "INLINE_UPSELL")},${module("wakeup", "WAKEUP")}")
        idleUntil { texts(mode).takeIf { it.containsAll(listOf("New", "Hero guided", "Start the week rested", "Go further", "Every course open",
            "Try it free", "Rise", "A morning video", "Stretch and breathe")) } }
    }

    /** The hero is served from a second host that answers a second late, so the upsell laid out below it answers first. */
    @Test
    fun aModesRowsFollowItsLayoutWhicheverAnswersFirst() {
        // A second server on the loopback address and a free port serves only /hero. Its handler
        // sleeps one second before answering, so the upsell from the fake API answers first.
        val late = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        late.createContext("/hero") { exchange ->
            Thread.sleep(1000)
            // The length sent is the string length, which equals the byte count only while the
            // hero body stays ASCII.
            exchange.sendResponseHeaders(200, hero.length.toLong())
            exchange.responseBody.use { it.write(hero.toByteArray()) }
        }
        late.start()
        try {
            SignedInProgram.api.hold("/modules/upsell", upsell)
            // The hero's url is absolute and points at the late server's port, while the upsell
            // keeps the default relative path.
            val mode = openMode(modules = "${module("hero", "HERO", "http://localhost:${late.address.port}/hero")},${module("upsell", "INLINE_UPSELL")}")
            val shown = idleUntil { texts(mode).takeIf { it.containsAll(listOf("Hero guided", "Go further")) } }
            // The hero comes before the upsell in the layout, so its text must appear first even
            // though its response arrived later.
            assertTrue(shown.indexOf("Hero guided") < shown.indexOf("Go further"))
        } finally {
            // Stopping in finally with no grace delay frees the port even when an assertion fails.
            late.stop(0)
        }
    }

    @Test
    fun theUpsellsCallToActionOpensTheStore() {
        SignedInProgram.api.hold("/modules/upsell", upsell)
        val mode = openMode(modules = module("upsell", "INLINE_UPSELL"))
        // Waits until the cta view exists and shows the upsell's call-to-action text, then clicks
        // it.
        idleUntil { mode.findViewById<TextView>(R.id.ctaText)?.takeIf { it.text == "Try it free" } }.performClick()
        // Drains started activities one at a time until a StoreHostActivity intent turns up.
        // generateSequence stops at the first null, so idleUntil retries while that activity has
        // not started yet.
        idleUntil { generateSequence { shadowOf(mode).nextStartedActivity }.firstOrNull { it.component?.className == StoreHostActivity::class.java.name } }
    }

    @Test
    fun aTappedTileOpensItsContentInfoInTheTilesTheme() {
        // Each tile gets content id 60<id> and image id 1<id>. For id 1 that gives 601 and 11,
        // which matches the interface-descriptor path held below.
        fun tile(id: Int, title: String, theme: String, type: String = "ONEOFF") =
            """{"id":"c$id","contentId":60$id,"title":"$title","contentType":"$type","imageMediaId":1$id,"contentInfoScreenTheme":"$theme"}"""
        fun narrator(id: Int, name: String) = """{"id":$id,"firstName":"$name","lastName":"Lane","title":"Teacher","bio":"","thumbnailMediaId":"3$id"}"""
        // The first tile's content asks for a narrator first, so the player helper hands it to content info, which reads its tile;
        // a podcast tile opens content info without the helper.
        SignedInProgram.api.hold("/content/interface-descriptors/601", """[{"id":"d1","interfaceType":"CONTENT_INFO_MODULE_SELECT_NARRATOR","tags":[],""" +
            """"contentId":"601","versions":{"v1":{"requestMethod":"GET","url":"content/interfaces/601/narrators"}}}]""")
        SignedInProgram.api.hold("/content/interfaces/601/narrators", """{"id":"n1","contentId":"601","title":"Choose your guide",""" +
            """"ctaTitle":"About our guides","defaultNarratorId":1,"narrators":[${narrator(1, "Andy")},${narrator(2, "Eve")}]}""")
        SignedInProgram.api.hold("/content/view-models/content-tiles", """[{"id":"t1","contentId":"601","title":"Calm start","contentType":"ONEOFF","entityId":"6010"}]""")
        // The calm shelf gets two tiles, one dark and one light. The focus shelf gets one dark
        // podcast tile.
        val mode = openMode("${tile(1, "Calm start", "DARK")},${tile(2, "Calm end", "LIGHT")}", tile(3, "Focus talk", "DARK", "PODCAST"))
        // Flattens the view tree depth first, each view before its children, so text views can be
        // found anywhere under the decor view.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        fun open(title: String): Intent {
            idleUntil { views(mode.window.decorView).firstOrNull { it is TextView && it.text == title } }.performClick()
            // The topic the mode was opened for has opened its page first.
            return idleUntil { generateSequence { shadowOf(mode).nextStartedActivity }.firstOrNull { it.component?.className != TopicActivity::class.java.name } }
        }

        val dark = open("Calm start")
        assertEquals(ContentInfoActivity::class.java.name, dark.component?.className)
        assertEquals("601", dark.getStringExtra("contentId"))
        // The three tiles' darkModeEnabled extras follow their themes: DARK, LIGHT and DARK give
        // true, false and true. A missing extra would read as false.
        assertEquals(listOf(true, false, true), listOf(dark, open("Calm end"), open("Focus talk")).map { it.getBooleanExtra("darkModeEnabled", false) })
        // The dark tile's content info draws its narrator rows in the dark colours.
        val info = Robolectric.buildActivity(ContentInfoActivity::class.java, dark).setup().get()
        // Finds the first view whose text matches the narrator's full name and returns the
        // resource id its parent's background was created from. It returns null while that row is
        // not yet shown.
        fun background(name: String) = arrayListOf<View>().also { info.window.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }
            .firstOrNull()?.let { (it.parent as View).background }?.let { shadowOf(it).createdFromResId }
        // Eve is not the default narrator, so her row is expected on the normal dark background.
        // Andy, default narrator id 1, is expected on the selected one.
        idleUntil { background("Eve Lane")?.takeIf { it == R.drawable.narrator_view_bg_normal_dark } }
        assertEquals(R.drawable.narrator_view_bg_selected_dark, background("Andy Lane"))
    }

    /** The experiments SDK starts offline, so that the test's own overrides decide. */
    private fun startExperiments() {
        // Replaces the SDK's static client field with a new instance through reflection, so each
        // test initializes a fresh client.
        Statsig::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, StatsigClient())
        // Initialization runs on the IO dispatcher in GlobalScope, and idleUntil waits for that
        // deferred to complete.
        val started = GlobalScope.async(Dispatchers.IO) {
            Statsig.initialize(RuntimeEnvironment.getApplication(), "client-test", StatsigUser("user-1"), StatsigOptions(initializeOffline = true))
        }
        idleUntil { started.takeIf { it.isCompleted } }
    }

    @Test
    fun aGoalSettingModuleThatItsExperimentLetsThroughShowsItsRow() {
        // The member is in the goal experiment's treatment.
        startExperiments()
        Statsig.overrideConfig("ff_habit_goal_settings_v1_android_test", mapOf("variation_name" to "treatment"))
        // The goal has 5 committed and 2 completed, which the row is expected to show as 2/5. Its
        // end date lies far in the future.
        SignedInProgram.api.hold("/goals/current", """{"id":"g1","goal":"SLEEP_SOUNDLY","committedCount":5,"completedCount":2,"reflectionScore":3,""" +
            """"endsAt":"2999-01-01T00:00:00.000+0000","recordedAt":"","goalStatus":"ACTIVE","updatedAt":""}""")
        val mode = openMode(modules = """{"_id":"goal","layoutType":"GOAL_SETTING","title":"goal","url":"goals/current","analyticsId":"g","marketingId":"g"}""")
        idleUntil { SignedInProgram.laidOutTexts(mode).takeIf { "2/5" in it } }
    }

    @Test
    fun theCoachingScheduleRowShowsTheServedTimeAndItsButtonOpensTheCareAppsLink() {
        startExperiments()
        Statsig.overrideGate("ff__mv_dpl_ginger__android", true)
        // The expected message formats the served time with the same helper the app uses, so the
        // check follows whatever zone and locale that helper applies.
        SignedInProgram.api.hold("/v1/schedule", """{"scheduledTime":"2999-12-18T10:00:00Z"}""")
        val mode = openMode(modules = """{"_id":"care","layoutType":"GINGER_SCHEDULE","title":"care","url":"care","analyticsId":"c","marketingId":"c"}""")
        idleUntil { SignedInProgram.laidOutTexts(mode).takeIf { "Session starts ${DateTime("2999-12-18T10:00:00Z").toFormattedScheduledTimeString()}.\nYou can reschedule in the coaching app." in it } }
        // single fails unless exactly one tappable node carries the download text. Tapping it is
        // expected to start a view intent for the care app's login link.
        SignedInProgram.tap(SignedInProgram.tappable(mode).single { "Download the coaching app" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } })
        val opened = idleUntil { generateSequence { shadowOf(mode).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals(GINGER_DEEPLINK_LOGIN_WEB, opened.dataString)
    }
}
