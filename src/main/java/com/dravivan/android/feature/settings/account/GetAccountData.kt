/*
 * Loads the account and rebuilds the list of rows shown on the account details screen, then
 * publishes it through the view model's state. A pending email change is applied first. Next come
 * the account and its delete-request status, and rows are appended in a fixed order: names, email,
 * an optional social connection, social accounts, an optional subscription summary, and last
 * either the delete row or a spacer. isSaving is raised at the start and cleared at the end. If a
 * later step throws, only GetAccountDataErrorHandler resets it.
 */
package com.dravivan.android.feature.settings.account

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.core.interfaces.settings.SettingsDestination

internal suspend fun AccountDetailsViewModel.getAccountData() {
    state.isSaving.value = true

    // Apply a pending email change before reloading the account.
    state.newEmail?.also { newEmail ->
        try {
            accountSettingsRepository.changeEmail(email = newEmail)
        } catch (error: Throwable) {
            showErrorDialog(error = error)
        }
        // newEmail is cleared whether or not the change succeeded, so a failed change is not tried
        // again on the next load.
        state.newEmail = null
    }

    val userAccountData = accountSettingsRepository.getUserAccount(state.isCoachingAddOnEnabled)

    val isDeleteRequested = accountSettingsRepository.isDeleteRequested()

    val settingsDestination =
        accountSettingItemListHelper.savedStateHandle.require<SettingsDestination>("settingsDestination")

    val accounts = mutableListOf<AccountDetailsItem>().apply {
        // The name rows appear only when the screen was not opened as ACCOUNT_DETAILS.
        if (settingsDestination != SettingsDestination.ACCOUNT_DETAILS) {
            add(
                AccountDetailsItem.FirstName(firstName = userAccountData.firstName),
            )
            add(
                AccountDetailsItem.LastName(lastName = userAccountData.lastName),
            )
        }
    }
    // The divider appears only for standalone internal connections, which is also the case that
    // adds a default SocialConnection row after the email.
    accounts.add(
        AccountDetailsItem.Email(
            includeDivider = accountSettingItemListHelper.authRepository.isStandaloneInternalConnection,
            email = userAccountData.email,
        ),
    )

    // The standalone check runs first, so it wins even if isFacebook is also true. Facebook gets
    // an unlink button, and any other connection gets no row.
    when {
        accountSettingItemListHelper.authRepository.isStandaloneInternalConnection -> {
            AccountDetailsItem.SocialConnection()
        }

        accountSettingItemListHelper.authRepository.isFacebook -> {
            AccountDetailsItem.SocialConnection(
                buttonText = R.string.setting_unlink,
                hasButton = true,
            )
        }

        else -> null
    }?.also {
        accounts.add(
            it,
        )
    }

    // The labels are joined with commas, so accounts "A" and "B" give "A, B", and an empty list
    // gives an empty label.
    accounts += AccountDetailsItem.SocialAccounts(
        websiteLabel = userAccountData.socialAccounts.joinToString(", "),
    )

    val subscriptionDetails = with(accountSettingItemListHelper.stringProvider) {
        val currentRenewalTerm = userAccountData.currentRenewalTerm
        // With no next term, the row shows only the current term's text, and there is no row at
        // all if that is null too. With a next term, both are formatted into one string, the
        // current term falls back to the expired text, and line count is unlimited.
        when (
            val nextRenewalTerm =
                userAccountData.nextRenewalTerm
        ) {
            null -> {
                currentRenewalTerm?.let {
                    AccountDetailsItem.Subscription(
                        subscriptionDetails = invoke(it.textId),
                    )
                }
            }

            else -> {
                AccountDetailsItem.Subscription(
                    subscriptionDetails =
                        withArgs(
                            resId = com.dravivan.android.R.string.d2c_care_account_page_subscription_details,
                            invoke(currentRenewalTerm?.textId ?: com.dravivan.android.R.string.expired),
                            invoke(nextRenewalTerm.textId),
                        ),
                    maxLines = Int.MAX_VALUE,
                )
            }
        }
    }
    subscriptionDetails?.let {
        accounts.add(it)
    }

    if (!isDeleteRequested) {
        accounts.add(
            AccountDetailsItem.DeleteAccount(
                deleteAccountText =
                    accountSettingItemListHelper.stringProvider.invoke(
                        R.string.delete_account,
                    ),
            ),
        )
    } else {
        // Once deletion is requested, a Spacer replaces the delete row, so deletion cannot be
        // started again.
        accounts.add(
            AccountDetailsItem.Spacer(),
        )
    }

    state.accounts.value = accounts

    // loadingFlow simply mirrors the delete-request status.
    state.loadingFlow.value = isDeleteRequested

    state.isSaving.value = false
}
