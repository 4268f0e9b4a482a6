/*
 * Checks where GroupMeditationModuleRepository gets its live event. The experimenter stack
 * underneath is real, and the SDK client is a subclass whose experiment values the test sets. In
 * the "control" variation of GroupMeditationFacelift, the module requests the entry's URL if the
 * entry has one and a "next" path if it does not. A failed request gives a null item. In
 * "treatment", an entry without a URL also gives a null item. Interfaces the test never relies on
 * are built by unused(), and all collaborators share one preferences source.
 */
package com.dravivan.android.mode.modules.groupmeditation

import android.app.Application
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.Experiment
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.StatsigExperimenter
import com.dravivan.android.core.common.experimenter.StatsigManager
import com.dravivan.android.core.common.experimenter.StatsigWrapper
import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter
import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareRepository
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.groupmeditation.data.GroupMeditationModuleRepository
import com.dravivan.android.player.groupmeditationplayer.data.domain.GroupMeditationRepository
import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationApi
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationJoinRequest
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationRemoteDataSource
import com.google.gson.Gson
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.EvaluationDetails
import com.statsig.androidsdk.EvaluationReason
import dagger.Lazy
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupMeditationModuleRepositoryTest {
    /**
     * Builds a proxy for any interface T. Every method returns the first constant of its return
     * type when that type is an enum, and null otherwise, because enumConstants is null for
     * non-enum types. A method with a primitive return type would throw NullPointerException.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            method.returnType.enumConstants?.first()
        } as T

    /**
     * Reports itself as initialized and serves experiments from a mutable map. getValue throws
     * NoSuchElementException for a name that was never set, so bucket must run before any
     * experiment is read.
     */
    private class SdkClient : StatsigWrapper() {
        val experiments = mutableMapOf<String, DynamicConfig>()
        override fun isInitialized() = true
        override fun getExperiment(experimentName: String, keepDeviceValue: Boolean) = experiments.getValue(experimentName)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A single preferences source is shared by the user repository, the header cache, the tracking
     * attributes, the experimenters and the group meditation repository.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("gm-module-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    )
    /**
     * This user repository uses real mappers over the shared preferences. Its DAO and API come
     * from unused(), so any call that reached them would get null.
     */
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused<Logger>())),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        UserLocalRepository(prefs),
        app.getSystemService(TelephonyManager::class.java)
    )
    private val headerCache =
        FeatureFlagHeaderCache(ExperimenterLocalDataSource(unused<FeatureFlagDao>()), UserLocalRepository(prefs), unused<Logger>())
    /**
     * The tracker drops every event by overriding fireEvent. LogCatcher is implemented with no
     * members of its own.
     */
    private val tracker = object : MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) {
        override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
    }
    /**
     * One SDK client is used by every repository made in the test, so a later call to bucket
     * changes the variation that the next repository reads.
     */
    private val sdk = SdkClient()
    private val trackingAttributes = TrackingAttributes(
        userRepository, unused<CareRepository>(), UserLanguageRepository(), NewlyCreatedUserHelper(userRepository), prefs,
        HsNotificationManager(StringProvider(app), NotificationManagerCompat.from(app), app), app,
        arrayOf("3", "12", "1"), "3.12.1", 312
    )
    /**
     * The experimenter stack is built from real classes. StatsigManager uses the "staging" flavor
     * and reads from the sdk above, and Lazy supplies the tracker when asked.
     */
    private val experimenterManager = ExperimenterManager(
        StatsigExperimenter(
            StatsigManager(app, FlavorProvider("staging"), sdk, userRepository, trackingAttributes),
            Lazy { tracker }, headerCache, prefs, userRepository, UserLanguageRepository(), unused<Logger>()
        ),
        userRepository, prefs, headerCache, DaysInExperimentCounter(prefs, headerCache, userRepository)
    )

    /**
     * The expected event. The test compares it by equality with what the module returns.
     */
    private val event = LiveEvent(
        "e1", 0L, 600_000L, "Live", "Join", "Soon", "Now", "Calm", "a1", "v1", "m1", 0L, 12L, "ana", "img"
    )
    /**
     * Collects every URL passed to getLiveEvent by any repository in the test, in call order.
     */
    private val requested = mutableListOf<String>()

    /**
     * The repository's API throws IOException for the session and join calls. getLiveEvent records
     * the URL only after answer returns, so an answer that throws leaves no entry in requested.
     */
    private fun repository(answer: () -> LiveEvent) = GroupMeditationModuleRepository(
        GroupMeditationRepository(
            GroupMeditationRemoteDataSource(object : GroupMeditationApi {
                override suspend fun getGroupMeditationSession(eventId: String, userId: String) = throw IOException()
                override suspend fun joinLiveEventV2(eventId: String, body: GroupMeditationJoinRequest) = throw IOException()
                override suspend fun getLiveEvent(url: String) = answer().also { requested.add(url) }
            }, ErrorManager(Gson(), mock(Logger::class.java))),
            userRepository, mock(WorkManager::class.java), prefs
        ),
        VariationExperimenter(experimenterManager)
    )

    /**
     * Puts a config for the facelift experiment into the client's map, replacing any earlier one,
     * with VARIATION_NAME set to the given variation.
     */
    private fun bucket(variation: String) {
        sdk.experiments[Experiment.GroupMeditationFacelift.key] = DynamicConfig(
            Experiment.GroupMeditationFacelift.key, EvaluationDetails(EvaluationReason.Network, 0, 0),
            mapOf(ExperimentVariation.VARIATION_NAME to variation), "rule", null, arrayOf(),
            true, true, false, null, null
        )
    }

    /**
     * The entry's URL may be null, which is the case that makes the repository use the "next"
     * path.
     */
    private fun entity(url: String?) = LayoutEntity("g1", "GROUP_MEDITATION", "", url, null, null, "", "", null, null, "")

    /**
     * The cast throws if the repository returns a module other than LiveEventContent.
     */
    private fun eventOf(module: ModeModule) = (module as ModeModule.LiveEventContent).item

    @Test
    fun theLiveEventComesFromTheEntryUrlOrTheNextEventOutsideTheFacelift() = runBlocking {
        bucket("control")
        // With a URL on the entry, the repository requests that URL and returns the event.
        assertEquals(event, eventOf(repository { event }.getDataForModule(entity("livestream/v1/liveevents/e1"), 0)))
        // Without a URL, the request goes to the "next" path. Only the URL is checked here, not
        // the result.
        repository { event }.getDataForModule(entity(null), 0)
        // Exactly two requests were made, in this order.
        assertEquals(listOf("livestream/v1/liveevents/e1", "livestream/v1/liveevents/next"), requested)
        // A failing request gives a null item rather than an exception, and it adds nothing to
        // requested.
        assertNull(eventOf(repository { throw IOException("offline") }.getDataForModule(entity(null), 0)))

        bucket("treatment")
        // Under the treatment variation, an entry without a URL gives a null item even though the
        // API would return the event.
        assertNull(eventOf(repository { event }.getDataForModule(entity(null), 0)))
    }
}
