/*
 * Each subclass fixes its row's label resource and button text, so callers pass only the value
 * and, for a few rows, a divider flag, a line count or a button choice. Every row except
 * SocialConnection and Spacer always shows a button.
 */
package com.dravivan.android.feature.settings.account

import com.dravivan.android.core.common.R

/**
 * One row of the account details list: a label, the value shown under it (bullets when masked) and
 * an optional button on the right.
 */
sealed class AccountDetailsItem(
    val labelRes: Int,
    val value: String,
    val isMasked: Boolean = false,
    val maxLines: Int = 1,
    val showButton: Boolean = false,
    val buttonRes: Int = 0,
    val includeDivider: Boolean = false,
) {
    class FirstName(firstName: String) :
        AccountDetailsItem(R.string.first_name, firstName, showButton = true, buttonRes = R.string.setting_edit)

    class LastName(lastName: String) :
        AccountDetailsItem(R.string.last_name, lastName, showButton = true, buttonRes = R.string.setting_edit)

    /**
     * Email is the only row that takes a divider flag; all the other rows keep the default of
     * false.
     */
    class Email(includeDivider: Boolean, email: String) :
        AccountDetailsItem(R.string.email, email, showButton = true, buttonRes = R.string.setting_edit, includeDivider = includeDivider)

    /**
     * The value is always the mask constant with isMasked set, so this row's text never comes from
     * the caller; with the defaults it has no button and buttonRes stays 0.
     */
    class SocialConnection(buttonText: Int = 0, hasButton: Boolean = false) :
        AccountDetailsItem(R.string.password, PASSWORD_MASK, isMasked = true, showButton = hasButton, buttonRes = buttonText)

    class SocialAccounts(websiteLabel: String) :
        AccountDetailsItem(R.string.social_accounts, websiteLabel, showButton = true, buttonRes = R.string.setting_edit)

    /**
     * maxLines lets long subscription details take more lines; the default keeps it to one.
     */
    class Subscription(subscriptionDetails: String, maxLines: Int = 1) :
        AccountDetailsItem(R.string.subscription, subscriptionDetails, maxLines = maxLines, showButton = true, buttonRes = R.string.learn_more)

    class DeleteAccount(deleteAccountText: String) :
        AccountDetailsItem(R.string.delete_account, deleteAccountText, showButton = true, buttonRes = R.string.community_post_action_delete)

    /**
     * Passes a label resource of 0 and otherwise keeps every default: no button, no divider and
     * one line.
     */
    class Spacer : AccountDetailsItem(0, "")

    companion object {
        private const val PASSWORD_MASK = "password"
    }
}
