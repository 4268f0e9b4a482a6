/*
 * Compose fragment that renders BasecampGroupMeditationScreen inside HeadspaceTheme and passes it
 * the fragment's viewModel, whose type is set by viewModelClass.
 */
package com.dravivan.android.groupmeditation

import androidx.compose.runtime.Composable
import com.dravivan.android.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.groupmeditation.ui.BasecampGroupMeditationScreen
import unnamed.ComposeBaseFragment
import unnamed.HeadspaceTheme

class GroupMeditationFragment : ComposeBaseFragment<GroupMeditationViewModel>() {
    override val viewModelClass = GroupMeditationViewModel::class.java

    @Composable
    override fun Content(composeVMArgs: ComposeScreenViewModelArgs) {
        HeadspaceTheme { BasecampGroupMeditationScreen(viewModel = viewModel) }
    }
}
