/*
 * A Hilt-injected Compose fragment for the community guidelines screen. It gives its view model
 * class to ComposeScreenFragment and, in Content, renders the stateful screen with the fragment's
 * viewModel inside HeadspaceTheme.
 */
package com.dravivan.android.community.guidelines

import androidx.compose.runtime.Composable

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs

import com.dravivan.android.core.common.base.BaseComposeFragment as ComposeScreenFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names ComposeScreenFragment as the base class, because the declared superclass
 * Hilt_CommunityGuidelinesFragment sits between this class and that base.
 */
@AndroidEntryPoint(ComposeScreenFragment::class)
class CommunityGuidelinesFragment : Hilt_CommunityGuidelinesFragment<CommunityGuidelinesViewModel>() {

    override val viewModelClass: Class<CommunityGuidelinesViewModel>
        get() = CommunityGuidelinesViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            CommunityGuidelinesScreenStateful(viewModel)
        }
    }
}
