package com.dravivan.android.auth.ui.sso.orglookup

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrgLookupFragment : Hilt_OrgLookupFragment<OrgLookupViewModel>() {

    /**
     * Names the ViewModel type the base class creates; it must match the generic argument.
     */
    override val viewModelClass = OrgLookupViewModel::class.java

    @Composable
    override fun Content(
        args: ComposeScreenViewModelArgs
    ) = HeadspaceTheme {
        // Wrapped in HeadspaceTheme so the stateful screen renders with the app theme.
        OrgLookupScreenStateful(
            viewModel
        )
    }
}
