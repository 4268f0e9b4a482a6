/*
 * Shows the stress program commitment screen as a Compose screen inside a data-bound layout. UI
 * callbacks go straight to the ViewModel. The ViewModel answers through its events, and the
 * activity turns each one into a time picker, a single-choice frequency dialog, a toast, or a jump
 * to the program's session screen. The companion builds this screen's intent and the session
 * screen's intent, both keyed "guidedProgramMetaData".
 */
package com.dravivan.android.stress.commitment

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.R
import com.dravivan.android.databinding.ActivityStressProgramCommitmentBinding
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.reminder.data.ReminderInterval
import com.dravivan.android.stress.commitment.composable.StressProgramCommitmentScreen
import unnamed.ReminderFrequencyTexts

/**
 * The stress program's commitment screen, opened from its overview before the first session.
 */
class StressProgramCommitmentActivity :
    Hilt_StressProgramCommitmentActivity<StressProgramCommitmentViewModel, ActivityStressProgramCommitmentBinding>() {

    override val layoutResId: Int = R.layout.activity_stress_program_commitment
    override val viewModelClass: Class<StressProgramCommitmentViewModel> = StressProgramCommitmentViewModel::class.java

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        viewBinding.composeView.setContent {
            // Recomposes whenever the state holder emits, and collects only while the activity's
            // lifecycle is at least started.
            val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
            StressProgramCommitmentScreen(
                state = state,
                onPrimaryButtonClick = viewModel::onPrimaryButtonClick,
                onRemindersCheckedChange = viewModel::onRemindersCheckedChange,
                onBackClick = viewModel::onBackClick,
                onChangeTime = viewModel::onChangeTime,
                onChangeFrequency = viewModel::onChangeFrequency
            )
        }
        // Observed with the activity as owner, so events stop arriving once it is destroyed.
        viewModel.events.observe(this) { event ->
            when (event) {
                is StressProgramCommitmentEvent.ShowTimePicker -> TimePickerDialog(
                    this,
                    { _, hour, minute -> viewModel.onTimeSelected(hour, minute) },
                    event.time.hour,
                    event.time.minute,
                    DateFormat.is24HourFormat(this)
                ).show()
                is StressProgramCommitmentEvent.ShowFrequencyPicker -> {
                    // The dialog's rows follow the order of values(), so a tapped position maps
                    // straight back to its interval, for example row 2 to intervals[2].
                    val intervals = ReminderInterval.values()
                    // first throws NoSuchElementException if some interval has no entry in
                    // ReminderFrequencyTexts.
                    val labels = intervals.map { interval ->
                        getString(ReminderFrequencyTexts.values().first { it.interval == interval }.textResId)
                    }.toTypedArray()
                    // The checked row is the position of the current interval; if it is not in the
                    // array, indexOf gives -1 and no row is checked.
                    AlertDialog.Builder(this)
                        .setSingleChoiceItems(labels, intervals.indexOf(event.selected)) { dialog, which ->
                            viewModel.onFrequencySelected(intervals[which])
                            // A single-choice list does not close on its own, so the dialog is
                            // dismissed as soon as a row is chosen.
                            dialog.dismiss()
                        }
                        .show()
                }
                is StressProgramCommitmentEvent.ProgramReady -> {
                    // The session screen is started by class name, so the class name string must
                    // match that activity.
                    startActivity(guidedProgramSessionIntent(this, event.program))
                    // Finishing means back from the session screen does not return to the
                    // commitment screen.
                    finish()
                }
                is StressProgramCommitmentEvent.ShowMessage ->
                    Toast.makeText(this, event.messageResId, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Both intents carry the program under the same "guidedProgramMetaData" extra key.
     */
    companion object {
        /**
         * The program's session screen (search graph's guidedProgramSessionActivity), by name,
         * with the program under the key it reads.
         */
        fun guidedProgramSessionIntent(context: Context, program: GuidedProgramMetaData): Intent =
            Intent().setClassName(context, "com.dravivan.android.guidedprogram.session.GuidedProgramSessionActivity")
                .putExtra("guidedProgramMetaData", program)

        fun createIntent(context: Context, program: GuidedProgramMetaData): Intent =
            Intent(context, StressProgramCommitmentActivity::class.java).putExtra("guidedProgramMetaData", program)
    }
}
