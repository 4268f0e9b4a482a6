/*
 * Checks that MParticleFirer logs screen views as mParticle screens and other events as mParticle
 * events, forwards events to Statsig, and adds a once-a-day unique copy of a content start.
 * mParticle and the Statsig SDK wrapper are replaced by recording subclasses. The rest of the
 * graph (user, tracking, experiment and survey objects) is built from real classes over one
 * SharedPreferences file, with unreached interfaces filled by unused(). The single test fires in
 * order and compares both recordings against the expected sequences.
 */
package com.dravivan.android.core.common.tracking.events

import android.app.Application
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityManager
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.StatsigExperimenter
import com.dravivan.android.core.common.experimenter.StatsigLogger
import com.dravivan.android.core.common.experimenter.StatsigManager
import com.dravivan.android.core.common.experimenter.StatsigWrapper
import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter
import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContentConsumed
import com.dravivan.android.core.common.tracking.events.contracts.ActivityStatus
import com.dravivan.android.core.common.tracking.events.contracts.ScreenContractObject
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.common.usersurvey.PririmexFeedbackManager
import com.dravivan.android.core.common.usersurvey.UserSurveyEventTrackingManager
import com.dravivan.android.core.common.usersurvey.UserSurveyManager
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareRepository
import com.google.gson.Gson
import com.mparticle.BaseEvent
import com.mparticle.MPEvent
import com.mparticle.MParticle
import dagger.Lazy
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MParticleFirerTest {
    /**
     * Proxy implementation of interface T: each call returns the first constant of an enum return
     * type, and null for any other type.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            method.returnType.enumConstants?.first()
        } as T

    /** mParticle as the firer sees it: what it logs. */
    private class RecordingMParticle : MParticle() {
        val logged = mutableListOf<String>()
        override fun logEvent(event: BaseEvent) {
            // The cast assumes the firer logs only MPEvent instances; any other BaseEvent subtype
            // would throw ClassCastException here.
            logged += "event " + (event as MPEvent).eventName
        }
        override fun logScreen(screenName: String, attributes: Map<String, String>?) {
            // Only the screen name is recorded; the attributes are not.
            logged += "screen $screenName"
        }
    }

    private class StatsigClient : StatsigWrapper() {
        val logged = mutableListOf<String>()
        /**
         * Reports the SDK as ready; the final assertion expects events to reach logEvent through
         * StatsigManager.
         */
        override fun isInitialized() = true
        /**
         * Only the event name is recorded; the value and metadata are dropped.
         */
        override fun logEvent(eventName: String, value: String?, metadata: Map<String, String>?) {
            logged += eventName
        }
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val logger = unused<Logger>()
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("mparticle-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    private val userLocalRepository = UserLocalRepository(prefs)
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), logger)),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        userLocalRepository,
        app.getSystemService(TelephonyManager::class.java)
    )
    private val userLanguageRepository = UserLanguageRepository()
    /**
     * Shares userRepository and prefs with the rest of the graph, and is passed to both
     * StatsigManager and the firer.
     */
    private val trackingAttributes = TrackingAttributes(
        userRepository, unused<CareRepository>(), userLanguageRepository, NewlyCreatedUserHelper(userRepository), prefs,
        HsNotificationManager(StringProvider(app), NotificationManagerCompat.from(app), app), app,
        arrayOf("3", "12", "1"), "3.12.1", 312
    )
    private val statsig = StatsigClient()
    private val statsigManager = StatsigManager(app, FlavorProvider("staging"), statsig, userRepository, trackingAttributes)
    private val headerCache =
        FeatureFlagHeaderCache(ExperimenterLocalDataSource(unused<FeatureFlagDao>()), userLocalRepository, logger)
    /**
     * Needed by PririmexFeedbackManager below. The Lazy defers creating the MindfulTracker until
     * something asks for it. object : LogCatcher {} compiles only because LogCatcher declares no
     * abstract members.
     */
    private val experimenterManager = ExperimenterManager(
        StatsigExperimenter(
            statsigManager, Lazy { MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) }, headerCache, prefs,
            userRepository, userLanguageRepository, logger
        ),
        userRepository, prefs, headerCache, DaysInExperimentCounter(prefs, headerCache, userRepository)
    )
    private val surveyTracking = UserSurveyEventTrackingManager(
        userRepository,
        PririmexFeedbackManager(
            app, experimenterManager, userLocalRepository, userRepository, logger,
            UserSurveyManager(userLanguageRepository, userRepository), TimeUtils(logger), prefs
        )
    )
    private val mParticle = RecordingMParticle()
    /**
     * DailyUniqueEventManager gets the shared prefs and a TimeUtils as its inputs for telling
     * whether a content start is the day's first. StatsigLogger wraps the manager that holds the
     * recording Statsig client.
     */
    private val firer = MParticleFirer(
        app, mParticle, app.getSystemService(TelephonyManager::class.java),
        app.getSystemService(ConnectivityManager::class.java), app.getSystemService(AccessibilityManager::class.java),
        DailyUniqueEventManager(prefs, TimeUtils(logger)), StatsigLogger(statsigManager, logger), surveyTracking,
        "3.12.1", trackingAttributes
    )

    /**
     * A content-start payload at progress "0" with no extra info. Each call builds a new instance,
     * so the two fires below share no object.
     */
    private fun contentStart() =
        ActivityContentConsumed(status = ActivityStatus.Start, contentProgress = "0", additionalInfo = emptyMap())

    @Test
    fun screensAndEventsGoToMParticleAndTheFirstContentStartOfTheDayIsAlsoSentAsUnique() {
        firer.fire("${Screen.ProfileHome.name} screenview", ScreenContractObject(Screen.ProfileHome, Screen.ProfileHome))
        // Two content starts on the same day: only the first should produce the unique event.
        firer.fire(EventName.ContentStart.name, contentStart())
        firer.fire(EventName.ContentStart.name, contentStart())

        // Order matters: the screen view comes first, then each content start. The unique event is
        // logged right after the regular event it copies, and there is none after the second
        // content start.
        assertEquals(
            listOf(
                "screen profile home screenview",
                "event content start",
                "event unique content start",
                "event content start",
            ),
            mParticle.logged
        )
        // Statsig sees only the two content starts; neither the screen view nor the unique copy is
        // forwarded to it.
        assertEquals(listOf("content start", "content start"), statsig.logged)
    }
}
