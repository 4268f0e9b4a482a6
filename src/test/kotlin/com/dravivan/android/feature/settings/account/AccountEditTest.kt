/*
 * Tests account details navigation and the edit-field and edit-email view models over a real
 * UserRepository on a private preferences file. Dependencies the tests do not reach come from
 * unused(), and auth() builds an AuthRepository that answers only its JWT and its email-update
 * scope. Navigation results are read from LiveData, so the tests idle the Robolectric main looper
 * before reading them. accountDetails() builds a view model whose saved state carries the
 * destination that decides the delete flow.
 */
package com.dravivan.android.feature.settings.account

import android.app.Application
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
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
import com.dravivan.android.core.interfaces.auth.AuthRepository
import com.dravivan.android.core.interfaces.settings.SettingsDestination
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository
import com.dravivan.android.feature.settings.account.edit.email.EditEmailState
import com.dravivan.android.feature.settings.account.edit.email.EditEmailViewModel
import com.dravivan.android.feature.settings.account.edit.field.EditFieldState
import com.dravivan.android.feature.settings.account.edit.field.EditFieldViewModel
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AccountDeleteNavigation

@RunWith(RobolectricTestRunner::class)
class AccountEditTest {
    /**
     * For an interface, returns a proxy that answers every call with null. For a class, returns an
     * Objenesis instance created without running any constructor, so its fields hold default
     * values.
     */
    private inline fun <reified T> unused(): T =
        if (T::class.java.isInterface) Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
        else ObjenesisStd().newInstance(T::class.java)

    /** An auth repository that only knows its JWT and whether that JWT may update the email. */
    private fun auth(jwt: String, mayUpdateEmail: Boolean) =
        Proxy.newProxyInstance(AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
            when (method.name) {
                "getJwt" -> jwt
                "hasUpdateEmailScope" -> mayUpdateEmail
                else -> null
            }
        } as AuthRepository

    private val context: Application = ApplicationProvider.getApplicationContext()
    private val logger = unused<Logger>()
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("account-edit-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger)
    )
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(unused<UserSettingDao>()),
        UserRemoteDataSource(unused<UserApi>(), ErrorManager(Gson(), logger)),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        UserLocalRepository(prefs),
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    )
    /**
     * Only the user repository, the logger and an auth with an empty JWT and no update scope are
     * real inputs here. Dispatchers.Unconfined starts coroutines launched on it in the calling
     * thread, without handing them to another dispatcher.
     */
    private val accountSettingsRepository = AccountSettingsRepository(
        userRepository, unused(), unused(), unused(), unused(), auth("", false), unused(), unused(), logger,
        kotlinx.coroutines.Dispatchers.Unconfined
    )

    /**
     * screenTitle 0 and a false coaching add-on fill the other saved-state keys. Only the
     * destination varies between tests.
     */
    private fun accountDetails(destination: SettingsDestination): AccountDetailsViewModel {
        val handle = SavedStateHandle(
            mapOf("settingsDestination" to destination, "screenTitle" to 0, "isCoachingAddOnEnabled" to false)
        )
        return AccountDetailsViewModel(
            unused<MindfulTracker>(), accountSettingsRepository,
            AccountSettingItemListHelper(StringProvider(context), auth("", false), handle),
            AccountDetailsState(handle), unused(), unused(), unused()
        )
    }

    @Test
    fun withoutAnActiveSubscriptionAccountDetailsGoesToDeleteAndOtherDestinationsAskFirst() {
        val fromDetails = accountDetails(SettingsDestination.ACCOUNT_DETAILS)
        // From ACCOUNT_DETAILS, a check that finds no active subscription should navigate straight
        // to deletion with true and leave the saving flow off.
        fromDetails.checkSubscriptionForDelete(isUserA200 = true)
        // Pending main-looper tasks run first, so the navigation command is in navigationCommands
        // when it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NavigationCommand.To(AccountDeleteNavigation(true)), fromDetails.navigationCommands.value)
        assertFalse(fromDetails.state.savingFlow.value)

        val fromSubscription = accountDetails(SettingsDestination.ACCOUNT_SUBSCRIPTION_DETAILS)
        // From the subscription details destination, the same check opens the saving flow instead
        // of the deletion flow.
        fromSubscription.checkSubscriptionForDelete(isUserA200 = true)
        assertTrue(fromSubscription.state.savingFlow.value)
        assertFalse(fromSubscription.state.deletingFlow.value)
    }

    @Test
    fun rowClicksOpenTheirEditScreensAndTheFaqButtonClosesTheDeletionDialog() {
        val viewModel = accountDetails(SettingsDestination.ACCOUNT_SUBSCRIPTION_DETAILS)
        // A last-name row navigates to the field editor and passes, under editType, an
        // EditField.LastName holding the row's value.
        viewModel.onHandleItemClick(AccountDetailsItem.LastName("Lee"))
        shadowOf(Looper.getMainLooper()).idle()
        val toField = (viewModel.navigationCommands.value as NavigationCommand.To).directions
        assertEquals(com.dravivan.android.R.id.action_account_details_to_edit_field, toField.actionId)
        assertEquals("Lee", (toField.arguments.getSerializable("editType") as AccountDetailsState.EditField.LastName).getValue())

        // The email row navigates to the email editor and passes the current email under
        // currentEmail.
        viewModel.onHandleItemClick(AccountDetailsItem.Email(includeDivider = false, email = "a@b.c"))
        shadowOf(Looper.getMainLooper()).idle()
        val toEmail = (viewModel.navigationCommands.value as NavigationCommand.To).directions
        assertEquals(com.dravivan.android.R.id.action_account_details_to_edit_email, toEmail.actionId)
        assertEquals("a@b.c", toEmail.arguments.getString("currentEmail"))

        // The deletion dialog is opened first so the test can see onGoToFAQs close it and emit
        // FaqRedirect.
        viewModel.state.deletingFlow.value = true
        viewModel.onGoToFAQs()
        assertFalse(viewModel.state.deletingFlow.value)
        assertEquals(AccountDetailsState.NavigationEvent.FaqRedirect, viewModel.state.navigationEvents.value)
    }

    @Test
    fun aNameWithDigitsIsRejectedBeforeAnySave() {
        // The edit type in saved state selects the hint string and the saved message id, here the
        // ones for the first name.
        val state = EditFieldState(SavedStateHandle(mapOf("editType" to AccountDetailsState.EditField.FirstName("Ada"))))
        val viewModel = EditFieldViewModel(state, StringProvider(context), accountSettingsRepository, unused())
        assertEquals(context.getString(R.string.first_name), state.hint.value)
        assertEquals(R.string.edit_first_name, state.savedIndex)

        // A digit in the input triggers the special-characters error. Loading stays null, which
        // shows that no save was started.
        state.input.value = "Ada 2"
        viewModel.onPressSave()
        assertEquals(context.getString(R.string.special_characters_error), state.errorMessage.value)
        assertNull(state.loading.value)
    }

    @Test
    fun anEmailChangeWithoutTheUpdateScopeAsksToLogInAgainAndWithoutAJwtShowsAnError() {
        val handle = SavedStateHandle(mapOf("currentEmail" to "old@example.com"))
        val withoutScope = EditEmailState(handle)
        // A JWT without the email-update scope makes save ask for logout confirmation instead of
        // changing the email.
        val viewModel = EditEmailViewModel(unused(), withoutScope, accountSettingsRepository, auth("jwt", false))
        withoutScope.email.value = "new@example.com"
        viewModel.onPressSave()
        assertEquals(EditEmailState.UiEffect.ShowLogoutConfirmation, withoutScope.events.value)

        val withoutJwt = EditEmailState(handle)
        // With the scope granted but an empty JWT, save marks the email invalid and sets an error
        // dialog.
        val noJwt = EditEmailViewModel(unused(), withoutJwt, accountSettingsRepository, auth("", true))
        withoutJwt.email.value = "new@example.com"
        noJwt.onPressSave()
        assertEquals(false, withoutJwt.emailValid.value)
        assertTrue(noJwt.errorDialog.value != null)
    }
}
