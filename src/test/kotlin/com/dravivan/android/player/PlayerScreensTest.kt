/*
 * End-to-end tests of the player screens under Robolectric with the Hilt test application.
 * SignedInProgram starts a signed-in app against the local API server, whose held responses each
 * test sets, and every test opens a player the way the app does: from content info, from the main
 * screen's wake-up link, or through the splash with a group meditation link. A real PlayerService
 * is built and its binder registered, so the player's media browser connects to it. Where
 * Robolectric's media sessions drop commands or events, the tests reach private fields by
 * reflection to pass them on. Waiting is done with idleUntil, whose block returns null until the
 * condition holds.
 */
package com.dravivan.android.player

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.media.session.ISessionController
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager.RemoteUserInfo
import android.os.Bundle
import android.os.ResultReceiver
import android.os.Vibrator
import android.service.media.MediaBrowserService
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.deeplinks.DeeplinkIntents
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.contentinfo.ContentInfoViewModel
import com.dravivan.android.core.common.di.EarlyEntryPoint
import com.dravivan.android.core.common.experimenter.Experiment
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.main.BottomTabPage
import com.dravivan.android.main.MainActivity
import com.dravivan.android.player.audioplayer.AudioPlayerFragment
import com.dravivan.android.player.factory.HeadspacePlayer
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerFragment
import com.dravivan.android.player.groupmeditationplayer.GroupMeditationPlayerState
import com.dravivan.android.player.groupmeditationplayer.data.domain.PlayerStatsState
import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent
import com.dravivan.android.player.models.GroupMeditation
import com.dravivan.android.player.playerstatscard.PlayerStatsCardFragment
import com.dravivan.android.player.service.PlayerService
import com.dravivan.android.player.service.PlayerServiceConnection
import com.dravivan.android.player.sleepcastplayer.SleepcastPlayerFragment
import com.dravivan.android.player.videoplayer.VideoPlayerFragment
import com.dravivan.android.player.wakeupplayer.WakeUpPlayerFragment
import com.dravivan.android.player.wakeupplayer.item.WakeUpPlayerItemFragment
import com.dravivan.android.share.ShareDialogFragment
import com.dravivan.android.share.ShareDialogState
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.api
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.texts
import com.dravivan.android.splash.SplashActivity
import com.dravivan.android.stubserver.ApiStubServer
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.statsig.androidsdk.IStatsigCallback
import com.statsig.androidsdk.InitializationDetails
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigClient
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import dagger.hilt.android.EntryPointAccessors
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowVibrator
import unnamed.PlayerServiceInteractor
import java.lang.reflect.Proxy
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The players as the app opens them, with the player service bound as the manifest declares it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class PlayerScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built fresh in startUp before every test, and read by the reflection helpers and the command
     * shadow.
     */
    private lateinit var service: PlayerService

    @Before
    fun startUp() {
        // The program starts before sign-in, and both happen before any activity is built.
        SignedInProgram.start()
        SignedInProgram.signIn()
        // create() runs the service's onCreate. Registering the binder it gives for
        // MediaBrowserService.SERVICE_INTERFACE makes any bindService to PlayerService receive
        // this service's binder.
        service = Robolectric.buildService(PlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlayerService::class.java), service.onBind(Intent(MediaBrowserService.SERVICE_INTERFACE))
        )
        // Frames come as the clock moves on: the players' animations never end.
        ShadowChoreographer.setPaused(true)
    }

    /** The experiments SDK's client that a test started ends with the process. */
    @After
    fun endProcess() {
        // A fresh client replaces the one that a test may have started, so the next test begins
        // with an uninitialized SDK.
        newStatsigClient()
        SignedInProgram.end()
    }

    /**
     * Writes a new StatsigClient into Statsig's private client field; the null receiver works
     * because the field belongs to the object and is static.
     */
    private fun newStatsigClient() = Statsig::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, StatsigClient())

    /**
     * generateSequence drains nextStartedActivity until it returns null, consuming intents for
     * other activities, and idleUntil repeats until a PlayerActivity intent appears. That same
     * intent then builds the activity, since Robolectric doesn't launch started activities by
     * itself.
     */
    private fun openPlayer(opener: android.app.Activity): PlayerActivity {
        val opened = idleUntil {
            generateSequence { shadowOf(opener).nextStartedActivity }.firstOrNull { it.component?.className == PlayerActivity::class.java.name }
        }
        return Robolectric.buildActivity(PlayerActivity::class.java, opened).setup().get()
    }

    /**
     * The nav host's primary navigation fragment is the player's current destination, so it
     * changes as the player moves between pages.
     */
    private fun PlayerActivity.page() =
        (supportFragmentManager.findFragmentById(R.id.playerNavHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /**
     * Lists a view and all its descendants depth first, each parent before its children, so button
     * indexes follow layout order.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Content info's Play on content [id] of [type], whose one activity ([id]1, [format]) holds two variations, media [id]1 and [id]2;
     * [descriptors] follow its page header's descriptor.
     */
    private fun playFromContentInfo(id: Int, title: String, type: String, format: String, descriptors: String = ""): PlayerActivity {
        // The page header descriptor always comes first; the caller's descriptors are appended and
        // must begin with a comma.
        api.hold("/content/interface-descriptors/$id", """[{"id":"d1","interfaceType":"CONTENT_INFO_MODULE_PAGE_HEADER","tags":[],"contentId":"$id",""" +
            """"versions":{"v1":{"requestMethod":"GET","url":"content/interfaces/$id/page-header"}}}$descriptors]""")
        // The tile's entityId is the id followed by 0 (6010 for 601), which names the activity
        // group held below.
        api.hold("/content/view-models/content-tiles", """[{"id":"t1","contentId":"$id","title":"$title","contentType":"$type","entityId":"${id}0"}]""")
        api.hold("/content/interfaces/$id/page-header", """{"id":"h1","contentId":$id,"headerImageId":1,"title":"$title","i18nSrcTitle":"$title",""" +
            """"contentType":"$type","trackingName":"t$id","description":""}""")
        // The group's only activity has the id followed by 1, so content 601 has activity 6011.
        api.hold("/content/activity-groups/${id}0", """{"id":"${id}0","name":"$title","description":"","primaryColor":"#3F7FBF","secondaryColor":"#3F7FBF",""" +
            """"tertiaryColor":"#3F7FBF","colorTheme":"DARK","numSessions":1,"i18nSourceName":"$title","orderedActivities":[{"activityId":${id}1,""" +
            """"activityGroupId":"${id}0","ordinalNumber":0,"activity":{"format":"$format","name":"$title"}}],"orderedTechniques":[]}""")
        // Two variations: for 601, media 6011 and 6012, each 600 long. The tests tell the
        // variations apart by those ids in the media URLs.
        val variations = (1..2).joinToString(",") { """{"id":$id$it,"activityId":${id}1,"mediaItemId":$id$it,"filename":"$id$it","locale":"en",""" +
            """"duration":600,"ordinalNumber":$it,"authorId":1}""" }
        api.hold("/content/activities/${id}1", """{"id":${id}1,"primaryActivityGroupId":${id}0,"format":"$format","name":"$title",""" +
            """"activityVariations":[$variations],"activityCards":[]}""")
        // Each media URL points back to the API server under /media, so a player's loaded URI
        // shows which variation it got.
        for (media in 1..2) api.hold("/content/media-items/$id$media/url", """{"data":{"attributes":{"url":"${api.url}/media/$id$media"}}}""")
        val info = Robolectric.buildActivity(ContentInfoActivity::class.java, ContentInfoActivity.createIntent(app, "$id")).setup().get()
        // The click is made only once the CTA button has a listener; performClick on the
        // waited-for button then starts the player.
        idleUntil { info.findViewById<View>(R.id.contentInfoCtaButton).takeIf { it.hasOnClickListeners() } }.performClick()
        return openPlayer(info)
    }

    /**
     * Robolectric's media sessions take no commands: the player's commands reach the service's session as the framework
     * hands them over, once the player is connected.
     */
    private fun handCommandsToTheService(player: PlayerActivity) {
        // PlayerViewModel is scoped to the activity, so this is the same interactor the player's
        // pages use.
        val interactor = ViewModelProvider(player)[PlayerViewModel::class.java].playerServiceInteractor
        val connection = PlayerServiceInteractor::class.java.getDeclaredField("connection").apply { isAccessible = true }.get(interactor) as PlayerServiceConnection
        // Waits for the media browser to connect, then takes the platform MediaController inside
        // the compat controller.
        val controller = idleUntil { connection.takeIf { it.mediaBrowser.isConnected }?.let { it.mediaController.mediaController as MediaController } }
        // The platform MediaSession inside the service's compat session is the one that receives
        // dispatched commands.
        val session = (PlayerService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }.get(service) as MediaSessionCompat).mediaSession
        // dispatchCommand is the session's private method for delivering a controller's command,
        // given the caller's identity.
        val dispatch = MediaSession::class.java.getDeclaredMethod("dispatchCommand", RemoteUserInfo::class.java, String::class.java,
            Bundle::class.java, ResultReceiver::class.java).apply { isAccessible = true }
        val binder = MediaController::class.java.getDeclaredField("mSessionBinder").apply { isAccessible = true }
        val framework = binder.get(controller)
        // Only sendCommand is rerouted: its second, third and fourth arguments (command, extras
        // and result receiver) go to dispatchCommand with this app as the caller, and every other
        // call goes to the original binder. orEmpty covers methods without arguments.
        binder.set(controller, Proxy.newProxyInstance(ISessionController::class.java.classLoader, arrayOf(ISessionController::class.java)) { _, method, args ->
            if (method.name == "sendCommand") dispatch.invoke(session, RemoteUserInfo(app.packageName, 0, 0), args!![1], args[2], args[3])
            else method.invoke(framework, *args.orEmpty())
        })
    }

    /** A sleepcast plays its two tracks together on its page, over its art, under its player's title; its player info opens its content info. */
    @Test
    fun contentInfosPlayOnASleepcastPlaysBothTracksOnTheSleepcastPage() {
        // The player descriptor appended below points at this interface, whose title the sleepcast
        // page should show.
        api.hold("/content/interfaces/601/sleepcast-player", """{"title":"Lighthouse tonight","playerBackgroundMediaId":9601,"shareable":true}""")
        val player = playFromContentInfo(601, "Lighthouse", "SLEEPCAST", "AUDIO", """,{"id":"d2","interfaceType":"AUDIO_PLAYER_DUAL_CHANNEL",""" +
            """"tags":["PLAYER"],"contentId":"601","versions":{"v1":{"requestMethod":"GET","url":"content/interfaces/601/sleepcast-player"}}}""")
        val page = idleUntil { player.page() as? SleepcastPlayerFragment }
        idleUntil { texts(page.requireView()).takeIf { "Lighthouse tonight" in it } }
        // Only an ImageView of exactly that class with a drawable counts as the art, so subclasses
        // such as image buttons are left out.
        assertTrue(views(page.requireView()).any { it.javaClass == ImageView::class.java && (it as ImageView).drawable != null })
        val buttons = views(page.requireView()).filterIsInstance<ImageButton>()
        // The commands must be hooked before the first button's click, whose play command would
        // otherwise not reach the service.
        handCommandsToTheService(player)
        buttons.first().performClick()
        // The service's private player holds the two players a sleepcast plays on at once.
        val played = PlayerService::class.java.getDeclaredField("player").apply { isAccessible = true }.get(service) as HeadspacePlayer
        // Waits until the primary player is set to play. Then the first variation should be on the
        // primary player and the second on the secondary player.
        idleUntil { played.primaryPlayer?.takeIf { it.playWhenReady }?.currentMediaItem?.localConfiguration?.uri?.toString() }
        assertEquals("${api.url}/media/6011", played.primaryPlayer?.currentMediaItem?.localConfiguration?.uri?.toString())
        assertEquals("${api.url}/media/6012", played.secondaryPlayer?.currentMediaItem?.localConfiguration?.uri?.toString())

        // The player info button is found by its content description rather than its position.
        buttons.first { it.contentDescription == app.getString(R.string.player_info) }.performClick()
        // Opening content info is an activity start, so it shows up as the player activity's next
        // started intent.
        val info = idleUntil { shadowOf(player).nextStartedActivity }
        assertEquals(ContentInfoActivity::class.java.name, info.component?.className)
        assertEquals("601", info.getStringExtra(ContentInfoViewModel.CONTENT_ID))
    }

    /** With haptic assistance on, a sleepcast's captions three seconds apart vibrate once every five seconds of playback. */
    @Test
    fun aSleepcastsCaptionsVibrateOnceEveryFiveSecondsOfPlayback() {
        // No extra descriptors are given, so this content has only its page header.
        val player = playFromContentInfo(602, "Harbour", "SLEEPCAST", "AUDIO")
        val sleepcast = idleUntil { player.page() as? SleepcastPlayerFragment }.viewModel
        sleepcast.setHapticAssistanceEnabled(true)
        val playerState = ViewModelProvider(player)[PlayerViewModel::class.java].playerState
        // Each position sets the playback timestamp and pushes a caption naming it, then records
        // whether the vibrator got a pattern, resetting it for the next step. The expected results
        // are: 6 s vibrates, 9 s is only three seconds later and does not, 12 s vibrates again.
        val vibrated = listOf(6_000L, 9_000L, 12_000L).map { position ->
            playerState.timestamp = position
            sleepcast.captionsManager.captions.value = "Waves at $position"
            // Waiting for the state to show this position's caption makes sure the view model has
            // handled it before the vibrator is read.
            idleUntil { sleepcast.state.captions.value?.takeIf { it.endsWith("$position") } }
            (shadowOf(app.getSystemService(Vibrator::class.java)).pattern != null).also { ShadowVibrator.reset() }
        }
        assertEquals(listOf(true, false, true), vibrated)
    }

    /** A video content plays on the video page, whose play/pause pauses and resumes it and whose share tooltip holds its text. */
    @Test
    fun contentInfosPlayOnAVideoOpensTheVideoPageWhosePlayPausePausesIt() {
        val player = playFromContentInfo(701, "Morning Stretch", "ANIMATION", "VIDEO")
        // The fragment's view binding gives the player view whose controls the test clicks.
        val video = idleUntil { player.page() as? VideoPlayerFragment }.viewBinding.playerView
        val exo = idleUntil { video.player?.takeIf { it.playWhenReady } }
        // The video page plays the activity's first variation, media 7011.
        assertEquals("${api.url}/media/7011", exo.currentMediaItem?.localConfiguration?.uri?.toString())
        // exo_pause and exo_play are the player view's standard control ids, and each click
        // changes playWhenReady before the next line reads it.
        video.findViewById<View>(R.id.exo_pause).performClick()
        assertFalse(exo.playWhenReady)
        video.findViewById<View>(R.id.exo_play).performClick()
        assertTrue(exo.playWhenReady)
        // Collects every text inside the share tooltip, including nested ones, through views.
        val tooltip = views(video.findViewById(R.id.shareToolTip)).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(app.getString(R.string.content_sharing_tap_here) in tooltip)
    }

    @Test
    fun theMainScreensWakeUpPlaysBothSegmentsFromTheirResolvedAddresses() {
        // The wake-up is fetched by today's date in yyyy-MM-dd form, so the held path must be
        // built the same way.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        // Two 60 s segments with video media 11 and 12, and an image preview with media 10.
        api.hold("/dailyshot/v1/wakeup/$today", """{"id":5,"title":"Rise","subtitle":"","description":"",""" +
            """"previewMedia":{"previewMediaId":10,"previewMediaType":"IMAGE"},"contentfulSlug":"rise","videoSegments":[""" +
            """{"id":1,"title":"Stretch","videoMediaId":11,"videoDurationInMs":60000},""" +
            """{"id":2,"title":"Breathe","videoMediaId":12,"videoDurationInMs":60000}]}""")
        // Media 10 to 12 all get URLs, so the preview and both segments resolve.
        for (id in 10..12) api.hold("/content/media-items/$id/url", """{"data":{"attributes":{"url":"${api.url}/media/$id.mp4"}}}""")

        // The deep link /wakeup on the Today tab makes the main screen start the player, which
        // openPlayer then builds.
        val link = MainActivity.createIntentForTabWithDeepLink(app, "/wakeup", BottomTabPage.Today.modeKey)
        val player = openPlayer(Robolectric.buildActivity(MainActivity::class.java, link).setup().get())
        val wakeUp = idleUntil { player.page() as? WakeUpPlayerFragment }

        // Gives the URL loaded by the item fragment that is currently resumed, so only the visible
        // segment's player is read.
        fun playing() = idleUntil {
            wakeUp.childFragmentManager.fragments.filterIsInstance<WakeUpPlayerItemFragment>().firstOrNull { it.isResumed }
                ?.playerManager?.headspacePlayer?.primaryPlayer?.currentMediaItem?.localConfiguration?.uri?.toString()
        }
        assertEquals("${api.url}/media/11.mp4", playing())
        // onNextPressed moves the pager. The test waits for page 1 before reading, so the second
        // segment's URL comes from its own item.
        wakeUp.onNextPressed()
        idleUntil { wakeUp.requireView().findViewById<ViewPager2>(R.id.wakeUpViewPager).currentItem.takeIf { it == 1 } }
        assertEquals("${api.url}/media/12.mp4", playing())
    }

    /** The group meditation link (its item with it) goes through the splash to the live player. */
    @Test
    fun theGroupMeditationLinkOpensTheLivePlayerWithTheSessionsTitleAndTime() {
        // The session lists two users, so its user list isn't empty.
        api.hold("/group-meditation/sessions/live-1", """{"eventId":"live-1","userCount":2,"users":[""" +
            """{"userId":"u1","name":"Sam","avatarImageId":"a1","reactionId":null,"updatedAt":1},""" +
            """{"userId":"u2","name":"Kim","avatarImageId":"a2","reactionId":null,"updatedAt":2}]}""")
        val now = System.currentTimeMillis()
        // The session started 66 s ago and ends 534 s from now, 600 s in all. The clock should
        // read 01:06 of 10:00, and the regex accepts 01:06 to 01:09 while the test waits.
        val live = LiveEvent("live-1", now - 66_000, now + 534_000, "Live", "Live now", "Later", "Join", "Morning calm",
            "act-1", "var-1", "31", now, 2, "kim", "a2")
        // The group meditation item travels in the intent's contentItems extra and passes through
        // the splash to the player.
        val link = DeeplinkIntents.createPlayerIntent(app, bundleOf("contentItems" to GroupMeditation(live)))

        val player = openPlayer(Robolectric.buildActivity(SplashActivity::class.java, link).setup().get())
        idleUntil { player.page() as? GroupMeditationPlayerFragment }
        val shown = idleUntil { texts(player).takeIf { "Morning calm" in it && it.any(Regex("01:0\\d / 10:00")::matches) } }
        assertTrue(app.getString(R.string.group_meditation_live) in shown)
    }

    /** A member in the facelift experiment alone gets the facelift live player, whose state says so as well. */
    @Test
    fun theFaceliftExperimentAloneGivesTheFaceliftLivePlayer() {
        api.hold("/group-meditation/sessions/live-3", """{"eventId":"live-3","userCount":0,"users":[]}""")
        // The tree holds no key of the experiments SDK: the test starts a client offline and overrides the experiment.
        newStatsigClient()
        // initializeAsync runs offline, with both endpoints on the local server, and the test then
        // waits until the client reports that it is initialized.
        Statsig.initializeAsync(app, "client-test", StatsigUser(ApiStubServer.USER_ID), object : IStatsigCallback {
            override fun onStatsigInitialize(initDetails: InitializationDetails) = Unit
            override fun onStatsigUpdateUser() = Unit
        }, StatsigOptions(api = api.url, eventLoggingAPI = api.url, initializeOffline = true))
        idleUntil { Statsig.isInitialized().takeIf { it } }
        // The override gives the facelift experiment the treatment variation name for this client.
        Statsig.overrideConfig(Experiment.GroupMeditationFacelift.key, mapOf(ExperimentVariation.VARIATION_NAME to VariationType.Treatment.variationName))
        val now = System.currentTimeMillis()
        val live = LiveEvent("live-3", now - 66_000, now + 534_000, "Live", "Live now", "Later", "Join", "Noon calm",
            "act-3", "var-3", "33", now, 0, "kim", "a2")
        val link = DeeplinkIntents.createPlayerIntent(app, bundleOf("contentItems" to GroupMeditation(live)))

        val player = openPlayer(Robolectric.buildActivity(SplashActivity::class.java, link).setup().get())
        val host = player.supportFragmentManager.findFragmentById(R.id.playerNavHostFragment) as NavHostFragment
        // The page is taken from the host's fragments and must be resumed, so its view model is
        // fully set up when it is read.
        val page = idleUntil { (host.childFragmentManager.fragments.firstOrNull() as? GroupMeditationPlayerFragment)?.takeIf { it.isResumed } }
        assertTrue(page.viewModel.isFaceliftEnabled())
        // Both the view model's check and its state's flag must show the facelift.
        assertEquals(true, page.viewModel.state.isFaceliftEnabled.value)
    }

    /** When a live group meditation's time runs out, its done page's player steps still run through to playing. */
    @Test
    fun aGroupMeditationThatEndsGoesOnToPlayOnItsDonePage() {
        api.hold("/group-meditation/sessions/live-2", """{"eventId":"live-2","userCount":0,"users":[]}""")
        val now = System.currentTimeMillis()
        // The session started 599 s ago and ends in 1 s, so the live part runs out almost at once
        // after opening.
        val live = LiveEvent("live-2", now - 599_000, now + 1_000, "Live", "Live now", "Later", "Join", "Evening calm",
            "act-2", "var-2", "32", now, 0, "kim", "a2")
        val link = DeeplinkIntents.createPlayerIntent(app, bundleOf("contentItems" to GroupMeditation(live)))

        val player = openPlayer(Robolectric.buildActivity(SplashActivity::class.java, link).setup().get())
        val state = idleUntil { player.page() as? GroupMeditationPlayerFragment }.viewModel.state
        // The state must first reach Ended; only then does the test wait for the done page's speed
        // to become Speed1_5x.
        idleUntil { state.eventState.value.takeIf { it == PlayerStatsState.Ended } }
        idleUntil { state.playbackSpeed.value as? GroupMeditationPlayerState.PlaybackUiState.Speed1_5x }
    }

    /**
     * Content info's Play opens the audio player; played to its end, the stats card shows the member's minutes from
     * the server before and after the session, its share opens the quote dialog for the session's activity and its
     * favourite button adds the session's content to the favourites and, tapped again, removes it.
     */
    @Test
    fun aSessionPlayedToItsEndOpensTheStatsCardWhoseShareOpensTheQuoteDialog() {
        // Sets the user stats the server returns: total minutes and run streak.
        fun stats(minutes: Int, streak: Int) = api.hold("/content/user-stats", """[{"currentValue":$minutes,"label":"TOTAL_MINUTES",""" +
            """"validUntil":null},{"currentValue":$streak,"label":"RUN_STREAK","validUntil":null}]""")
        // Stats when the session starts: 120 minutes, streak 4.
        stats(120, 4)
        api.hold("/content/interface-descriptors/501", """[{"id":"d1","interfaceType":"CONTENT_INFO_MODULE_PAGE_HEADER","tags":[],"contentId":"501",""" +
            """"versions":{"v1":{"requestMethod":"GET","url":"content/interfaces/501/page-header"}}}]""")
        api.hold("/content/view-models/content-tiles", """[{"id":"t1","contentId":"501","title":"Breathe","contentType":"ONEOFF","entityId":"5010"}]""")
        api.hold("/content/interfaces/501/page-header", """{"id":"h1","contentId":501,"headerImageId":1,"title":"Breathe","i18nSrcTitle":"Breathe",""" +
            """"contentType":"ONEOFF","trackingName":"breathe","description":"Slow down."}""")
        api.hold("/content/activity-groups/5010", """{"id":"5010","name":"Breathe","description":"","primaryColor":"#3F7FBF","secondaryColor":"#3F7FBF",""" +
            """"tertiaryColor":"#3F7FBF","colorTheme":"LIGHT","numSessions":1,"i18nSourceName":"Breathe","orderedActivities":[{"activityId":5011,""" +
            """"activityGroupId":"5010","ordinalNumber":0,"activity":{"format":"AUDIO","name":"Breathe"}}],"orderedTechniques":[]}""")
        api.hold("/content/activities/5011", """{"id":5011,"primaryActivityGroupId":5010,"format":"AUDIO","name":"Breathe","activityVariations":[{"id":1,""" +
            """"activityId":5011,"mediaItemId":1,"filename":"breathe.mp3","locale":"en","duration":600,"ordinalNumber":1,"authorId":1}],"activityCards":[]}""")
        api.hold("/content/media-items/1/url", """{"data":{"attributes":{"url":"${api.url}/media/1.mp3"}}}""")
        val info = Robolectric.buildActivity(ContentInfoActivity::class.java, ContentInfoActivity.createIntent(app, "501")).setup().get()
        idleUntil { info.findViewById<View>(R.id.contentInfoCtaButton).takeIf { it.hasOnClickListeners() } }.performClick()
        val player = openPlayer(info)

        val audio = idleUntil { player.page() as? AudioPlayerFragment }
        // Among the page's image buttons in layout order, index 1 is play (the forward test uses 2
        // as forward and 0 as rewind).
        views(audio.requireView()).filterIsInstance<ImageButton>()[1].performClick()
        // Private fields are read because neither the connection nor the service's session and
        // stored stats are reachable otherwise.
        val connection = PlayerServiceInteractor::class.java.getDeclaredField("connection").apply { isAccessible = true }
            .get(ViewModelProvider(player)[PlayerViewModel::class.java].playerServiceInteractor) as PlayerServiceConnection
        // Robolectric's media sessions pass no session events on: the service's progress event at the
        // duration reaches the player's controller callbacks as the framework hands it over.
        val controller = idleUntil { connection.takeIf { it.mediaBrowser.isConnected }?.let { it.mediaController.mediaController as MediaController } }
        // The service's session plays, as its player reports once the media plays.
        (PlayerService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }.get(service) as MediaSessionCompat)
            .setPlaybackState(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 0, 1f).build())
        // The session has started once the stats it started with are kept; the server's stats change before its end.
        val prefs = UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }
            .get(EntryPointAccessors.fromApplication(app, EarlyEntryPoint::class.java).userRepository) as SharedPrefsDataSource
        // The starting total of 120 must be stored before the server's stats change; otherwise the
        // before value would already be 130.
        idleUntil { prefs.read(Preferences.TotalMinutesOld).takeIf { it == 120 } }
        stats(130, 5)
        // A progress event at 600 000 ms of 600 000 ms marks the session's end and is handed
        // straight to the controller's callbacks, which opens the stats card.
        shadowOf(controller).callbacks.forEach { it.onSessionEvent("playerProgressEvent", bundleOf("playerPositionKey" to 600_000L, "playerDurationKey" to 600_000L)) }
        val card = idleUntil { player.page() as? PlayerStatsCardFragment }
        // The card should show the minutes from before the session, 120, and then the refreshed
        // total, 130.
        idleUntil { texts(card.requireView()).takeIf { "Minutes meditated" in it && "120" in it } }
        idleUntil { texts(card.requireView()).takeIf { "130" in it } }

        // Image read permissions are granted so that the share click opens the dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        card.viewBinding.shareButton.performClick()
        val dialog = idleUntil { card.parentFragmentManager.fragments.filterIsInstance<ShareDialogFragment>().firstOrNull() }
        // The share item is the session's activity id, 5011, not the content id, 501.
        assertEquals("5011", dialog.requireArguments().getString(ShareDialogState.ARG_SHARE_ITEM))
        card.viewBinding.favoriteButton.performClick()
        // Polls the server's favorites over HTTP until 501 is listed; runCatching keeps polling
        // through failed requests. The button's description then flips to unfavourite.
        idleUntil { runCatching { URL("${api.url}/content/favorites").readText() }.getOrNull()?.takeIf { "501" in it } }
        assertEquals(app.getString(R.string.accessibility_unfavorite_button), card.viewBinding.favoriteButton.contentDescription)
        card.viewBinding.favoriteButton.performClick()
        // The second tap must remove 501, and the description flips back.
        idleUntil { runCatching { URL("${api.url}/content/favorites").readText() }.getOrNull()?.takeIf { "501" !in it } }
        assertEquals(app.getString(R.string.accessibility_favorite_button), card.viewBinding.favoriteButton.contentDescription)
    }

    /**
     * Content info's Play opens the audio player, whose forward and rewind skip the forward and rewind periods of the
     * content's audio player interface (the media: 40 s of silence).
     */
    @Test
    @Config(shadows = [SessionCommands::class])
    fun forwardAndRewindOnTheAudioPlayerSkipTheContentsPeriods() {
        // The shadow, active only for this test, finds the service through this field.
        SessionCommands.service = service
        api.hold("/content/interface-descriptors/502", """[{"id":"d1","interfaceType":"CONTENT_INFO_MODULE_PAGE_HEADER","tags":[],"contentId":"502",""" +
            """"versions":{"v1":{"requestMethod":"GET","url":"content/interfaces/502/page-header"}}},{"id":"d2","interfaceType":"AUDIO_PLAYER_UI",""" +
            """"tags":["PLAYER"],"contentId":"502","versions":{"v2":{"requestMethod":"GET","url":"content/interfaces/502/audio-player"}}}]""")
        // The interface sets the skip periods: 30 s forward and 10 s back.
        api.hold("/content/interfaces/502/audio-player", """{"title":"Unwind slowly","subtitle":"","durationRange":"1 min","secondaryColor":"#3F7FBF",""" +
            """"tertiaryColor":"#3F7FBF","patternMediaId":null,"colorTheme":"LIGHT","shareable":false,"forwardPeriodInSec":30,"rewindPeriodInSec":10}""")
        api.hold("/content/view-models/content-tiles", """[{"id":"t2","contentId":"502","title":"Unwind","contentType":"ONEOFF","entityId":"5020"}]""")
        api.hold("/content/interfaces/502/page-header", """{"id":"h2","contentId":502,"headerImageId":1,"title":"Unwind","i18nSrcTitle":"Unwind",""" +
            """"contentType":"ONEOFF","trackingName":"unwind","description":"Let go."}""")
        api.hold("/content/activity-groups/5020", """{"id":"5020","name":"Unwind","description":"","primaryColor":"#3F7FBF","secondaryColor":"#3F7FBF",""" +
            """"tertiaryColor":"#3F7FBF","colorTheme":"LIGHT","numSessions":1,"i18nSourceName":"Unwind","orderedActivities":[{"activityId":5021,""" +
            """"activityGroupId":"5020","ordinalNumber":0,"activity":{"format":"AUDIO","name":"Unwind"}}],"orderedTechniques":[]}""")
        api.hold("/content/activities/5021", """{"id":5021,"primaryActivityGroupId":5020,"format":"AUDIO","name":"Unwind","activityVariations":[{"id":2,""" +
            """"activityId":5021,"mediaItemId":2,"filename":"unwind.wav","locale":"en","duration":40,"ordinalNumber":1,"authorId":1}],"activityCards":[]}""")
        api.hold("/content/media-items/2/url", """{"data":{"attributes":{"url":"${api.url}/media/2.wav"}}}""")
        // 16-bit mono at 8192 Hz, silent: every byte is below 0x80, so the held text serves it byte for byte.
        val wav = java.nio.ByteBuffer.allocate(44 + 40 * 16384).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray())
            .putInt(36 + 40 * 16384).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8192).putInt(16384)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(40 * 16384).array()
        // ISO-8859-1 maps each byte value 0 to 255 onto one char.
        api.hold("/media/2.wav", String(wav, Charsets.ISO_8859_1))
        val info = Robolectric.buildActivity(ContentInfoActivity::class.java, ContentInfoActivity.createIntent(app, "502")).setup().get()
        idleUntil { info.findViewById<View>(R.id.contentInfoCtaButton).takeIf { it.hasOnClickListeners() } }.performClick()
        val player = openPlayer(info)
        val audio = idleUntil { player.page() as? AudioPlayerFragment }
        // The content's audio player interface is shown with its title.
        idleUntil { texts(audio.requireView()).takeIf { "Unwind slowly" in it } }
        val buttons = views(audio.requireView()).filterIsInstance<ImageButton>()
        buttons[1].performClick()
        val exoPlayer = (PlayerService::class.java.getDeclaredField("player").apply { isAccessible = true }.get(service) as HeadspacePlayer).primaryPlayer!!
        // The duration check waits until the server's WAV file has loaded and reports 40 000 ms.
        idleUntil { exoPlayer.duration.takeIf { it == 40_000L } }
        val start = exoPlayer.currentPosition
        buttons[2].performClick()
        // Forward adds the content's 30 s to the starting position.
        assertEquals(start + 30_000, exoPlayer.currentPosition)
        buttons[0].performClick()
        // Rewind takes 10 s off, giving the start plus 20 000 ms.
        assertEquals(start + 20_000, exoPlayer.currentPosition)
    }

    /** The framework's delivery of a controller's command to the player service's session, which Robolectric's sessions lack. */
    @Implements(MediaController::class)
    class SessionCommands : ShadowMediaController() {
        /**
         * Replaces MediaController.sendCommand by handing the command straight to the service's
         * private command listener, together with the service's primary player.
         */
        @Implementation
        protected fun sendCommand(command: String, args: Bundle?, cb: ResultReceiver?) {
            val player = (PlayerService::class.java.getDeclaredField("player").apply { isAccessible = true }.get(service) as HeadspacePlayer).primaryPlayer!!
            (PlayerService::class.java.getDeclaredField("commandListener").apply { isAccessible = true }.get(service) as MediaSessionConnector.CommandReceiver)
                .onCommand(player, command, args, cb)
        }

        companion object {
            /**
             * Set by the test before any command is sent; it gives the shadow the running service,
             * which it can't reach any other way.
             */
            lateinit var service: PlayerService
        }
    }
}
