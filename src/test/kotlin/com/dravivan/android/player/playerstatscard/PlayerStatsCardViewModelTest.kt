/*
 * Builds the stats card view model on real storage and an in-test ChallengeApi to check the
 * challenge rows it shows after a session. Stored minute totals (120 before, 130 after) and an
 * active challenge saved in an in-memory Room database feed the repositories, and the API answers
 * the personal leaderboard. Rx io work is forced onto the calling thread and the main looper is
 * drained, so every load finishes before the rows are read.
 */
package com.dravivan.android.player.playerstatscard

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.challenge.data.ChallengeApi
import com.dravivan.android.challenge.data.ChallengeRemoteDataSource
import com.dravivan.android.challenge.data.ChallengeRepository
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.common.experimenter.helpers.ContentSharing
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource
import com.dravivan.android.mode.modules.challenge.data.models.ActiveChallengeModuleNetwork
import com.dravivan.android.mode.modules.challenge.data.models.ChallengeNetwork
import com.dravivan.android.player.PlayerColorProviderFactory
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class PlayerStatsCardViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val objenesis = ObjenesisStd()
    /**
     * Creates an instance with no constructor run, for collaborators the tested path does not use.
     */
    private inline fun <reified T> none(): T = objenesis.newInstance(T::class.java)
    private val logger = mock(Logger::class.java)
    private val prefs = SharedPrefsDataSource(app.getSharedPreferences("stats", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger))
    /**
     * The database is in memory, so each test starts empty; main-thread queries are allowed
     * because Rx io work is redirected onto the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, HeadspaceRoomDatabase::class.java).allowMainThreadQueries().build()

    @After
    fun tearDown() {
        // Removes the trampoline handler so it cannot carry into other tests, and closes the
        // database so it does not outlive this one.
        RxJavaPlugins.reset()
        db.close()
    }

    @Test
    fun theChallengeRowsShowTheLeaderboardsMinutesBeforeAndAfterTheSession() {
        // io() now returns trampoline, so work scheduled on it runs at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The two totals differ by 10 minutes, the same gap that separates each expected previous
        // value from its current value below.
        prefs.write(Preferences.TotalMinutesOld, 120)
        prefs.write(Preferences.TotalMinutesNew, 130)
        // Unconfined runs the DAO calls in the caller's thread, so runBlocking returns with the
        // challenge already stored.
        val local = ChallengeLocalDataSource(db.challengeDao(), Dispatchers.Unconfined)
        // The active challenge is stored before the view model is built, so it is present when the
        // repository loads.
        runBlocking { local.saveActiveChallenge(ChallengeNetwork("hs1", "Streak", "progress", true, 3, 4, 0, "2020-01-01", 900, 7000, 100, "streak")) }
        val api = object : ChallengeApi {
            override suspend fun getActiveChallenge(id: String) = ActiveChallengeModuleNetwork()
            // Supplies the current values: 40 minutes for the user and 900 in total.
            override suspend fun getPersonalLeaderboard(id: String) =
                JsonObject().apply { addProperty("userMeditated", 40); addProperty("totalMeditated", 900) }
            override suspend fun joinChallenge(id: String): Response<Unit> = throw UnsupportedOperationException()
            override suspend fun getChallengeOverviewModules(id: String) = throw UnsupportedOperationException()
        }
        val viewModel = PlayerStatsCardViewModel(
            PlayerStatsCardState(SavedStateHandle(mapOf("content" to none<ContentActivityGroup>(), "contentType" to ContentInfoSkeletonDb.ContentType.EDHS))),
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
            ContentRepository(none(), none(), prefs, none(), none(), none(), none(), none(), logger, none(), none(), none(), none(),
                none(), none(), none(), none(), none(), none(), none(), none()),
            ChallengeRepository(ChallengeRemoteDataSource(api, ErrorManager(Gson(), logger)), local, prefs),
            StringProvider(app), none(), none(), none(), PlayerColorProviderFactory(app),
            ContentSharing(UserLanguageRepository(), none()), none(), none(), logger
        )
        // Runs the tasks the view model posted to the main looper, so its state is complete before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The first two rows are left out; each remaining row is compared as its previous and
        // current value.
        val challengeRows = viewModel.state.statRows.value!!.drop(2).map { it.previousStat.value to it.currentStat.value }
        // Each previous value sits 10 below the leaderboard's current value, the 130 − 120 gap: 40
        // gives 30 and 900 gives 890.
        assertEquals(listOf(30 to 40, 890 to 900), challengeRows)
    }
}
