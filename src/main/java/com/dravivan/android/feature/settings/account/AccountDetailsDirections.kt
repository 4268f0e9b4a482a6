package com.dravivan.android.feature.settings.account

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dravivan.android.R

/**
 * The account details screen's move to the name edit screen, with the field EditFieldState reads.
 */
data class EditFieldDirections(val editType: AccountDetailsState.EditField) : NavDirections {
    override val actionId: Int = R.id.action_account_details_to_edit_field
    override val arguments: Bundle
        get() = bundleOf("editType" to editType)
}

/**
 * The account details screen's move to the email edit screen, with the email EditEmailState reads.
 */
data class EditEmailDirections(val currentEmail: String) : NavDirections {
    override val actionId: Int = R.id.action_account_details_to_edit_email
    override val arguments: Bundle
        get() = bundleOf("currentEmail" to currentEmail)
}
