/*
 * Runs the whole signed-in app under Robolectric against a stub API server on which each test
 * holds JSON responses for the paths the content info screen asks for. openContentInfo signs in,
 * holds the descriptors, tile, header, activity group and activity, then builds
 * ContentInfoActivity for content 501. Each test then polls with idleUntil until texts, views,
 * started activities, downloads or work states show the expected outcome. Download tests also turn
 * the system's started-service intents into calls on a built ExoPlayerDownloadService through
 * deliver. The stub server and signed-in state are set up before each test and ended after it.
 */
package com.dravivan.android.contentinfo

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo.DetailedState
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.workers.DeleteMediaWorker
import com.dravivan.android.common.workers.DownloadMediaWorker
import com.dravivan.android.core.common.player.service.download.ExoPlayerDownloadService
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.storehost.StoreHostActivity
import com.dravivan.android.stubserver.ApiStubServer
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The content info screen loads the content's descriptors, tile and activity and shows its header (with its share button), its
 * techniques' tiles, its narrators (with the guides drawer), its download row and a course's sessions, and again offline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ContentInfoScreenTest {

    /** The app runs in its own main process, where its work manager runs the content's download work. */
    @Before
    fun startUp() {
        // Set before SignedInProgram.start, so that whatever start sets up already sees the
        // process name equal to the package name.
        RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
        SignedInProgram.start()
    }

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * Each variation reuses its id as the media item id and in the file name. Variations 1 and 2
     * therefore point at media items 1 and 2, the ones openDownloadable serves.
     */
    private fun variation(id: Int) = """{"id":$id,"activityId":5011,"mediaItemId":$id,"filename":"breathe-$id.mp3",""" +
        """"locale":"en","duration":600,"ordinalNumber":$id,"authorId":1,"authorName":"Andy"}"""

    /**
     * The descriptor has one version key, v1 unless given, whose URL is
     * content/interfaces/501/<path>. The path must match one held on the stub: for example,
     * "page-header" is fetched from /content/interfaces/501/page-header.
     */
    private fun descriptor(id: String, type: String, path: String, version: String = "v1") = """{"id":"$id","interfaceType":"$type",""" +
        """"tags":["CONTENT_INFO"],"contentId":"501","versions":{"$version":{"requestMethod":"GET","url":"content/interfaces/501/$path"}}}"""

    /**
     * Responses held by a test before calling this stay held alongside these. paywalled sets both
     * the tile's subscriberContent and the group's firstSessionFree, and shareable goes into the
     * header.
     */
    private fun openContentInfo(
        vararg descriptors: String, activityIds: List<Int> = listOf(5011), paywalled: Boolean = false, shareable: Boolean = false
    ): ContentInfoActivity {
        SignedInProgram.signIn()
        val api = SignedInProgram.api
        // The vararg descriptors are joined into a JSON array: two become "[d1,d2]", and none
        // gives "[]".
        api.hold("/content/interface-descriptors/501", descriptors.joinToString(",", "[", "]"))
        api.hold("/content/view-models/content-tiles", """[{"id":"t1","contentId":"501","title":"Breathe","contentType":"ONEOFF","entityId":"5010",""" +
            """"subscriberContent":$paywalled}]""")
        api.hold("/content/interfaces/501/page-header", """{"id":"h1","contentId":501,"headerImageId":1,"durationRange":"3-10 min",""" +
            """"title":"Breathe","i18nSrcTitle":"Breathe","contentType":"ONEOFF","trackingName":"breathe","description":"Slow down.",""" +
            """"shareable":$shareable,"slug":"breathe"}""")
        // Each activity id becomes an ordered activity whose ordinalNumber is its list index, so
        // listOf(5011, 5012) gives ordinals 0 and 1. The closing suffix adds an empty
        // orderedTechniques.
        api.hold("/content/activity-groups/5010", """{"id":"5010","name":"Breathe","description":"","primaryColor":"#3F7FBF",""" +
            """"secondaryColor":"#3F7FBF","tertiaryColor":"#3F7FBF","colorTheme":"LIGHT","numSessions":1,"i18nSourceName":"Breathe","firstSessionFree":$paywalled,""" +
            activityIds.mapIndexed { ordinal, id -> """{"activityId":$id,"activityGroupId":"5010","ordinalNumber":$ordinal,""" +
                """"activity":{"format":"AUDIO","name":"Breathe"}}""" }.joinToString(",", """"orderedActivities":[""", """],"orderedTechniques":[]}"""))
        // Activity 5011 carries variations 1 and 2, the two media items the download tests serve.
        api.hold("/content/activities/5011", """{"id":5011,"primaryActivityGroupId":5010,"format":"AUDIO","name":"Breathe",""" +
            """"activityVariations":[${variation(1)},${variation(2)}],"activityCards":[]}""")
        // Paused before the activity is built, so frame callbacks wait for the main looper's clock
        // to advance instead of running at once.
        ShadowChoreographer.setPaused(true)

        val intent = ContentInfoActivity.createIntent(RuntimeEnvironment.getApplication(), "501")
        // setup drives the activity through create, start and resume and makes it visible, so its
        // views can be searched right away.
        return Robolectric.buildActivity(ContentInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun contentInfoShowsItsHeader() {
        val screen = openContentInfo(descriptor("d1", "CONTENT_INFO_MODULE_PAGE_HEADER", "page-header"))
        // Every idleUntil block in this class returns null through takeIf until its condition
        // holds, and the value it finally yields is used afterwards.
        idleUntil { texts(screen).takeIf { it.containsAll(listOf("Breathe", "Slow down.", "Play")) } }
    }

    /**
     * The header's heart shows whether the content is a favourite when the screen opens: a content added on
     * content info opens again with the filled heart, whose tap takes it out of the server's favourites.
     */
    @Test
    fun aFavouriteOpensWithTheFilledHeartWhoseTapRemovesIt() {
        val app = RuntimeEnvironment.getApplication()
        // Waits for the favourite animation view whose content description matches the given
        // string, so one helper checks either the add state or the remove state.
        fun heart(screen: ContentInfoActivity, description: Int) = idleUntil {
            screen.findViewById<View>(R.id.favoriteAnimation)?.takeIf { it.contentDescription == app.getString(description) }
        }
        // Reads the stub server's favourites straight over HTTP. A failed read counts as empty
        // text, so the polling simply tries again.
        fun favourites() = runCatching { URL("${SignedInProgram.api.url}/content/favorites").readText() }.getOrDefault("")
        val first = openContentInfo(descriptor("d1", "CONTENT_INFO_MODULE_PAGE_HEADER", "page-header"))
        heart(first, R.string.accessibility_favorite_button).performClick()
        // Waits until the server's favourites contain 501, which shows that the tap reached the
        // server.
        idleUntil { favourites().takeIf { "501" in it } }

        // Built directly, without signing in or holding responses again, so the second screen gets
        // the same held responses.
        val again = Robolectric.buildActivity(ContentInfoActivity::class.java, ContentInfoActivity.createIntent(app, "501")).setup().get()
        heart(again, R.string.accessibility_unfavorite_button).performClick()
        // An empty JSON array means 501 has been taken out again. The heart then returns to its
        // add description.
        idleUntil { favourites().takeIf { "[]" in it } }
        heart(again, R.string.accessibility_favorite_button)
    }

    @Test
    fun theTechniquesRowShowsItsTiles() {
        // Each tile gets content id 60<id> and entity id 600<id>: tile 1, for example, is content
        // 601 and entity 6001.
        fun tile(id: Int, title: String) = """{"id":"t$id","contentId":"60$id","title":"$title","contentType":"ONEOFF","entityId":"600$id"}"""
        // Held before openContentInfo so that the response is already there when the techniques
        // descriptor is followed.
        SignedInProgram.api.hold("/content/interfaces/501/techniques", """{"id":"m1","contentId":501,"contentTiles":[${tile(1, "Noting")},${tile(2, "Visualization")}]}""")
        val screen = openContentInfo(
            descriptor("d1", "CONTENT_INFO_MODULE_PAGE_HEADER", "page-header"),
            descriptor("d2", "CONTENT_INFO_MODULE_RELATED_TECHNIQUES", "techniques")
        )
        idleUntil { texts(screen).takeIf { it.containsAll(listOf("Breathe", "Noting", "Visualization")) } }
    }

    @Test
    fun theShareButtonOpensTheShareSheetAndATapOnItsTooltipHidesIt() {
        val screen = openContentInfo(descriptor("d1", "CONTENT_INFO_MODULE_PAGE_HEADER", "page-header"), shareable = true)
        // The tooltip text only shows because shareable is true in the held header.
        idleUntil { texts(screen).takeIf { "Tap here to share this with a friend" in it } }
        screen.findViewById<View>(R.id.shareButton).performClick()
        // The share tap starts a chooser whose wrapped intent carries text that begins with the
        // stub server's share URL.
        val chooser = idleUntil { shadowOf(screen).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("${SignedInProgram.api.url}/share/"))
        // Tapping the tooltip itself dismisses it, which is checked by waiting for its text to
        // leave the screen.
        screen.findViewById<View>(R.id.shareToolTip).performClick()
        idleUntil { texts(screen).takeIf { "Tap here to share this with a friend" !in it } }
    }

    /**
     * The shown name is the first name followed by the shared last name "Lane".
     */
    private fun narrator(id: Int, name: String) = """{"id":$id,"firstName":"$name","lastName":"Lane","title":"Teacher","bio":"","thumbnailMediaId":"3$id"}"""

    /**
     * Narrator 1 is the default, and the ctaTitle is the text of the about-our-guides button.
     */
    private fun holdNarrators() = SignedInProgram.api.hold("/content/interfaces/501/narrators", """{"id":"n1","contentId":"501",""" +
        """"title":"Choose your guide","ctaTitle":"About our guides","defaultNarratorId":1,"narrators":[${narrator(1, "Andy")},${narrator(2, "Eve")}]}""")

    @Test
    fun aboutOurGuidesOpensTheGuidesDrawerWithTheNarrators() {
        holdNarrators()
        val screen = openContentInfo(descriptor("d1", "CONTENT_INFO_MODULE_SELECT_NARRATOR", "narrators"))
        // The button must be shown and carry the held ctaTitle before it is tapped.
        idleUntil { screen.findViewById<TextView>(R.id.aboutOurGuidesButton)?.takeIf { it.isShown && it.text == "About our guides" } }.performClick()
        // The guides drawer is found as the latest showing dialog. Its texts are read from the
        // dialog window's decor view, not from the activity's.
        val drawer = idleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        idleUntil { texts(drawer.window!!.decorView).takeIf { it.containsAll(listOf("Our guides", "Andy Lane", "Eve Lane")) } }
    }

    @Test
    fun contentInfoOpenedOfflineAfterAVisitShowsItsHeaderAndNarrators() {
        holdNarrators()
        val shown = listOf("Breathe", "Slow down.", "Choose your guide", "Andy Lane", "Eve Lane")
        val online = openContentInfo(
            descriptor("d1", "CONTENT_INFO_MODULE_PAGE_HEADER", "page-header"), descriptor("d2", "CONTENT_INFO_MODULE_SELECT_NARRATOR", "narrators")
        )
        idleUntil { texts(online).takeIf { it.containsAll(shown) } }
        online.finish()
        // Closing the stub server makes later requests fail, so the reopened screen can only show
        // what it kept from the first visit.
        SignedInProgram.api.close()
        // Reuses the first screen's intent, so the same content id is opened.
        val offline = Robolectric.buildActivity(ContentInfoActivity::class.java, online.intent).setup().get()
        idleUntil { texts(offline).takeIf { it.containsAll(shown) } }
    }

    @Test
    fun theNarratorChoiceListsItsNarratorsAndShowsTheTappedOneSelected() {
        holdNarrators()
        val screen = openContentInfo(descriptor("d1", "CONTENT_INFO_MODULE_SELECT_NARRATOR", "narrators"))
        idleUntil { texts(screen).takeIf { it.containsAll(listOf("Choose your guide", "Andy Lane", "Eve Lane")) } }
        // A narrator's row is the parent of the first view whose text matches the name, or null
        // until such a view exists.
        fun row(name: String) = arrayListOf<View>().also { screen.window.decorView.findViewsWithText(it, name, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()?.parent as View?
        fun background(name: String) = row(name)?.background?.let { shadowOf(it).createdFromResId }
        idleUntil { row("Eve Lane") }.performClick()
        // Only the tapped narrator's row switches to the selected drawable, while the other stays
        // normal.
        idleUntil { background("Eve Lane")?.takeIf { it == R.drawable.narrator_view_bg_selected } }
        assertEquals(R.drawable.narrator_view_bg_normal, background("Andy Lane"))
    }

    /**
     * Assigned in openDownloadable. deliver must not run before that, or the lateinit read throws.
     */
    private lateinit var downloadService: ServiceController<ExoPlayerDownloadService>

    /** Starts the download service with what the app has sent it, as the system does. */
    private fun deliver() = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        .filter { it.component?.className == ExoPlayerDownloadService::class.java.name }.forEach { downloadService.withIntent(it).startCommand(0, 0) }

    /** Content info with a download row, whose content's two media items the API serves; its toggle is turned on. */
    private fun openDownloadable(): ContentInfoActivity {
        val api = SignedInProgram.api
        api.hold("/content/interfaces/501/download", """{"id":"dl1","contentId":501,"contentType":"ONEOFF","totalSizeInBytes":1000,""" +
            """"sessionCount":1,"title":"Download","trackingName":"breathe","subtitle":"Listen offline","subscriberContent":false}""")
        // Both media items of activity 5011 are served, each with a short text body standing in as
        // its file.
        listOf(1, 2).forEach { api.hold("/content/media-items/$it/download", "audio $it") }
        // The device is on a validated Wi-Fi network.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // The legacy active network info reports a connected Wi-Fi network, and the active
        // network's capabilities below are marked validated. Checks through either API therefore
        // see a usable network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val screen = openContentInfo(
            descriptor("d1", "CONTENT_INFO_MODULE_PAGE_HEADER", "page-header"), descriptor("d2", "CONTENT_INFO_MODULE_DOWNLOAD_CONTENT", "download")
        )
        // Only create is run here. Start commands reach the service later, through deliver.
        downloadService = Robolectric.buildService(ExoPlayerDownloadService::class.java).create()
        idleUntil { texts(screen).takeIf { "Download" in it } }
        // Switching the toggle on starts the download of this content.
        screen.findViewById<View>(R.id.downloadModuleDownloadToggle).performClick()
        return screen
    }

    @Test
    fun theDownloadRowShowsTheWorksProgressAndEnd() {
        val screen = openDownloadable()
        // The progress bar's max of 2 matches the two media items served for the content.
        idleUntil { screen.findViewById<ProgressBar>(R.id.downloadModuleProgressBar).takeIf { it.isShown && it.max == 2 } }
        // deliver runs inside the polling block because the app sends its download intents while
        // the test waits. Each pass hands every newly queued intent to the service.
        idleUntil { deliver(); texts(screen).takeIf { "Downloaded" in it } }
    }

    @Test
    fun turningTheDownloadOffRemovesThisContentsDownloadsAndLeavesTheOthers() {
        val app = RuntimeEnvironment.getApplication()
        // The download manager holds its downloads paused, so they wait in it; another content's download waits with them.
        DownloadService.sendPauseDownloads(app, ExoPlayerDownloadService::class.java, false)
        // The request id is the URL string, which the final check compares against.
        val other = DownloadRequest.Builder("${SignedInProgram.api.url}/other.mp3", Uri.parse("${SignedInProgram.api.url}/other.mp3")).build()
        DownloadService.sendAddDownload(app, ExoPlayerDownloadService::class.java, other, false)
        val screen = openDownloadable()
        // A lambda, so each call re-reads the manager's current downloads.
        val downloads = { downloadService.get().exoPlayerDownloadManager.currentDownloads }
        // At least two means the other content's download plus at least one of this content's.
        idleUntil { deliver(); downloads().takeIf { it.size >= 2 } }
        screen.findViewById<View>(R.id.downloadModuleDownloadToggle).performClick()
        // Only the other request is left, still with no stop reason. This content's downloads are
        // removed, not merely stopped, and the other one is untouched.
        idleUntil { deliver(); downloads().map { it.request.id to it.stopReason }.takeIf { it == listOf(other.id to Download.STOP_REASON_NONE) } }
    }

    /** The member's one activity group, a group started for [activityGroupId]. */
    private fun holdActivityGroup(activityGroupId: String) = SignedInProgram.api.hold("/content/user-activity-groups",
        """{"data":[{"id":"g1","type":"userActivityGroups","attributes":{"id":1,"activityGroupId":"$activityGroupId","userId":"${ApiStubServer.USER_ID}",""" +
            """"createdAt":"","updatedAt":"","isComplete":false,"active":true,"duration":0,"mostRecentCompletionAt":""},""" +
            """"relationships":{"activityGroup":{"data":{"id":"$activityGroupId","type":"activityGroups"}}}}]}""")

    /** After a first content's download started its activity group (4010), this content's download starts its own (5010). */
    @Test
    fun aSecondContentsDownloadStartsItsOwnActivityGroup() {
        holdActivityGroup("4010")
        openDownloadable()
        // Polls the stub's user activity groups until one for this content's group, 5010, has been
        // added.
        idleUntil { URL("${SignedInProgram.api.url}/content/user-activity-groups").readText().takeIf { "\"activityGroupId\":\"5010\"" in it } }
    }

    /** A downloaded content opens again downloaded and queues no download; turned off, it opens again not downloaded. */
    @Test
    fun aDownloadedContentReopensAsItIsBeforeAndAfterItsDownloadIsTurnedOff() {
        val first = openDownloadable()
        idleUntil { deliver(); texts(first).takeIf { "Downloaded" in it } }
        // Reuses the first screen's intent, so each reopened screen shows the same content.
        fun reopen() = Robolectric.buildActivity(ContentInfoActivity::class.java, first.intent).setup().get()
        // Download and delete work is looked up by a tag equal to the worker's class name. The
        // future's get blocks until WorkManager answers.
        fun works(worker: Class<*>) = WorkManager.getInstance(first).getWorkInfosByTag(worker.name).get()
        val again = reopen()
        idleUntil { texts(again).takeIf { "Downloaded" in it } }
        // There is a single download work and it has succeeded, so reopening the downloaded
        // content queued no second one.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), works(DownloadMediaWorker::class.java).map { it.state })
        again.findViewById<View>(R.id.downloadModuleDownloadToggle).performClick()
        // Waits for the one delete work to finish, while deliver passes any removal intents to the
        // service.
        idleUntil { deliver(); works(DeleteMediaWorker::class.java).singleOrNull()?.takeIf { it.state.isFinished } }
        val last = reopen()
        idleUntil { texts(last).takeIf { "Download" in it } }
        // The text "Download" alone does not show that the download is off, so the toggle's
        // unchecked state is checked as well.
        assertFalse(last.findViewById<CompoundButton>(R.id.downloadModuleDownloadToggle).isChecked)
    }

    /** A course of two sessions, the first unlocked and the second locked, listed on its content info screen. */
    private fun openCourse(paywalled: Boolean = false): ContentInfoActivity {
        // Ties the member's statuses to the course's two activities: 5011 is unlocked and 5012 is
        // locked.
        fun userActivity(id: Int, status: String) = """{"id":"u$id","type":"userActivities","attributes":{"userId":"${ApiStubServer.USER_ID}",""" +
            """"status":"$status","activityId":"$id","createdAt":"","updatedAt":"","clientUpdatedAt":"","numCompletions":0}}"""
        SignedInProgram.api.hold("/content/user-activities", """{"data":[${userActivity(5011, "UNLOCKED")},${userActivity(5012, "LOCKED")}]}""")
        holdActivityGroup("5010")
        // The session timeline descriptor uses the v2 version key. Its held response is an empty
        // list, while the activity group lists activities 5011 and 5012.
        SignedInProgram.api.hold("/content/interfaces/501/sessions", "[]")
        val screen = openContentInfo(
            descriptor("d1", "CONTENT_INFO_MODULE_PAGE_HEADER", "page-header"),
            descriptor("d2", "CONTENT_INFO_MODULE_COURSE_SESSION_TIMELINE", "sessions", "v2"),
            activityIds = listOf(5011, 5012), paywalled = paywalled
        )
        idleUntil { texts(screen).takeIf { it.containsAll(listOf("Session 1", "Session 2")) } }
        return screen
    }

    /** Taps the session row showing [title]; gives the class of the screen the tap starts. */
    private fun tapSession(screen: ContentInfoActivity, title: String): String? {
        // Flattens the view tree depth first, root before children, so the first TextView found
        // with the title follows child order.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        (views(screen.window.decorView).first { it is TextView && it.text == title }.parent as View).performClick()
        // Gives the class name of the next started activity, or null when its intent names no
        // component.
        return idleUntil { shadowOf(screen).nextStartedActivity }.component?.className
    }

    @Test
    fun aCourseListsItsSessionsAndATappedSessionPlays() {
        assertEquals(PlayerActivity::class.java.name, tapSession(openCourse(), "Session 1"))
    }

    @Test
    fun aNonSubscribersFreeSessionPlaysAndALockedOneOpensTheUpsell() {
        // A profile whose only privilege is STANDARD_CONTENT.
        SignedInProgram.api.hold("/profile/v2/profiles/${ApiStubServer.USER_ID}", """{"hsId":"${ApiStubServer.USER_ID}","firstName":"Alex",""" +
            """"lastName":"Doe","email":"alex@example.com","privileges":["STANDARD_CONTENT"]}""")
        // paywalled marks the tile as subscriber content and the group's first session as free.
        val screen = openCourse(paywalled = true)
        assertEquals(PlayerActivity::class.java.name, tapSession(screen, "Session 1"))
        // The locked second session starts the store host screen rather than the player.
        assertEquals(StoreHostActivity::class.java.name, tapSession(screen, "Session 2"))
    }
}
