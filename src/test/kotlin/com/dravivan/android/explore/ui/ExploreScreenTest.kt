/*
 * Runs MainActivity as a signed-in member against a local API and checks where a tapped row on the
 * Explore tab leads. tapRow signs in, starts an offline experiments client, overrides the given
 * experiment into its treatment group and opens the main screen's Explore tab. It then taps the
 * first TextView whose text equals the row and returns the intent of the activity that starts.
 * SignedInProgram is started before each test and ended after it, with the experiments client
 * replaced first. The guided-program test gives the API one module before the tap and expects that
 * module's segment slug in the started screen.
 */
package com.dravivan.android.explore.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper
import com.dravivan.android.contentinfo.ContentInfoActivity
import com.dravivan.android.core.common.experimenter.Experiment
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.helpers.VariationType
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.session.GuidedProgramSessionActivity
import com.dravivan.android.main.MainActivity
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.stubserver.ApiStubServer
import com.statsig.androidsdk.IStatsigCallback
import com.statsig.androidsdk.InitializationDetails
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigClient
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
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

/** The main screen's Explore tab, with the experiment that shows a row in its treatment group: a tapped row opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class ExploreScreenTest {

    @Before
    fun startUp() = SignedInProgram.start()

    /** The experiments SDK's client that the test started ends with the process. */
    @After
    fun endProcess() {
        newStatsigClient()
        SignedInProgram.end()
    }

    /**
     * Statsig keeps its client in a private static field. Setting that field by reflection to a
     * new StatsigClient drops whatever an earlier initialize left behind.
     */
    private fun newStatsigClient() = Statsig::class.java.getDeclaredField("client").apply { isAccessible = true }.set(null, StatsigClient())

    /** Taps the Explore tab's row that shows [row] and gives the screen it starts. */
    private fun tapRow(experiment: Experiment, row: String): Intent {
        SignedInProgram.signIn()
        // The tree holds no key of the experiments SDK, so the app can't start it: the test starts a new
        // client offline with a key of its own (its events go to the API stand-in) and puts the member
        // in the treatment group with the SDK's own override.
        newStatsigClient()
        Statsig.initializeAsync(RuntimeEnvironment.getApplication(), "client-test", StatsigUser(ApiStubServer.USER_ID), object : IStatsigCallback {
            override fun onStatsigInitialize(initDetails: InitializationDetails) = Unit
            override fun onStatsigUpdateUser() = Unit
        }, StatsigOptions(api = SignedInProgram.api.url, eventLoggingAPI = SignedInProgram.api.url, initializeOffline = true))
        // takeIf gives null while the check is false, so idleUntil keeps waiting until
        // initialization has finished.
        idleUntil { Statsig.isInitialized().takeIf { it } }
        Statsig.overrideConfig(experiment.key, mapOf(ExperimentVariation.VARIATION_NAME to VariationType.Treatment.variationName))
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Waits until the screen shows the text Explore, then switches to bottom item 1 through
        // the view model.
        idleUntil { main.viewModel.takeIf { SignedInProgram.texts(main).contains("Explore") } }.onBottomItemClick(1)
        // Lists every view under view depth first, each parent before its children.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
        idleUntil { views(main.window.decorView).firstOrNull { it is TextView && it.text == row } }.performClick()
        // nextStartedActivity stays null until the tap starts an activity, so this waits for one
        // and returns its intent.
        return idleUntil { shadowOf(main).nextStartedActivity }
    }

    @Test
    fun thePodcastTileOpensThePodcastsTopic() {
        val opened = tapRow(Experiment.PodcastAggregation, "Podcasts")
        assertEquals(ContentInfoActivity::class.java.name, opened.component?.className)
        assertEquals("Podcasts", opened.getStringExtra("topicName"))
        assertEquals(PodcastExperimentHelper.PRODUCTION_CONTENT_ID, opened.getStringExtra("contentId"))
    }

    @Test
    fun aGuidedProgramRowHandsOnTheServedSegmentSlug() {
        // Each named field is written as "name":null followed by a comma, so the joined text can
        // be placed directly before the module's remaining keys.
        val nulls = listOf("teaser", "level", "numberOfSegments", "timeCommitment", "currentSession", "currentSegment", "currentContentId",
            "contentImageMediaId", "contentHeaderImageMediaId", "sessionTitle", "sessionTeaser", "thumbnailMediaId", "topLeftHeaderMediaId",
            "topRightHeaderMediaId", "teacher", "teacherMediaId", "numberOfCompletedSessions").joinToString("") { "\"$it\":null," }
        SignedInProgram.api.hold("/guided-programs/modules", """[{$nulls"programContentId":5,"programSlug":"stress","programTitle":"Stress less",""" +
            """"isOptedIn":true,"isComplete":false,"hideModule":false,"currentSessionContentId":21,"currentSegmentSlug":"week-1"}]""")

        val opened = tapRow(Experiment.GuidedProgramFreeUser, "Stress less")
        assertEquals(GuidedProgramSessionActivity::class.java.name, opened.component?.className)
        // getParcelableExtra without a class argument is deprecated; the warning is silenced.
        @Suppress("DEPRECATION")
        assertEquals("week-1", opened.getParcelableExtra<GuidedProgramMetaData>("guidedProgramMetaData")?.segmentSlug)
    }
}
