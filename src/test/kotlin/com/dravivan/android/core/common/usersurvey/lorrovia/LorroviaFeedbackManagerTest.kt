/*
 * Checks that LorroviaFeedbackManager reacts to two signals. After a login-status change, it puts
 * the user id and the viewed-survey flag into the Lorrovia SDK's custom variables. After a
 * closeCampaign local broadcast, it records the survey as viewed and sets the variables again. The
 * experiment stack under it is real, except for the Statsig wrapper, which answers yes only to the
 * feedback feature's gate, and two objects made by Objenesis.
 */
package com.dravivan.android.core.common.usersurvey.lorrovia

import android.app.Application
import android.content.Intent
import android.telephony.TelephonyManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.experimenter.StatsigExperimenter
import com.dravivan.android.core.common.experimenter.StatsigManager
import com.dravivan.android.core.common.experimenter.StatsigWrapper
import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLanguageRepository
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.common.usersurvey.UserSurveyManager
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import com.lorrovia.sdk.ubform.Lorrovia
import dagger.Lazy
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LorroviaFeedbackManagerTest {
    /**
     * Proxy for interface T whose every method returns null.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The experiments SDK with only the feedback feature's gate on. */
    private class FeedbackGateOn : StatsigWrapper() {
        override fun isInitialized() = true
        /**
         * Every gate other than the feedback feature's key reads as off.
         */
        override fun checkGate(gateName: String) = gateName == Feature.Lorrovia.featureKey
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val logger = unused<Logger>()
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("lorrovia-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    private val userLocalRepository = UserLocalRepository(prefs)
    private val userRepository = UserRepository(
        prefs, UserLocalDataSource(unused<UserSettingDao>()), UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), logger)),
        EntityToRequestMapper(), ResponseToEntityMapper(), userLocalRepository, app.getSystemService(TelephonyManager::class.java)
    )
    private val headerCache = FeatureFlagHeaderCache(ExperimenterLocalDataSource(unused<FeatureFlagDao>()), userLocalRepository, logger)
    /**
     * ObjenesisStd creates TrackingAttributes and MindfulTracker without running any constructor,
     * so their fields keep JVM defaults (null, zero, false).
     */
    private val experimenterManager = ExperimenterManager(
        StatsigExperimenter(
            StatsigManager(app, FlavorProvider("staging"), FeedbackGateOn(), userRepository,
                ObjenesisStd().newInstance(TrackingAttributes::class.java)),
            Lazy { ObjenesisStd().newInstance(MindfulTracker::class.java) }, headerCache, prefs, userRepository,
            UserLanguageRepository(), logger
        ),
        userRepository, prefs, headerCache, DaysInExperimentCounter(prefs, headerCache, userRepository)
    )

    @Test
    fun `a login change sets up the feedback SDK, and a closed campaign marks the survey viewed and resends the variables`() {
        // The user id is stored before the login signal, so the manager finds it when it reacts.
        userRepository.setUserId("user-1")
        // No reference is kept; the manager is observed only through what it does when the two
        // signals below arrive. It is given the same LocalBroadcastManager singleton that the test
        // broadcasts on.
        LorroviaFeedbackManager(
            app, experimenterManager, userLocalRepository, userRepository, LocalBroadcastManager.getInstance(app), logger,
            UserSurveyManager(UserLanguageRepository(), userRepository)
        )

        // Emitting the login change makes the manager set hsuserid to the stored id and viewed
        // survey to false.
        userLocalRepository.loginStatusChangedBroadcaster.emit()
        assertEquals("user-1", Lorrovia.customVariables["hsuserid"])
        assertEquals(false, Lorrovia.customVariables["viewed survey"])

        // sendBroadcastSync delivers to receivers before returning, so the assertions below
        // already see the result.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("com.lorrovia.closeCampaign"))
        assertTrue(userRepository.lorroviaViewedSurvey)
        // The repository flag and the SDK variable both turn true, so the variables were sent
        // again after the close.
        assertEquals(true, Lorrovia.customVariables["viewed survey"])
    }
}
