/*
 * Drives the signed-in app under Robolectric from a VIEW intent through DeepLinkActivity and
 * SplashActivity to the screen each link should reach. It then checks that screen's extras, state
 * or shown text. SignedInProgram starts and ends the program around each test, signs in, and
 * exposes an API whose response for a path a test sets with hold. Started activities are taken off
 * the application's shadow queue one at a time, so open and started must be called in the order
 * the app starts its screens. Because frames are paused, every wait goes through idleUntil, whose
 * result is the non-null value its block yields.
 */
package com.dravivan.android.common.deeplinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.findNavController
import androidx.room.Room
import androidx.work.WorkManager
import com.dravivan.android.R
import com.dravivan.android.auth.AuthActivity
import com.dravivan.android.auth.DEEPLINK_REDIRECT
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.content.database.entity.ContentActivityGroupBodyDb
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton
import com.dravivan.android.core.database.content.entity.ContentActivityVariationDb
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.discount.DiscountFragment
import com.dravivan.android.groupmeditation.GroupMeditationBasecampActivity
import com.dravivan.android.main.MainActivity
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.mode.ModeActivity
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerBodyDb
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.player.models.ActivityVariation
import com.dravivan.android.profilehost.ProfileHostFragment
import com.dravivan.android.reminder.MeditationRemindersFragment
import com.dravivan.android.searchhost.SearchHostActivity
import com.dravivan.android.settingshost.SettingsHostActivity
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.laidOutTexts
import com.dravivan.android.splash.SignedInProgram.signIn
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.splash.SplashActivity
import com.dravivan.android.stubserver.ApiStubServer
import com.dravivan.android.survey.ui.SurveyFragmentArgs
import com.dravivan.android.topic.ui.TopicActivity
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
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

/**
 * Links opened as a device opens them (a VIEW intent to the manifest's deep-link screen), followed
 * through the splash to the screen that the splash branch of their command names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class DeepLinkScreensTest {

    @Before
    fun startUp() {
        // Starts the program before each test; endProcess ends it after each test.
        SignedInProgram.start()
        // Frames come as the clock moves on, not at once: the loading animations never end.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * Ends the program started in startUp, after every test.
     */
    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * Looked up at each use rather than stored once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The link through the deep-link screen and the splash: the first screen that the splash starts. */
    private fun open(link: String): Intent {
        // Only created. The splash intent that DeepLinkActivity started is then taken off the
        // queue.
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        val splash = shadowOf(app).nextStartedActivity
        // Every link passes through the splash first, whether the user is signed in or not.
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        // setup takes the splash through create, start and resume, so that it goes on to start the
        // link's screen.
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        // Waits until the splash has started a screen, and returns that screen's intent.
        return idleUntil { shadowOf(app).nextStartedActivity }
    }

    /** The next screen of this class that the program starts (the ones started before it are passed). */
    private fun started(screen: Class<out Activity>): Intent =
        idleUntil { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == screen.name } }

    /**
     * Builds and sets up the activity, and returns it so a test can read its views, fragments or
     * view model.
     */
    private fun <T : Activity> show(screen: Class<T>, intent: Intent): T = Robolectric.buildActivity(screen, intent).setup().get()

    /** An app link of the content branch: content 501's info opens (over the main screen), with its header. */
    @Test
    fun aContentAppLinkOpensTheContentsInfo() {
        // The API gets the descriptor, tile, header, activity group and activity for content 501.
        // The header descriptor's URL names the page-header path that is held two lines below.
        signIn()
        val api = SignedInProgram.api
        // The descriptor's single version points at content/interfaces/501/page-header, with no
        // leading slash.
        api.hold("/content/interface-descriptors/501", """[{"id":"d1","interfaceType":"CONTENT_INFO_MODULE_PAGE_HEADER",""" +
            """"tags":[],"contentId":"501","versions":{"v1":{"requestMethod":"GET","url":"content/interfaces/501/page-header"}}}]""")
        api.hold("/content/view-models/content-tiles", """[{"id":"t1","contentId":"501","title":"Breathe","contentType":"ONEOFF","entityId":"5010"}]""")
        api.hold("/content/interfaces/501/page-header", """{"id":"h1","contentId":501,"headerImageId":1,"durationRange":"3-10 min",""" +
            """"title":"Breathe","i18nSrcTitle":"Breathe","contentType":"ONEOFF","trackingName":"breathe","description":"Slow down."}""")
        // Group 5010 is the tile's entityId, and its one ordered activity is 5011, which is held
        // next.
        api.hold("/content/activity-groups/5010", """{"id":"5010","name":"Breathe","description":"","primaryColor":"#3F7FBF",""" +
            """"secondaryColor":"#3F7FBF","tertiaryColor":"#3F7FBF","colorTheme":"LIGHT","numSessions":1,"i18nSourceName":"Breathe",""" +
            """"orderedActivities":[{"activityId":5011,"activityGroupId":"5010","ordinalNumber":0,"activity":{"format":"AUDIO",""" +
            """"name":"Breathe"}}],"orderedTechniques":[]}""")
        api.hold("/content/activities/5011", """{"id":5011,"primaryActivityGroupId":5010,"format":"AUDIO","name":"Breathe",""" +
            """"activityVariations":[{"id":1,"activityId":5011,"mediaItemId":1,"filename":"breathe-1.mp3","locale":"en","duration":600,""" +
            """"ordinalNumber":1,"authorId":1,"authorName":"Andy"}],"activityCards":[]}""")

        // The link goes through the content branch to ContentInfoActivity.
        val info = open("https://links.example/content/501")
        assertEquals(ContentInfoActivity::class.java.name, info.component?.className)
        val screen = show(ContentInfoActivity::class.java, info)
        // The title and the description from the held page-header body must both be shown.
        idleUntil { texts(screen).takeIf { it.containsAll(listOf("Breathe", "Slow down.")) } }
    }

    /** The mode branch hands the link's mode and content on, in place of the Today tab. */
    @Test
    fun aModeLinkOpensTheMainScreenOnTheLinksMode() {
        signIn()
        // The link's mode and content id, sleep and 501, travel to MainActivity as extras.
        val main = open("mindapp://modes/sleep/content/501")
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("sleep", main.getStringExtra(MainActivity.MODE))
        assertEquals("501", main.getStringExtra("contentId"))
    }

    /** The topic branch: the library's topic form opens Explore, which opens topic 101's mode, which opens the topic's page with the served description and its tiles. */
    @Test
    fun aLibraryTopicLinkOpensTheTopic() {
        signIn()
        // Topic 101 with one category holding one tile, Wind down, and the description Rest well.
        SignedInProgram.api.hold("/content/view-models/topics/101", """{"id":"101","name":"Sleep Better","trackingName":"sleep","description":"Rest well",""" +
            """"backgroundColor":"","foregroundColor":"","accentColor":"","headerPatternMediaId":"","categories":[{"id":1,"name":"Start here",""" +
            """"topicMenuId":101,"ordinalNumber":0,"categoryType":"STANDARD","trackingName":"start","contentTiles":[""" +
            """{"id":"11","title":"Wind down","contentId":"11","contentType":"COURSE"}]}]}""")
        show(MainActivity::class.java, open("mindapp://library/topic/101"))
        // The main screen starts Explore with the topic id, Explore starts the topic's mode, and
        // the mode starts the topic page, each in that order.
        val explore = started(SearchHostActivity::class.java)
        assertEquals("101", explore.getStringExtra(MainActivity.TOPIC_ID))
        show(SearchHostActivity::class.java, explore)
        val mode = started(ModeActivity::class.java)
        assertEquals("101", mode.getStringExtra("topicId"))
        show(ModeActivity::class.java, mode)
        val topic = show(TopicActivity::class.java, started(TopicActivity::class.java))
        // Shows the description and the tile title from the held topic body.
        idleUntil { texts(topic).takeIf { it.containsAll(listOf("Rest well", "Wind down")) } }
    }

    /** The share branch: the shared content's redirect screen shows over the main screen (billing unpaid). */
    @Test
    fun aShareLinkShowsTheSharedContent() {
        signIn()
        // SHARE_ID comes from ApiStubServer. The main screen must then show the shared-content
        // text.
        val main = show(MainActivity::class.java, open("mindapp://share/${ApiStubServer.SHARE_ID}"))
        idleUntil { texts(main).takeIf { "Someone shared this with you" in it } }
    }

    /** The basecamp link opens the basecamp, where "Remind me" on a meditation queues its reminder for five minutes before its start. */
    @Test
    fun theBasecampLinkOpensTheBasecampWhoseReminderComesFiveMinutesBeforeTheStart() {
        signIn()
        // Start and end times are built from this instant, in milliseconds.
        val now = System.currentTimeMillis()
        // A meditation that starts inMinutes from now and ends 20 minutes later, with the server
        // time set to now and the user not registered.
        fun meditation(id: String, name: String, inMinutes: Long) = """{"liveEventId":"$id","startTime":${now + inMinutes * 60_000},""" +
            """"endTime":${now + (inMinutes + 20) * 60_000},"contentId":"9","contentName":"$name","contentDescription":"","authorId":"3",""" +
            """"authorName":"Ann","authorImageId":"","serverTime":$now,"usersRegistered":4,"isRegistered":false}"""
        // Morning calm starts in 60 minutes, and Evening rest in 180.
        SignedInProgram.api.hold("/group-meditation/scheduled-meditations",
            "[" + meditation("live-1", "Morning calm", 60) + "," + meditation("live-2", "Evening rest", 180) + "]")
        val intent = open("mindapp://explore/group_meditation_basecamp")
        assertEquals(GroupMeditationBasecampActivity::class.java.name, intent.component?.className)
        val basecamp = show(GroupMeditationBasecampActivity::class.java, intent)

        // Flattens a view tree depth-first, with each parent before its children.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        // Flattens a Compose semantics tree in the same way.
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        // Searches every Compose root under the window for a clickable node whose text includes
        // Morning calm, retrying until one appears, and then invokes its click action.
        idleUntil {
            // Called on every try, before the semantics trees are searched.
            laidOutTexts(basecamp)
            views(basecamp.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { node ->
                "Morning calm" in node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } && SemanticsActions.OnClick in node.config
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // The first primary button in the latest dialog, once a dialog has shown.
        val remind = idleUntil { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::views)?.filterIsInstance<NewHeadspacePrimaryButton>()?.firstOrNull() }
        assertEquals(app.getString(R.string.group_meditation_remind_me), remind.text)
        remind.performClick()
        // The label changes to the signed-up string once the reminder has been queued.
        idleUntil { remind.text.takeIf { it == app.getString(R.string.gm_basecamp_signed_up) } }
        // The work is tagged with the meditation's name and live event id, and exactly one request
        // is expected under that tag.
        val delay = WorkManager.getInstance(app).getWorkInfosByTag("Morning calm_live-1").get().single().initialDelayMillis
        // The reminder is due five minutes before the start, 55 minutes after now, and the delay
        // counts from when it was queued. For example, 2 s after now the expected delay is
        // 3,300,000 - 2,000 = 3,298,000 ms. Anything within a minute of that passes.
        assertTrue("delay $delay", abs(now + 55 * 60_000 - System.currentTimeMillis() - delay) < 60_000)
    }

    /** The assessment branch: the You page opens the survey of the link's assessment (id and metric). */
    @Test
    fun anAssessmentLinkOpensItsSurveyOnTheYouPage() {
        signIn()
        val main = show(MainActivity::class.java, open("mindapp://assessment/anxiety/9"))
        // Waits until the main container holds the You page.
        val profile = idleUntil { main.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as? ProfileHostFragment }
        // Then waits until that page's navigation has reached the survey destination.
        val survey = idleUntil { profile.findNavController().currentBackStackEntry?.takeIf { it.destination.id == R.id.surveyFragment } }
        val args = SurveyFragmentArgs.fromBundle(survey.arguments!!)
        // The assessment id 9 and the anxiety metric come from the link's last two segments.
        assertEquals(listOf("9", Metric.ANXIETY), listOf(args.surveyId, args.assessmentMetric))
    }

    /** One of the single-screen branches (Blue Sky, EDHS, notification settings, onboarding reason). */
    @Test
    fun theFullBlueSkyLinkOpensTheExerciseWithItsSurvey() {
        signIn()
        val exercise = open("mindapp://bluesky-full")
        assertEquals(BlueSkyExerciseActivity::class.java.name, exercise.component?.className)
        // The full variant asks the exercise to show its survey. The extra defaults to false when
        // it is missing.
        assertTrue(exercise.getBooleanExtra("shouldDisplaySurvey", false))
    }

    /** The care branch hands the link's care path to the main screen, which reads it. */
    @Test
    fun aCareLinkHandsItsPathToTheMainScreen() {
        signIn()
        val main = show(MainActivity::class.java, open("mindapp://care/sessions/123"))
        // The part of the path after care/ becomes the main state's care path.
        assertEquals("sessions/123", main.viewModel.mainState.carePath)
    }

    /** The profile branch: the You page redirects to the settings the link names. */
    @Test
    fun theSettingsLinkOpensTheSettings() {
        signIn()
        show(MainActivity::class.java, open("mindapp://profile/settings"))
        // The You page starts the settings host, which started takes off the queue past any
        // earlier screens.
        val settings = show(SettingsHostActivity::class.java, started(SettingsHostActivity::class.java))
        // Three settings rows must be shown.
        idleUntil { texts(settings).takeIf { it.containsAll(listOf("Account details", "Notifications", "Downloads")) } }
    }

    /** A notifications page's link: the settings open the notifications, which open that page. */
    @Test
    fun aNotificationsPageLinkOpensThatPage() {
        signIn()
        // A deeper path under settings picks one notifications page.
        show(MainActivity::class.java, open("mindapp://profile/settings/notifications/meditation-reminders"))
        val settings = show(SettingsHostActivity::class.java, started(SettingsHostActivity::class.java))
        // Waits for the meditation reminders page to be resumed inside the settings graph's host
        // fragment.
        idleUntil {
            settings.supportFragmentManager.findFragmentById(R.id.settingsGraphFragment)?.childFragmentManager?.fragments
                ?.firstOrNull { it is MeditationRemindersFragment && it.isResumed }
        }
    }

    /** The EDHS link with a banner stored: the splash plays the banner's session, over the main screen. */
    @Test
    fun theEdhsLinkPlaysTheStoredBanner() {
        signIn()
        // File-backed under the name headspace-database rather than in-memory, so the app, opening
        // that name, can find these rows. The database is closed once they are written.
        Room.databaseBuilder(app, HeadspaceRoomDatabase::class.java, "headspace-database").allowMainThreadQueries().build().apply {
            // Activity group 5010, a variation of activity 5011, and a banner tying activity 5011
            // to group 5010.
            contentActivityGroupDao().insertContentActivityGroup(ContentActivityGroupBodyDb.default().copy(id = "5010", name = "Daily"))
            edhsBannerDao().insertActivityVariations(listOf(ContentActivityVariationDb(1, 5011, 1, "daily-1.mp3", "en", 600, 1, 1, "Andy")))
            edhsBannerDao().insertEdhsDb(EdhsBannerBodyDb("e1", "2024-05-01", 5011, "Today's calm", 5010))
        }.close()
        // Info for content 5010, with the same title as the stored banner.
        SignedInProgram.api.hold("/content/view-models/everyday-headspace-info", """{"contentId":"5010","headerImageMediaId":"1",""" +
            """"title":"Today's calm","subtitle":"","duration":"10","description":"","narratorHeaderLabel":"","narratorCtaLabel":"","narrators":[]}""")

        val player = open("mindapp://edhs")
        assertEquals(PlayerActivity::class.java.name, player.component?.className)
        // The player's content items, read back as activity variations.
        val items = player.getParcelableArrayExtra("contentItems")!!.map { it as ActivityVariation }
        // Exactly one item, named after the banner and belonging to group 5010.
        assertEquals(listOf("Today's calm" to 5010), items.map { it.activityName to it.activityGroupId })
    }

    /** The retention offer link: the settings open the discounted offer, which offers to come back later. */
    @Test
    fun theRetentionOfferLinkOpensTheDiscountedOffer() {
        signIn()
        show(MainActivity::class.java, open("mindapp://retentionoffer"))
        val settings = show(SettingsHostActivity::class.java, started(SettingsHostActivity::class.java))
        // Waits for the discount page to be resumed inside the settings graph.
        val offer = idleUntil {
            settings.supportFragmentManager.findFragmentById(R.id.settingsGraphFragment)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { (it as? DiscountFragment)?.takeIf { offer -> offer.isResumed } }
        }
        // Its secondary button offers the maybe-later text.
        assertEquals(CommonR.string.maybe_later, offer.viewModel.stateHolder.state.value.secondaryButtonTextRes)
    }

    /** Signed out, a link still goes to sign-in first, which keeps the link to resume. */
    @Test
    fun aLinkSignedOutGoesToSignInFirst() {
        // There is no signIn here, so the splash sends the link to sign-in instead of to its
        // screen.
        val auth = open("mindapp://profile/settings")
        assertEquals(AuthActivity::class.java.name, auth.component?.className)
        // The link is kept only as its path, without the scheme, so that it can resume after
        // sign-in.
        assertEquals("/profile/settings", auth.getStringExtra(DEEPLINK_REDIRECT))
    }
}
