/*
 * Checks GoalSettingInterestChecker end to end over real experimenter, user, tracking and reminder
 * objects wired by hand. Only the Statsig client is replaced, by SdkClient, and leaf interfaces
 * are filled by proxies. Each test buckets the user into a GoalSettingsV1 variation by placing a
 * DynamicConfig in SdkClient. It then calls updateGoalFeatureCounter and
 * shouldShowGoalSettingsDialog and inspects the counter, dialog-seen and active flags in shared
 * preferences. The checker, GoalSettingsManager and the test all use the same prefs, so a write by
 * any of them is seen by the others.
 */
package com.dravivan.android.common.experimenter.helpers

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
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
import com.dravivan.android.core.common.sharedprefs.Preferences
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
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareRepository
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderRepository
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager
import com.dravivan.android.reminder.manager.ReminderScheduler
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersRemoteDataSource
import com.google.gson.Gson
import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.EvaluationDetails
import com.statsig.androidsdk.EvaluationReason
import dagger.Lazy
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.DayScheduleReminderTimeCalculator
import unnamed.GoalSettingsReminderManager
import unnamed.UserRemindersApi

@RunWith(RobolectricTestRunner::class)
class GoalSettingInterestCheckerTest {
    /**
     * Each proxied method returns the first constant of its return type when that type is an enum,
     * and null otherwise, because enumConstants is null for classes that are not enums. A method
     * with a primitive return type fails when that null is unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            method.returnType.enumConstants?.first()
        } as T

    /** Statsig as the app sees it, ready, answering the experiments the test sets. */
    private class SdkClient : StatsigWrapper() {
        /**
         * Configs are keyed by experiment name. Because getExperiment uses getValue, asking for a
         * name the test never set throws NoSuchElementException instead of returning a default.
         */
        val experiments = mutableMapOf<String, DynamicConfig>()
        override fun isInitialized() = true
        /**
         * keepDeviceValue is ignored, so the same config comes back either way.
         */
        override fun getExperiment(experimentName: String, keepDeviceValue: Boolean) = experiments.getValue(experimentName)
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * This single logger proxy goes to every object below that logs, so any log call returns null
     * or an enum constant.
     */
    private val logger = unused<Logger>()
    /**
     * This one preferences source is shared by the user repository, tracking attributes,
     * experimenter layers, reminder repository and checker, and the tests read and write it
     * directly.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("goal-interest-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    /**
     * The repository's DAO and API are proxies. Its TelephonyManager comes from the Robolectric
     * application.
     */
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), logger)),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        UserLocalRepository(prefs),
        app.getSystemService(TelephonyManager::class.java)
    )
    /**
     * The header cache is built over a feature-flag DAO proxy and is passed to the experimenter,
     * the manager and the days counter, so all three share it.
     */
    private val headerCache =
        FeatureFlagHeaderCache(ExperimenterLocalDataSource(unused<FeatureFlagDao>()), UserLocalRepository(prefs), logger)
    /**
     * fireEvent is overridden to do nothing, so any events fired during experiment lookups go
     * nowhere. The tracker is handed over through a Lazy below.
     */
    private val tracker = object : MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) {
        override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
    }
    /**
     * This is the single SdkClient wired into StatsigManager, and bucket writes into its
     * experiments map.
     */
    private val sdk = SdkClient()
    /**
     * Tracking attributes get fixed version values and a notification manager built on the
     * Robolectric application.
     */
    private val trackingAttributes = TrackingAttributes(
        userRepository, unused<CareRepository>(), UserLanguageRepository(), NewlyCreatedUserHelper(userRepository), prefs,
        HsNotificationManager(StringProvider(app), NotificationManagerCompat.from(app), app), app,
        arrayOf("3", "12", "1"), "3.12.1", 312
    )
    /**
     * The chain runs from ExperimenterManager through StatsigExperimenter and StatsigManager down
     * to sdk, so an experiment lookup ends in SdkClient.getExperiment. The same prefs, header
     * cache and user repository are passed to several layers.
     */
    private val experimenterManager = ExperimenterManager(
        StatsigExperimenter(
            StatsigManager(app, FlavorProvider("staging"), sdk, userRepository, trackingAttributes),
            Lazy { tracker }, headerCache, prefs, userRepository, UserLanguageRepository(), logger
        ),
        userRepository, prefs, headerCache, DaysInExperimentCounter(prefs, headerCache, userRepository)
    )
    /**
     * The reminder manager is built from a real repository, scheduler and time calculator. The
     * scheduler's lambda makes an immutable broadcast PendingIntent for each request code and uses
     * the Robolectric AlarmManager.
     */
    private val reminderManager = GoalSettingsReminderManager(
        GoalSettingsReminderRepository(
            prefs, StringProvider(app), Gson(), UserRemindersRemoteDataSource(unused<UserRemindersApi>(), userRepository), logger
        ),
        ReminderScheduler({ PendingIntent.getBroadcast(app, it, Intent("alarm"), PendingIntent.FLAG_IMMUTABLE) },
            app.getSystemService(AlarmManager::class.java)),
        DayScheduleReminderTimeCalculator(TimeUtils(logger)),
        logger
    )
    /**
     * The checker reads the experiment through GoalSettingsManager and VariationExperimenter and
     * keeps its counter and flags in prefs.
     */
    private val checker = GoalSettingInterestChecker(
        GoalSettingsManager(VariationExperimenter(experimenterManager), prefs, reminderManager), prefs
    )

    /**
     * Sets the GoalSettingsV1 answer to a DynamicConfig whose VARIATION_NAME value is the given
     * variation. A later call replaces the earlier entry, since the map is keyed by the experiment
     * key.
     */
    private fun bucket(variation: String) {
        sdk.experiments[Experiment.GoalSettingsV1.key] = DynamicConfig(
            Experiment.GoalSettingsV1.key, EvaluationDetails(EvaluationReason.Network, 0, 0),
            mapOf(ExperimentVariation.VARIATION_NAME to variation), "rule", null, arrayOf(),
            true, true, false, null, null
        )
    }

    @Test
    fun aBucketedUserIsCountedAndOfferedTheDialogOnceUntilSeen() = runBlocking {
        // Being bucketed into "treatment" is not enough to show the dialog while the counter is
        // still unset.
        bucket("treatment")
        assertFalse(checker.shouldShowGoalSettingsDialog())

        // One update takes GoalSettingsCounter from unset to 1, after which the dialog is offered.
        checker.updateGoalFeatureCounter()
        assertEquals(1, prefs.read<Int>(Preferences.GoalSettingsCounter))
        assertTrue(checker.shouldShowGoalSettingsDialog())

        // Writing GoalSettingsDialogSeen directly to the shared prefs hides the dialog again.
        prefs.write(Preferences.GoalSettingsDialogSeen, true)
        assertFalse(checker.shouldShowGoalSettingsDialog())
    }

    @Test
    fun aUserOutsideTheExperimentIsNotCountedAndLosesAnActiveGoal() = runBlocking {
        // The "control" user starts with an active goal and a counter of 3, so the test can see
        // what the update changes.
        bucket("control")
        prefs.write(Preferences.IsGoalSettingsActive, true)
        prefs.write(Preferences.GoalSettingsCounter, 3)

        // The update leaves the counter at 3, clears IsGoalSettingsActive, and keeps the dialog
        // hidden.
        checker.updateGoalFeatureCounter()

        assertEquals(3, prefs.read<Int>(Preferences.GoalSettingsCounter))
        assertFalse(prefs.read<Boolean>(Preferences.IsGoalSettingsActive))
        assertFalse(checker.shouldShowGoalSettingsDialog())
    }
}
