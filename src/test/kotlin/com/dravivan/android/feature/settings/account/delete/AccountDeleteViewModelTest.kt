/*
 * Tests AccountDeleteViewModel under Robolectric. Real repositories are wired over API objects
 * written inline, so each test controls exactly what the server answers. The viewModel helper
 * idles the main looper after construction, so the screen's first load has finished before any
 * assertion reads state. The first test walks the date-of-birth check: a wrong date flags an error
 * and fires a snackbar, and a matching date moves the step to Confirm. The second test makes the
 * profile delete fail with HTTP 500. It then checks that the screen does not navigate back, shows
 * an error dialog and is no longer loading.
 */
package com.dravivan.android.feature.settings.account.delete

import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.networking.NoContentResponseHandler
import com.dravivan.android.core.common.profile.ProfileApi
import com.dravivan.android.core.common.profile.ProfileRemoteDataSource
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.account.delete.AccountDeleteContract.AccountDeleteStep
import com.dravivan.android.feature.settings.account.delete.AccountDeleteState.DeleteAccountViewState
import com.dravivan.android.feature.settings.account.delete.data.AccountDeleteRepository
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteApi
import com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteRemoteDataSource
import com.dravivan.android.feature.settings.account.delete.models.GingerAccountDeleteRequestNetwork
import com.dravivan.android.feature.settings.details.data.datasource.PersonalDetailsRemoteDataSourceImpl
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsApi
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsNetwork
import com.dravivan.android.feature.settings.details.data.network.PersonalDetailsResponseNetwork
import com.google.gson.Gson
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class AccountDeleteViewModelTest {

    /**
     * A dynamic proxy whose handler returns null for every call, so every Logger call does
     * nothing. Only methods returning a reference type or Unit can take that null; a method with a
     * primitive return type would throw when called.
     */
    private val logger = Proxy.newProxyInstance(Logger::class.java.classLoader, arrayOf(Logger::class.java)) { _, _, _ -> null } as Logger

    /** The account's personal details, with the birth date 1990-07-04. */
    private fun personalDetails() = PersonalDetailsRemoteDataSourceImpl(
        object : PersonalDetailsApi {
            // Only the birth date is filled in; every other field of PersonalDetailsNetwork keeps
            // its default, and the DOB check compares against this value.
            override suspend fun getPersonalDetails() = PersonalDetailsResponseNetwork(PersonalDetailsNetwork(birthDate = "1990-07-04"))
            // Any update call made through this source throws UnsupportedOperationException
            // instead of returning a response.
            override suspend fun updatePersonalDetails(body: PersonalDetailsNetwork) = throw UnsupportedOperationException()
        },
        ErrorManager(Gson(), logger)
    )

    /** The screen's view model over [repository], after its first load. */
    private fun viewModel(repository: AccountDeleteRepository) = AccountDeleteViewModel(
        AccountDeleteStateHolder(SavedStateHandle()),
        MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java)),
        repository,
        logger
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun onlyTheBirthDateOnTheAccountLeadsToTheDeleteConfirmation() {
        // Objenesis allocates the three data sources below without running a constructor, so all
        // of their fields stay null. Only personalDetails() is a fully built source.
        val objenesis = ObjenesisStd()
        // Dispatchers.Unconfined runs the repository's coroutine work on the calling thread
        // straight away, so results are in place once the looper has been idled.
        val repository = AccountDeleteRepository(
            objenesis.newInstance(com.dravivan.android.core.common.profile.ProfileRemoteDataSource::class.java),
            objenesis.newInstance(com.dravivan.android.feature.settings.account.delete.datasource.GingerAccountDeleteRemoteDataSource::class.java),
            objenesis.newInstance(com.dravivan.android.core.common.user.UserRepository::class.java),
            personalDetails(),
            Dispatchers.Unconfined,
            ErrorManager(Gson(), logger)
        )
        // The helper already idles the main looper, so the first load has settled here.
        val viewModel = viewModel(repository)
        val state = viewModel.stateHolder.state
        // The screen starts on the DOB step with its error flag false.
        assertEquals(AccountDeleteStep.Info(DeleteAccountViewState.Dob(false)), state.value.step)

        // These digits differ from the stored birth date only in the day, so the check must fail.
        viewModel.dobInput = "07051990"
        viewModel.onDobContinueClicked()
        // A mismatch keeps the DOB step but sets its error flag, and it also moves the snackbar
        // event into its triggered state.
        assertEquals(AccountDeleteStep.Info(DeleteAccountViewState.Dob(true)), state.value.step)
        // StateEventWithContentTriggered is the composestateevents type for a one-shot event that
        // is waiting to be consumed with its content.
        assertTrue(state.value.snackbar is StateEventWithContentTriggered)

        viewModel.dobInput = "07041990"
        viewModel.onDobContinueClicked()
        // A matching date replaces the DOB step with the Confirm view state.
        assertEquals(AccountDeleteStep.Info(DeleteAccountViewState.Confirm), state.value.step)
    }

    @Test
    fun aDeletionTheServerRefusesKeepsTheScreenAndShowsTheError() {
        // Robolectric's application context supplies working SharedPreferences and a
        // TelephonyManager for the real UserRepository.
        val context: Context = ApplicationProvider.getApplicationContext()
        // The preferences file is private to the test app and is named so that it is kept apart
        // from any other prefs file.
        val prefs = SharedPrefsDataSource(
            context.getSharedPreferences("account-delete-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
        )
        // The DAO and the user API are Mockito objects, so their unstubbed calls return Mockito's
        // default values.
        val userRepository = UserRepository(
            prefs,
            UserLocalDataSource(mock(UserSettingDao::class.java)),
            UserRemoteDataSource(mock(UserApi::class.java), ErrorManager(Gson(), logger)),
            EntityToRequestMapper(),
            ResponseToEntityMapper(),
            UserLocalRepository(prefs),
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        )
        // Kotlin's `by` delegation sends every ProfileApi call to a Mockito object, except
        // deleteAccount. deleteAccount throws an HttpException carrying status 500 and an empty
        // body.
        val profileApi = object : ProfileApi by mock(ProfileApi::class.java) {
            override suspend fun deleteAccount(userId: String): Unit = throw HttpException(Response.error<Unit>(500, "".toResponseBody()))
        }
        // The deletion request succeeds with no result, so only the profile delete fails in this
        // test.
        val gingerApi = object : GingerAccountDeleteApi by mock(GingerAccountDeleteApi::class.java) {
            override suspend fun requestAccountDeletion(request: GingerAccountDeleteRequestNetwork) {}
        }
        // Unlike the first test, every source here is fully built, so the delete path reaches the
        // failing deleteAccount.
        val repository = AccountDeleteRepository(
            ProfileRemoteDataSource(profileApi, NoContentResponseHandler(), ErrorManager(Gson(), logger)),
            GingerAccountDeleteRemoteDataSource(gingerApi),
            userRepository,
            personalDetails(),
            Dispatchers.Unconfined,
            ErrorManager(Gson(), logger)
        )
        val viewModel = viewModel(repository)

        // onDeleteClicked starts the delete; idling the looper runs the posted work until the HTTP
        // 500 has been handled.
        viewModel.onDeleteClicked()
        shadowOf(Looper.getMainLooper()).idle()
        // On failure the view model must not emit NavigationCommand.Back. Instead it must set
        // errorDialog and clear isLoading.
        assertNotEquals(NavigationCommand.Back, viewModel.navigationCommands.value)
        assertNotNull(viewModel.errorDialog.value)
        assertFalse(viewModel.stateHolder.state.value.isLoading)
    }
}
