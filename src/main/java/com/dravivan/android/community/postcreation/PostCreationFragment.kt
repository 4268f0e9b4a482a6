/*
 * Hosts the post-creation screen in a fragment and draws PostCreationScreenStateful with the
 * inherited view model inside the app theme.
 */
package com.dravivan.android.community.postcreation

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.base.BaseComposeFragment as BasePostCreationFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The base class is passed here because Hilt then generates Hilt_PostCreationFragment as a
 * subclass of it, and this fragment extends that generated class.
 */
@AndroidEntryPoint(BasePostCreationFragment::class)
class PostCreationFragment : Hilt_PostCreationFragment<PostCreationViewModel>() {

    override val viewModelClass = PostCreationViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            PostCreationScreenStateful(viewModel)
        }
    }
}
