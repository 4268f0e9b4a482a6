/*
 * Draws the guest pass card from GuestPassViewModel's state, and any state other than
 * ShowGuestPassCard emits nothing, so the card takes no space. The stateless GuestPassCardPortrait
 * only lays out the texts, and the stateful wrapper adds the tap that navigates through the view
 * model.
 */
package com.dravivan.android.profilehost.profilemodular.ui.referrals

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.di.composeViewModel
import com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassState
import com.dravivan.android.profilehost.profilemodular.viewmodels.referrals.GuestPassViewModel

/**
 * The guest pass card, shown only in the ShowGuestPassCard state; a tap opens referrals.
 */
@Composable
fun GuestPassCardStateful(viewModelArgs: ComposeScreenViewModelArgs, modifier: Modifier = Modifier) {
    val viewModel = composeViewModel<GuestPassViewModel>(viewModelArgs)
    val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
    if (state is GuestPassState.ShowGuestPassCard) {
        // clickable is added to the caller's modifier and handed to the card's column, so the
        // whole card takes the tap.
        GuestPassCardPortrait(
            modifier = modifier.clickable(onClick = viewModel::onGuestPassClick),
            subtitle = stringResource(R.string.referrals_guest_pass_subtitle),
            title = stringResource(R.string.referrals_guest_pass_title),
        )
    }
}

@Composable
fun GuestPassCardPortrait(modifier: Modifier = Modifier, subtitle: String, title: String) {
    // The title sits above the subtitle even though the parameters list subtitle first, so callers
    // pass them by name.
    Column(modifier = modifier) {
        Text(text = title, style = HeadspaceTheme.typography.heading_S)
        Text(text = subtitle, style = HeadspaceTheme.typography.body_S)
    }
}
