/*
 * Hosts the stress program overview: it gives the base class its layout and view model class,
 * renders the stateful Compose screen inside the layout's compose view, and turns each view model
 * event into navigation, a toast, the player or closing. Each opening event starts a new activity,
 * but only ProgramReady and Close also finish this one.
 */
package com.dravivan.android.stress.overview

import android.os.Bundle
import android.widget.Toast
import com.dravivan.android.R
import com.dravivan.android.databinding.ActivityStressProgramOverviewBinding
import com.dravivan.android.player.PlayerActivity
import com.dravivan.android.stress.commitment.StressProgramCommitmentActivity
import com.dravivan.android.stress.overview.composable.StressProgramOverviewScreenStateful

/**
 * The stress program's overview, opened from the explore and today modules and the guided program
 * deep links with the program under "guidedProgramMetaData".
 */
internal class StressProgramOverviewActivity :
    Hilt_StressProgramOverviewActivity<StressProgramOverviewViewModel, ActivityStressProgramOverviewBinding>() {

    override val layoutResId: Int = R.layout.activity_stress_program_overview
    override val viewModelClass: Class<StressProgramOverviewViewModel> = StressProgramOverviewViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // The screen receives the whole view model and reads its state from it, so the activity
        // passes no state of its own.
        viewBinding.composeView.setContent { StressProgramOverviewScreenStateful(viewModel) }
        // Observed with the activity as lifecycle owner, so the observer is tied to this
        // activity's lifecycle and is not registered again by hand.
        viewModel.events.observe(this) { event ->
            when (event) {
                // The stress program is opted into on its commitment screen.
                is StressProgramOverviewEvent.ProgramAlreadyStarted ->
                    startActivity(StressProgramCommitmentActivity.createIntent(this, event.program))
                is StressProgramOverviewEvent.ProgramReady -> {
                    // A ready program opens its guided session on the commitment screen and this
                    // overview finishes, so going back skips it, while an already started program
                    // leaves the overview on the stack.
                    startActivity(StressProgramCommitmentActivity.guidedProgramSessionIntent(this, event.program))
                    finish()
                }
                // A failed load shows the shared generic error string and keeps the overview open.
                StressProgramOverviewEvent.ProgramLoadFailed ->
                    Toast.makeText(this, com.dravivan.android.core.common.R.string.error, Toast.LENGTH_SHORT).show()
                is StressProgramOverviewEvent.ShowMessage ->
                    Toast.makeText(this, event.messageResId, Toast.LENGTH_SHORT).show()
                StressProgramOverviewEvent.Close -> finish()
                is StressProgramOverviewEvent.Play ->
                    startActivity(PlayerActivity.createIntent(this, event.videos.toTypedArray(), event.playerMetadata))
            }
        }
    }
}
