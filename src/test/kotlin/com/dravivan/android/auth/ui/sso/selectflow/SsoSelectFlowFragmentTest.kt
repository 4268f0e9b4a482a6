/*
 * Checks where each button on the SSO choice screen leads, with clicks driven through the inflated
 * layout into SsoSelectFlowViewModel. The view model gets a real ExperimenterManager. It is
 * assembled from real repositories sharing one preferences file, with a subclassed Statsig wrapper
 * at the bottom whose open gates the test controls. Interfaces the tests never exercise are filled
 * with dynamic proxies whose every method returns null.
 */
package com.dravivan.android.auth.ui.sso.selectflow

import android.app.Application
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.core.common.BR
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.experimenter.StatsigExperimenter
import com.dravivan.android.core.common.experimenter.StatsigManager
import com.dravivan.android.core.common.experimenter.StatsigWrapper
import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter
import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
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
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.care.CareRepository
import com.dravivan.android.databinding.FragmentSsoSelectFlowBinding
import com.google.gson.Gson
import dagger.Lazy
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The SSO choice screen's buttons, through its layout, binding and view model. */
@RunWith(RobolectricTestRunner::class)
class SsoSelectFlowFragmentTest {
    /**
     * Proxy.newProxyInstance accepts only interfaces, so T must be one. A proxied method with a
     * primitive return type throws when its null result is unboxed.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** Statsig, ready, with the gates the test opens. */
    private class SdkClient : StatsigWrapper() {
        /**
         * Starts empty, so every gate is closed until a test adds its key.
         */
        val openGates = mutableSetOf<String>()
        /**
         * Always true, so any readiness check passes without the SDK ever having been set up.
         */
        override fun isInitialized() = true
        /**
         * Plain set membership by exact name, so a key that differs in any character stays closed.
         */
        override fun checkGate(gateName: String) = gateName in openGates
    }

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * One preferences source is shared by the user, experimenter and tracking objects below, so
     * all of them read and write the same file.
     */
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("sso-select-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    )
    /**
     * Gets the real TelephonyManager from Robolectric's system services, while its DAO and API are
     * null-returning proxies.
     */
    private val userRepository = UserRepository(
        prefs, UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), unused<Logger>())),
        EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs),
        app.getSystemService(TelephonyManager::class.java)
    )
    private val headerCache =
        FeatureFlagHeaderCache(ExperimenterLocalDataSource(unused<FeatureFlagDao>()), UserLocalRepository(prefs), unused<Logger>())
    /**
     * The LogCatcher is an anonymous object with no overrides, so it keeps the interface's default
     * members.
     */
    private val tracker = MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {})
    private val sdk = SdkClient()
    private val trackingAttributes = TrackingAttributes(
        userRepository, unused<CareRepository>(), UserLanguageRepository(), NewlyCreatedUserHelper(userRepository), prefs,
        HsNotificationManager(StringProvider(app), NotificationManagerCompat.from(app), app), app,
        arrayOf("3", "12", "1"), "3.12.1", 312
    )
    /**
     * Gate reads pass from ExperimenterManager through StatsigExperimenter and StatsigManager down
     * to sdk. Dagger's Lazy supplies the tracker only when it is first asked for.
     */
    private val experimenterManager = ExperimenterManager(
        StatsigExperimenter(
            StatsigManager(app, FlavorProvider("staging"), sdk, userRepository, trackingAttributes),
            Lazy { tracker }, headerCache, prefs, userRepository, UserLanguageRepository(), unused<Logger>()
        ),
        userRepository, prefs, headerCache, DaysInExperimentCounter(prefs, headerCache, userRepository)
    )
    /**
     * The same tracker instance is shared by the view model and the experimenter.
     */
    private val viewModel = SsoSelectFlowViewModel(tracker, experimenterManager)
    /**
     * Inflated without a parent; binding BR.viewModel makes clicks on the button views call the
     * view model's methods.
     */
    private val binding = FragmentSsoSelectFlowBinding(
        null, LayoutInflater.from(app).inflate(R.layout.fragment_sso_select_flow, null)
    ).apply { setVariable(BR.viewModel, viewModel) }

    /**
     * Runs the main looper, then casts the latest command to NavigationCommand.To.
     */
    private fun lastDirections() = ShadowLooper.idleMainLooper().let {
        (viewModel.navigationCommands.value as NavigationCommand.To).directions
    }

    @Test
    fun anExistingAccountGoesToTheLinkingQuestion() {
        binding.existingAccountButton.performClick()
        assertEquals(R.id.action_ssoSelectFlowFragment_to_ssoAccountLinkingQuestionFragment, lastDirections().actionId)
    }

    @Test
    fun anSsoAccountGoesToTheOrganizationLookupOnlyWhenItsFlagIsOn() {
        // With no gates open, the SSO button goes to the login screen with the SSO input form
        // argument set.
        binding.ssoAccountButton.performClick()
        val login = lastDirections()
        assertEquals(R.id.action_ssoSelectFlowFragment_to_loginFragment, login.actionId)
        assertTrue(login.arguments.getBoolean("shouldShowSsoInputForm"))

        // The gate is opened on the same sdk instance without rebuilding anything. The test
        // therefore expects the gate to be read at click time, not cached when the objects are
        // built.
        sdk.openGates += Feature.PersonifySSO.featureKey
        binding.ssoAccountButton.performClick()
        assertEquals(R.id.action_ssoSelectFlowFragment_to_orgLookupFragment, lastDirections().actionId)
    }
}
