/*
 * Draws the join offer in Compose on top of the data-bound layout and turns the view model's
 * one-off events into dismissals. The loading flag and the event come from the shared
 * ChallengeJoinState. A tap on Join goes to the view model, and the dialog reacts only when an
 * event arrives.
 */
package com.dravivan.android.challenge.ui.dialog.join

import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseDialogFragment
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.databinding.DialogChallengeJoinBinding

/**
 * Offers the challenge of its "challenge" argument; it closes once the member joined, and shows
 * the challenge error dialog when the join fails.
 */
class ChallengeJoinDialogFragment : Hilt_ChallengeJoinDialogFragment<ChallengeJoinViewModel, DialogChallengeJoinBinding>() {

    override val viewModelClass = ChallengeJoinViewModel::class.java

    override val layoutResId: Int = R.layout.dialog_challenge_join

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        (viewBinding.root as ViewGroup).addView(ComposeView(requireContext()).apply {
            setContent {
                HeadspaceTheme {
                    // Starts as false until the LiveData emits, and drives the button's loading
                    // look while a join is in flight.
                    val isLoading by viewModel.state.isLoading.observeAsState(false)
                    val spacing = HeadspaceTheme.spacing
                    Column(modifier = Modifier.padding(spacing.large)) {
                        // The name comes from the challenge argument, which is read lazily from
                        // saved state and not observed, so it stays fixed for this dialog.
                        Text(text = viewModel.state.challenge.name, style = HeadspaceTheme.typography.heading_M)
                        Text(
                            text = stringResource(com.dravivan.android.core.common.R.string.challenge_join_message),
                            style = HeadspaceTheme.typography.body_M
                        )
                        // Bound to onJoinClick, which ignores taps while isLoading is true, so the
                        // spinner and the guard follow the same flag.
                        HeadspacePrimaryButton(
                            onClick = viewModel::onJoinClick,
                            modifier = Modifier.fillMaxWidth().padding(top = spacing.large),
                            buttonText = stringResource(com.dravivan.android.core.common.R.string.challenge_join_button),
                            isLoading = isLoading
                        )
                        // Closes without joining and sends no event.
                        TextButton(onClick = { dismiss() }, modifier = Modifier.fillMaxWidth()) {
                            Text(text = stringResource(com.dravivan.android.core.common.R.string.not_now))
                        }
                    }
                }
            }
        })
        // Observed with the view's lifecycle, so outcomes stop arriving once the view is
        // destroyed.
        viewModel.state.event.observe(viewLifecycleOwner) {
            when (it) {
                ChallengeJoinState.Event.Joined -> dismiss()
                // This dialog is dismissed first. The error dialog is then shown through the
                // parent's manager, so it does not depend on this dialog staying alive.
                ChallengeJoinState.Event.Error -> {
                    dismiss()
                    com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorDialogFragment()
                        .show(parentFragmentManager, "CHALLENGE_ERROR_DIALOG_TAG")
                }
                // The observed value is nullable, so this branch makes the when cover every case
                // and does nothing.
                null -> {}
            }
        }
    }
}
