/*
 * Hosts the challenge dashboard, a RecyclerView whose rows come from ChallengeDashboardAdapter.
 * The view model drives the screen through two streams, both observed in onViewLoad and bound to
 * this activity's lifecycle. The first is dashboardData, whose whole list is handed to the adapter
 * on every change. The second is an event channel that the activity turns into an error dialog, a
 * player launch or a share sheet.
 */
package com.dravivan.android.challenge.dashboard

import android.content.Intent
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.challenge.ui.dialog.error.ChallengeErrorDialogFragment
import com.dravivan.android.core.common.extensions.shareTextMessageViaShareSheet
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.databinding.ActivityChallengeBinding
import com.dravivan.android.core.common.base.BaseActivity
import unnamed.SpacingItemDecoration

class ChallengeDashboardActivity : Hilt_ChallengeDashboardActivity<ChallengeDashboardViewModel, ActivityChallengeBinding>() {
    override val viewModelClass = ChallengeDashboardViewModel::class.java

    override val layoutResId = R.layout.activity_challenge

    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewBinding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                resources.getDimension(com.dravivan.android.core.common.R.dimen.challenge_dashboard_modules_divider).toInt()
            )
        )
        val adapter = ChallengeDashboardAdapter(viewModel)
        viewBinding.recyclerView.setAdapter(adapter)
        // submitList receives each complete new list, so the adapter works out row changes itself
        // instead of being told single-row updates.
        viewModel.state.dashboardData.observe(this) { adapter.submitList(it) }

        // One-off events emitted by the view model
        viewModel.state.eventChannel.observe(this) {
            when (it) {
                is DashboardState.Event.Error -> {
                    // The tag lets the fragment manager find this dialog by name later.
                    ChallengeErrorDialogFragment().show(
                        supportFragmentManager,
                        "CHALLENGE_ERROR_DIALOG_TAG"
                    )
                }
                is DashboardState.Event.Loaded -> {
                    // All three metadata fields are set to the fixed value "challenge". They
                    // travel with the content items under the extras keys contentItems and
                    // playerMetadata.
                    val playerMetadata = PlayerMetadata(modeName = "challenge", modeSlug = "challenge", topicId = "challenge")
                    val intent = Intent(this, PlayerActivity::class.java)
                    intent.putExtra("contentItems", it.contentItems)
                    intent.putExtra("playerMetadata", playerMetadata)
                    startActivity(intent)
                }
                is DashboardState.Event.Share -> {
                    // The challenge name fills the placeholder in challenge_share_text, and the
                    // localized share label goes along as the second argument.
                    val shareText = getString(
                        com.dravivan.android.core.common.R.string.challenge_share_text,
                        it.challengeName
                    )
                    shareTextMessageViaShareSheet(
                        shareText,
                        getString(com.dravivan.android.core.common.R.string.share)
                    )
                }
            }
        }
    }
}
