/*
 * Robolectric tests of the challenge dashboard's rows, its loading and the join dialog. They run
 * against one ChallengeRepository whose fake API serves modulesJson and accepts a join only for
 * "c1", and throws or fails for any other id. Rx io work runs on the trampoline scheduler, so
 * loads finish within the test thread. dashboard() builds the view model, calls onResume and
 * drains the main looper before a test reads its LiveData.
 */
package com.dravivan.android.challenge.dashboard

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.challenge.data.ChallengeApi
import com.dravivan.android.challenge.data.ChallengeModules
import com.dravivan.android.challenge.data.ChallengeModulesDeserializer
import com.dravivan.android.challenge.data.ChallengeOverview
import com.dravivan.android.challenge.data.ChallengeRemoteDataSource
import com.dravivan.android.challenge.data.ChallengeRepository
import com.dravivan.android.challenge.data.network.ChallengeModulesResponseNetwork
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinState
import com.dravivan.android.challenge.ui.dialog.join.ChallengeJoinViewModel
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource
import com.dravivan.android.mode.modules.challenge.data.models.ActiveChallengeModuleNetwork
import com.dravivan.android.mode.modules.challenge.data.models.Challenge
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.mockito.Mockito.mock
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/**
 * The challenge dashboard's rows and loading, and the join dialog's outcome.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeDashboardTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Answers every Logger call with null.
     */
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger
    /**
     * Both fireEvent overloads do nothing, so tracking never reaches the null-returning firer
     * proxy.
     */
    private val tracker = object : MindfulTracker(
        Proxy.newProxyInstance(MindfulFirer::class.java.classLoader, arrayOf(MindfulFirer::class.java)) { _, _, _ -> null } as MindfulFirer,
        object : LogCatcher {}
    ) {
        override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
        override fun fireEvent(eventName: String, eventData: List<ContractObject>) = Unit
    }
    /**
     * The dashboard writes its first-launch flag here, and the test reads it back.
     */
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("challenge-dashboard-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    /**
     * The order puts progress first. Its numbers feed the assertions on the progress row and the
     * team percent.
     */
    private val modulesJson = """{"data": {"hsChallengeId": "c1", "name": "Team", "slug": "team",
        "order": ["progress", "meditation", "invite"], "modules": {
        "meditation": {"description": "Sit today"},
        "invite": {"description": "Bring a friend", "shareText": "Join"},
        "progress": {"currentDay": 3, "daysToGo": 4, "daysToStart": 0, "description": "On track",
            "maxDailyParticipantTarget": 10, "participantTarget": 5, "userMeditated": 2, "totalMeditated": 7, "target": 20}}}}"""
    /**
     * A join succeeds only for "c1" and gets a 500 otherwise. Overview modules parse modulesJson
     * for "c1" and throw for any other id, which drives the failed-load test.
     */
    private val repository = ChallengeRepository(
        ChallengeRemoteDataSource(object : ChallengeApi {
            override suspend fun getActiveChallenge(id: String) = ActiveChallengeModuleNetwork()
            override suspend fun getPersonalLeaderboard(id: String) = JsonObject()
            override suspend fun joinChallenge(id: String): Response<Unit> =
                if (id == "c1") Response.success(Unit) else Response.error(500, "".toResponseBody())
            override suspend fun getChallengeOverviewModules(id: String): ChallengeModulesResponseNetwork =
                if (id == "c1") GsonBuilder().registerTypeAdapter(ChallengeModules::class.java, ChallengeModulesDeserializer())
                    .create().fromJson(modulesJson, ChallengeModulesResponseNetwork::class.java)
                else throw IllegalStateException("no challenge")
        }, ErrorManager(Gson(), logger)),
        ObjenesisStd().newInstance(ChallengeLocalDataSource::class.java),
        prefs
    )
    private val strings = StringProvider(context)
    private val helper = ChallengeDashboardHelper(
        ChallengeProgressMapper(strings, repository), DashboardHeaderItemMapper(), DashboardDescriptionItemMapper(),
        DashboardFooterItemMapper(), DashboardDividerItemMapper(), ChallengeStatMapper(strings)
    )

    /**
     * Work on the io scheduler runs at once on the subscribing thread, so results are posted
     * before the looper is drained.
     */
    @Before
    fun setUp() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * challengeId goes into the saved state that DashboardState reads.
     */
    private fun dashboard(challengeId: String) = ChallengeDashboardViewModel(
        DashboardState(SavedStateHandle(mapOf("challengeId" to challengeId))), repository, helper,
        ObjenesisStd().newInstance(ContentRepository::class.java), tracker, logger
    ).also {
        // The load is started through onResume. Draining the main looper afterwards lets posted
        // LiveData updates arrive.
        it.onResume(mock(LifecycleOwner::class.java))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRowsStartWithTheNameAndSeparateEachModule() {
        // The helper is called directly. Cta maps to a DescriptionItem and Invite to a FooterItem
        // that carries the challenge id. The header comes from the name, and a divider stands
        // between the two modules.
        val content = helper(ChallengeOverview("c1", listOf(ChallengeModule.Cta("Sit"), ChallengeModule.Invite("Invite", "Join")), "Team", emptyList(), "team"))
        assertEquals(
            listOf(
                DashboardItem.HeaderItem("Team"), DashboardItem.DescriptionItem("Sit"),
                DashboardItem.DividerItem, DashboardItem.FooterItem("c1", "Invite", "Join")
            ),
            content.dashboardItems
        )
    }

    @Test
    fun aLoadedDashboardShowsItsRowsAndClearsTheFirstLaunch() {
        val viewModel = dashboard("c1")
        // Exactly one ProgressItem is expected.
        val progress = viewModel.state.dashboardData.value!!.filterIsInstance<DashboardItem.ProgressItem>().single()
        // From modulesJson: day 3 is currentDay, 7 is totalMeditated, 20 is target, 2 is
        // userMeditated and 5 is participantTarget.
        assertEquals(listOf(3, 7, 20, 2, 5), with(progress) { listOf(day, teamMeditationCompleted, totalMeditationTeamGoal, personalMeditationCompleted, totalMeditationPersonalGoal) })
        // The row reports a first launch even though the stored flag reads false afterwards. The
        // item keeps the first-launch value read before the flag was written.
        assertTrue(progress.isFirstLaunch)
        assertEquals("Team", viewModel.state.challengeName.value)
        assertFalse(prefs.read(Preferences.ChallengeDashboardFirstLaunch))
        // 7 of a team target of 20 gives "35".
        assertEquals("35", viewModel.buildProgressProperties(progress)["challenge_percent_of_team_goal"])

        val events = mutableListOf<DashboardState.Event>()
        viewModel.state.eventChannel.observeForever { events += it }
        // Sharing the single footer row emits one Share event with the dashboard's id and name.
        viewModel.onShareClick(viewModel.state.dashboardData.value!!.filterIsInstance<DashboardItem.FooterItem>().single())
        val share = events.single() as DashboardState.Event.Share
        assertEquals("c1" to "Team", share.challengeId to share.challengeName)
    }

    @Test
    fun aDashboardThatFailsToLoadShowsTheError() {
        // "c2" makes the fake throw, so the load ends in an Error event with loading turned off.
        val viewModel = dashboard("c2")
        assertTrue(viewModel.state.eventChannel.value is DashboardState.Event.Error)
        assertEquals(false, viewModel.state.isLoading.value)
    }

    @Test
    fun theJoinDialogReportsWhetherTheServerAcceptedTheJoin() {
        fun join(id: String): ChallengeJoinState.Event? {
            val challenge = Challenge("x", id, "Team", "ACTIVE", false, 0, 7, 1, "2020-01-01T00:00:00.000+0000", 0, 10, 5, "team")
            // The challenge reaches ChallengeJoinState through the saved state key "challenge".
            val viewModel = ChallengeJoinViewModel(ChallengeJoinState(SavedStateHandle(mapOf("challenge" to challenge))), repository, tracker)
            viewModel.onJoinClick()
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel.state.event.value
        }
        assertEquals(ChallengeJoinState.Event.Joined, join("c1"))
        // "c9" gets a 500 from the fake, which the dialog reports as Error.
        assertEquals(ChallengeJoinState.Event.Error, join("c9"))
    }
}
