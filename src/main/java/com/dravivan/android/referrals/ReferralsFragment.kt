/*
 * Shows the user's referral link and a share button, drawn in Compose from ReferralsViewModel's
 * state flows. The view model starts fetching the link when it is created. The fragment collects
 * the link, loading and error flows, and the button calls onShareClick, which posts the link to
 * shareEvent. onViewLoad observes that event and opens a system chooser, which reports the picked
 * app to ReferralsBroadcastReceiver through a PendingIntent.
 */
package com.dravivan.android.referrals

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.widget.HeadspaceErrorState
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.referrals.viewmodels.ReferralsViewModel
import com.dravivan.android.referrals.workers.ReferralsBroadcastReceiver

/**
 * The guest-pass screen opened from the profile: the user's referral link and a share button.
 */
class ReferralsFragment : Hilt_ReferralsFragment<ReferralsViewModel>() {

    override val viewModelClass: Class<ReferralsViewModel> = ReferralsViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            // collectAsState recomposes this block whenever a flow changes. At first the link is
            // null and isLoading is false, which are the starting values in ReferralsState.
            val link by viewModel.state.link.collectAsState()
            val isLoading by viewModel.state.isLoading.collectAsState()
            val hasError by viewModel.state.hasError.collectAsState()
            // An error replaces the whole column. Retrying through loadLink clears hasError first,
            // so the column comes back while the new fetch runs.
            if (hasError) {
                HeadspaceErrorState({ viewModel.loadLink() })
            } else {
                Column(
                    modifier = Modifier.fillMaxSize().padding(HeadspaceTheme.spacing.medium),
                    verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.medium),
                ) {
                    Text(stringResource(R.string.referrals_guest_pass_title), style = HeadspaceTheme.typography.heading_S)
                    Text(stringResource(R.string.referrals_guest_pass_subtitle), style = HeadspaceTheme.typography.body_M)
                    link?.let { Text(it, style = HeadspaceTheme.typography.label_M) }
                    // The button stays disabled until a link exists, which matches the null check
                    // in onShareClick.
                    HeadspacePrimaryButton(
                        onClick = viewModel::onShareClick,
                        buttonText = stringResource(R.string.share),
                        isEnabled = link != null,
                        isLoading = isLoading,
                    )
                }
            }
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // Each link posted to shareEvent is handed to share.
        observe(viewModel.state.shareEvent) { link -> share(link) }
    }

    /** The chooser reports the picked app to ReferralsBroadcastReceiver, which records the share. */
    private fun share(link: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT gives the same PendingIntent for every share.
        // FLAG_IMMUTABLE stops the chooser from changing the receiver intent.
        val receiver = PendingIntent.getBroadcast(
            requireContext(),
            0,
            Intent(requireContext(), ReferralsBroadcastReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // The IntentSender overload of createChooser is what lets the receiver learn which app was
        // picked. The chooser title reuses the screen title.
        startActivity(Intent.createChooser(sendIntent, getString(R.string.referrals_guest_pass_title), receiver.intentSender))
    }
}
