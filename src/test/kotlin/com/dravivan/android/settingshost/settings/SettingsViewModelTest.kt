/*
 * Builds SettingsViewModel by hand, without dependency injection. Real repositories and managers
 * are wired over the test application's shared preferences, and the collaborators these paths
 * don't need are dynamic proxies from unused. Each viewModel call makes a fresh model for a given
 * redirection and Play services answer, then idles the main looper so work posted at creation runs
 * before the state is read. The tests check the setting list with and without Play services, a
 * redirection that is consumed once, and logout through an AuthRepository proxy that records
 * logOut.
 */
package com.dravivan.android.settingshost.settings

import android.app.Application
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.experimenter.ExperimenterLocalDataSource
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.StatsigExperimenter
import com.dravivan.android.core.common.experimenter.StatsigManager
import com.dravivan.android.core.common.experimenter.StatsigWrapper
import com.dravivan.android.core.common.experimenter.helpers.DaysInExperimentCounter
import com.dravivan.android.core.common.experimenter.helpers.NewlyCreatedUserHelper
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDao
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.networking.FeatureFlagHeaderCache
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.playservices.google.GooglePlayServicesManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.tracking.TrackingAttributes
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapper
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
import com.dravivan.android.core.interfaces.FlutterEngineManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.interfaces.auth.AuthRepository
import com.dravivan.android.core.interfaces.care.CareRepository
import com.dravivan.android.core.interfaces.settings.SettingsRedirection
import com.dravivan.android.feature.settings.SettingItem
import com.dravivan.android.feature.settings.data.SettingItemMapper
import com.dravivan.android.feature.settings.data.SettingsApi
import com.dravivan.android.feature.settings.data.SettingsRepository
import com.dravivan.android.feature.settings.data.datasource.SettingsRemoteDataSource
import com.dravivan.android.feature.settings.details.data.PersonalDetailsRepository
import com.dravivan.android.flutter.pigeon.ModulePackageInfoService
import com.google.gson.Gson
import dagger.Lazy
import io.flutter.plugin.common.BinaryMessenger
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    /**
     * Makes a java.lang.reflect.Proxy for interface T. Methods returning primitive boolean answer
     * false, methods returning an enum answer its first constant, and every other call returns
     * null. Only interface types can be proxied this way.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else method.returnType.enumConstants?.first()
        } as T

    /**
     * The preferences file settings-test backs prefs. The user repository, the header cache and
     * the experimenter all read and write through this one instance.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val prefs = SharedPrefsDataSource(
        app.getSharedPreferences("settings-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), unused<Logger>())
    )
    /**
     * The user repository is wired over prefs, proxied DAO and API, and the application's
     * TelephonyManager.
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
    /**
     * fireEvent is overridden to do nothing, so every event the view model tracks ends there.
     */
    private val tracker = object : MindfulTracker(unused<MindfulFirer>(), object : LogCatcher {}) {
        override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
    }
    /**
     * The header cache and the experimenter share the same prefs and user repository.
     */
    private val headerCache =
        FeatureFlagHeaderCache(ExperimenterLocalDataSource(unused<FeatureFlagDao>()), UserLocalRepository(prefs), unused<Logger>())
    /**
     * Tracking attributes use the same user repository and prefs, plus a notification manager
     * built from the application.
     */
    private val trackingAttributes = TrackingAttributes(
        userRepository, unused<CareRepository>(), UserLanguageRepository(), NewlyCreatedUserHelper(userRepository), prefs,
        HsNotificationManager(StringProvider(app), NotificationManagerCompat.from(app), app), app,
        arrayOf("3", "12", "1"), "3.12.1", 312
    )

    /** Feature flags as before Statsig answers: every feature is off. */
    private val experimenterManager = ExperimenterManager(
        StatsigExperimenter(
            StatsigManager(app, FlavorProvider("staging"), StatsigWrapper(), userRepository, trackingAttributes),
            Lazy { tracker }, headerCache, prefs, userRepository, UserLanguageRepository(), unused<Logger>()
        ),
        userRepository, prefs, headerCache, DaysInExperimentCounter(prefs, headerCache, userRepository)
    )

    /**
     * Turns true once any call named logOut reaches the proxy below.
     */
    private var loggedOut = false
    /**
     * Every AuthRepository method on this proxy returns null. logOut also sets loggedOut.
     */
    private val authRepository = Proxy.newProxyInstance(AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
        if (method.name == "logOut") loggedOut = true
        null
    } as AuthRepository

    /**
     * The redirection goes into the SavedStateHandle under the key settingsRedirection.
     * GooglePlayServicesManager gets gmsAvailable through its lambda. Dispatchers.Unconfined runs
     * the repository's and manager's coroutines in place. Idling the main looper after
     * construction lets work posted during creation finish.
     */
    private fun viewModel(redirection: SettingsRedirection?, gmsAvailable: Boolean) = SettingsViewModel(
        SettingsState(SavedStateHandle(mapOf("settingsRedirection" to redirection))),
        SettingsRepository(
            authRepository, unused<PersonalDetailsRepository>(), SettingsRemoteDataSource(unused<SettingsApi>()),
            SettingItemMapper(), userRepository, experimenterManager, Dispatchers.Unconfined
        ),
        userRepository,
        GooglePlayServicesManager(app, Lazy { null }, Lazy { null }, Lazy { null }, { gmsAvailable }, Dispatchers.Unconfined),
        experimenterManager,
        StringProvider(app),
        ModulePackageInfoService(unused<BinaryMessenger>()),
        unused<FlutterEngineManager>(),
        tracker,
        AppInfoProvider(app, unused<Logger>()),
        unused<SentryWrapper>()
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theListShowsGoogleFitOnlyWithPlayServicesAndEndsWithTheUserRow() {
        // Built with Play services: the list has GoogleFit, lacks Accessibility, and ends with the
        // user metadata row.
        val withGms = viewModel(null, gmsAvailable = true).state.settingItems.value!!
        assertTrue(SettingItem.GoogleFit in withGms)
        assertTrue(SettingItem.Accessibility !in withGms)
        assertTrue(withGms.last() is SettingItem.UserMetadata)

        val withoutGms = viewModel(null, gmsAvailable = false).state.settingItems.value!!
        assertTrue(SettingItem.GoogleFit !in withoutGms)
        // If the list with Play services holds n items, the one without holds n − 1, so Google Fit
        // is the only item that depends on Play services.
        assertEquals(withGms.size - 1, withoutGms.size)
    }

    @Test
    fun aRedirectionOpensItsScreenOnceAndLogoutLogsOut() {
        val viewModel = viewModel(SettingsRedirection.DOWNLOADS, gmsAvailable = false)
        // The redirection is handled at creation: navigationCommands already holds a To command
        // for the downloads action.
        val command = viewModel.navigationCommands.value as NavigationCommand.To
        assertEquals(R.id.action_settingFragment_to_downloadsFragment, command.directions.actionId)
        // andReset now gives null, so the redirection has been consumed and cannot navigate a
        // second time.
        assertEquals(null, viewModel.state.redirection.andReset)

        // Logout takes two steps: the click only asks for the dialog, and logOut is reached only
        // on confirmation.
        viewModel.onLogoutClicked()
        assertEquals(SettingsState.Event.ShowLogoutDialog, viewModel.state.event.value)
        viewModel.onLogoutConfirmed()
        // Idling lets the confirmed logout finish and post LoggedOut before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(loggedOut)
        assertEquals(SettingsState.Event.LoggedOut, viewModel.state.event.value)
    }
}
