/*
 * Drives the account details screen by turning row clicks into navigation or into values on the
 * shared AccountDetailsState, and runs the account deletion flow. Deletion starts in
 * checkSubscriptionForDelete. That method raises deletingFlow for anyone with an active
 * subscription, navigates straight to deletion when the screen was opened as ACCOUNT_DETAILS, and
 * otherwise raises savingFlow. onConfirmAccountDeleteDialog then carries the deletion out. The
 * view model keeps no fields of its own and writes only to the state object's flows, which
 * getAccountData in this package also fills.
 */
package com.dravivan.android.feature.settings.account

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapper
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.settings.SettingsDestination
import com.dravivan.android.feature.settings.account.AccountDetailsState.AccountState
import com.dravivan.android.feature.settings.account.AccountDetailsState.NavigationEvent
import com.dravivan.android.feature.settings.account.data.AccountSettingsRepository
import com.dravivan.android.feature.settings.account.delete.data.AccountDeleteRepository
import com.dravivan.android.feature.settings.data.SettingsRepository
import kotlinx.coroutines.launch
import unnamed.AccountDeleteNavigation

/**
 * The dependencies are public vals because getAccountData, an extension defined in another file,
 * and GetAccountDataErrorHandler read them directly.
 */
class AccountDetailsViewModel(
    mindfulTracker: MindfulTracker,
    val accountSettingsRepository: AccountSettingsRepository,
    val accountSettingItemListHelper: AccountSettingItemListHelper,
    val state: AccountDetailsState,
    val accountDeleteRepository: AccountDeleteRepository,
    val settingsRepository: SettingsRepository,
    val sentryWrapper: SentryWrapper,
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    init {
        // The state starts Idle. The confirm path switches it to Loaded, and its failure branch
        // puts it back to Idle.
        state.uiStateFlow.value = AccountState.Idle
    }

    override val screen: Screen
        get() = Screen.NotAScreen

    /**
     * isUserA200 is only passed on to AccountDeleteNavigation, and the delete row click always
     * passes false.
     */
    fun checkSubscriptionForDelete(isUserA200: Boolean) {
        val userSubscriptions = accountSettingsRepository.getUserSubscriptions()

        // An active content or coaching subscription blocks direct deletion; either one is enough.
        if (userSubscriptions.isContentSubscriptionActive ||
            userSubscriptions.isCoachingSubscriptionActive
        ) {
            state.deletingFlow.value = true
        } else {
            val settingsDestination =
                accountSettingItemListHelper.savedStateHandle.require<SettingsDestination>("settingsDestination")

            if (settingsDestination == SettingsDestination.ACCOUNT_DETAILS) {
                navigate(AccountDeleteNavigation(isUserA200))
            } else {
                // For any other destination, savingFlow is raised instead, and
                // onConfirmAccountDeleteDialog clears it again.
                state.savingFlow.value = true
            }
        }
    }

    fun onConfirmAccountDeleteDialog() {
        viewModelScope.launch {
            // The account is logged out only after the delete request returns, and the splash
            // redirect is emitted only if both calls succeed. If either throws, the state returns
            // to Idle and the error goes to Sentry, while savingFlow stays false because it was
            // cleared first.
            try {
                state.savingFlow.value = false
                state.uiStateFlow.value = AccountState.Loaded
                accountDeleteRepository.triggerDeleteAccount(false)
                settingsRepository.authRepository.logOut(false)
                state.navigationEvents.value = NavigationEvent.SplashRedirect
            } catch (error: Exception) {
                state.uiStateFlow.value = AccountState.Idle
                sentryWrapper.captureException(error) {}
            }
        }
    }

    /**
     * A row's click: the name rows open the name edit screen, the email row the email edit screen,
     * the social accounts row the social accounts page, the subscription row the subscription details
     * and the delete row the delete checks.
     */
    fun onHandleItemClick(item: AccountDetailsItem) {
        // Any other item, such as the SocialConnection or Spacer rows built by getAccountData,
        // ignores the click.
        when (item) {
            is AccountDetailsItem.FirstName -> navigate(EditFieldDirections(AccountDetailsState.EditField.FirstName(item.value)))
            is AccountDetailsItem.LastName -> navigate(EditFieldDirections(AccountDetailsState.EditField.LastName(item.value)))
            is AccountDetailsItem.Email -> navigate(EditEmailDirections(item.value))
            is AccountDetailsItem.SocialAccounts -> state.navigationEvents.value = NavigationEvent.SocialAccountsRedirect
            is AccountDetailsItem.Subscription -> navigate(ActionOnlyNavDirections(R.id.action_account_details_to_subscription_status))
            is AccountDetailsItem.DeleteAccount -> checkSubscriptionForDelete(isUserA200 = false)
            else -> Unit
        }
    }

    /** The subscriber-deletion dialog's FAQ button: the dialog closes and the FAQs open. */
    fun onGoToFAQs() {
        // deletingFlow is cleared before the redirect, so the dialog is not still raised when the
        // FAQs open.
        state.deletingFlow.value = false
        state.navigationEvents.value = NavigationEvent.FaqRedirect
    }

    /** The next button only shows, disabled, while a deletion is pending, so a click does nothing. */
    fun handleOnNextClick() = Unit
}
