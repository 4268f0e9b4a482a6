/*
 * Draws the teaser with Compose and passes its actions to TeaserViewModel. The picture comes
 * straight from the section held in the view model's state, while the two text lines are observed
 * from LiveData and show only once the view model has set them. Continue and back both go to the
 * view model. The view's only other job is to react to the openMain event by starting MainActivity
 * at the section's tab and finishing the host activity.
 */
package com.dravivan.android.onboarding.teaser

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.main.MainActivity

/**
 * The onboarding teaser after the reason screen: the chosen section's picture and two lines, and
 * continue, which opens the main screen at the section's tab and ends the onboarding.
 */
class TeaserFragment : Hilt_TeaserFragment<TeaserViewModel>() {

    override val viewModelClass = TeaserViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            // observeAsState gives null while the LiveData holds no value, so both lines below are
            // drawn through let and stay absent until a string resource id arrives.
            val title by viewModel.state.item1.observeAsState()
            val description by viewModel.state.item2.observeAsState()
            Column(
                modifier = Modifier.fillMaxSize().padding(HeadspaceTheme.spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.medium, Alignment.CenterVertically),
            ) {
                // The section is fixed by the navigation argument, so its image is read directly
                // instead of being observed.
                Image(painterResource(viewModel.state.section.imageId), contentDescription = null)
                title?.let { Text(stringResource(it), style = HeadspaceTheme.typography.heading_S) }
                description?.let { Text(stringResource(it), style = HeadspaceTheme.typography.body_M) }
                HeadspacePrimaryButton(onClick = viewModel::onContinueClick, buttonText = stringResource(R.string.continue_))
            }
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // Back is passed to the view model, which decides what happens next.
        handleBackButton { viewModel.onBackClick() }
        observe(viewModel.state.openMain) { section ->
            startActivity(MainActivity.createIntent(requireContext(), section.toMainTab()))
            // Finishing the host activity keeps the onboarding screens from sitting behind the
            // main screen. The safe call skips this if the fragment is no longer attached.
            activity?.finish()
        }
    }
}
