/*
 * Hosts the organization lookup Compose screen in a Hilt-injected fragment and turns its view
 * model's commands into activity-level actions. Once the view loads, it observes the command
 * stream for as long as the view lives. An identity-provider command starts sign-in with the
 * connection name, and a Today-tab command tells AuthActivity the user is authenticated.
 */
package com.dravivan.android.auth.ui.sso.orglookup

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.dravivan.android.auth.AuthActivity
import com.dravivan.android.auth.ui.sso.orglookup.OrgLookupStateHolder.ViewCommand
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrgLookupFragment : Hilt_OrgLookupFragment<OrgLookupViewModel>() {

    override val viewModelClass = OrgLookupViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // The identity provider's sign-in starts from the activity; a signed-in user goes to Today.
        viewModel.stateHolder.state.value.viewCommandStream.observe(viewLifecycleOwner) { command ->
            when (command) {
                is ViewCommand.RedirectToIdentityProvider -> viewModel.signIn(requireActivity(), command.connectionName)
                // as? yields null when the host is not an AuthActivity, so in that case the
                // command is silently ignored.
                ViewCommand.RedirectToTodayTab -> (requireActivity() as? AuthActivity)?.onUserAuthenticated()
            }
        }
    }

    @Composable
    override fun Content(
        args: ComposeScreenViewModelArgs
    ) = HeadspaceTheme {
        // Receives the same view model whose command stream onViewLoad observes.
        OrgLookupScreenStateful(
            viewModel
        )
    }
}
