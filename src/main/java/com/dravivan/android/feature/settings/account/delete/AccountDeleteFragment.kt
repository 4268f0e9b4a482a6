/*
 * Hosts the account deletion screen in a fragment, naming AccountDeleteViewModel as its view model
 * type and drawing the stateful Compose screen as its content.
 */
package com.dravivan.android.feature.settings.account.delete

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.di.composeViewModelsArgs
import com.dravivan.android.feature.settings.account.delete.composable.AccountDeleteScreenStateful
import com.dravivan.android.core.common.base.BaseComposeFragment

class AccountDeleteFragment : Hilt_AccountDeleteFragment<AccountDeleteViewModel>() {

    override val viewModelClass = AccountDeleteViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        // Arguments come from composeViewModelsArgs(); the args parameter goes unused.
        AccountDeleteScreenStateful(composeViewModelsArgs())
    }
}
