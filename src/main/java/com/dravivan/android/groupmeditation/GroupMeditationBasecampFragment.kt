/*
 * Renders the group meditation basecamp screen with Compose and reacts to the view model's
 * reminder states. A Show state builds a bottom dialog wired back to the view model, Success and
 * Failure show snackbars, and Close finishes the hosting activity. The dialog is held only through
 * a weak reference, so the snackbar code must cope with it being gone. In that case Success falls
 * back to the fragment's own view, while Failure shows nothing.
 */
package com.dravivan.android.groupmeditation

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.groupmeditation.ui.GMBasecampScreen
import com.dravivan.android.groupmeditationdialog.GroupMeditationBottomDialog
import com.dravivan.android.groupmeditationdialog.GroupMeditationDialogHandler
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

@AndroidEntryPoint
class GroupMeditationBasecampFragment :
    Hilt_GroupMeditationBasecampFragment<GroupMeditationBasecampViewModel>() {

    override val viewModelClass: Class<GroupMeditationBasecampViewModel> =
        GroupMeditationBasecampViewModel::class.java

    /**
     * Each Show state sets this and replaces any earlier reference. The Success and Failure
     * branches read it to anchor snackbars on the dialog's window, and get() returns null once the
     * dialog is no longer strongly reachable.
     */
    var reminderDialog: WeakReference<GroupMeditationBottomDialog>? = null

    @Inject
    lateinit var notificationManager: HsNotificationManager

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            GMBasecampScreen(viewModel)
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)

        // The cast in the Show branch needs the view model to implement
        // GroupMeditationDialogHandler, or it throws ClassCastException when a dialog is first
        // requested.
        viewModel.reminderState.observe(viewLifecycleOwner) {
            when (it) {
                is ReminderState.Show -> reminderDialog =
                    WeakReference(
                        GroupMeditationBottomDialog(
                            requireContext(),
                            it.dialogData,
                            viewModel as GroupMeditationDialogHandler
                        )
                    )
                is ReminderState.Success -> {
                    // Prefer the open dialog's window, otherwise fall back to the fragment's view
                    val view = reminderDialog?.get()?.window?.decorView
                        ?: this@GroupMeditationBasecampFragment.view

                    view?.let { decorView ->
                        val success = R.string.gm_basecamp_reminder_success
                        HeadspaceSnackbar(decorView)
                            .setText(getString(success))
                            .setState(HeadspaceSnackbar.SnackbarState.SUCCESS)
                            .setDuration(DEFAULT_VALUE)
                            .setCloseButton()
                            .show()
                    }
                }
                is ReminderState.Failure -> {
                    // This branch has no fallback to the fragment's view, so a Failure that
                    // arrives without a live dialog window shows no snackbar.
                    val view = reminderDialog?.get()?.window?.decorView

                    view?.let { decorView ->
                        val title = getString(R.string.gm_basecamp_reminder_fail_title)
                        val description = getString(R.string.gm_basecamp_reminder_fail_description)
                        val text = SpannableStringBuilder().apply {
                            append(title)
                            append("\n")
                            // start is the offset just past the title and newline, so the
                            // underline covers only the description. For example, a 6-character
                            // title plus the newline gives start 7, and a 10-character description
                            // is underlined from 7 to 17.
                            val start = this.length
                            append(description)
                            // SPAN_INCLUSIVE_EXCLUSIVE extends the underline to text inserted at
                            // its start but not to text added after its end.
                            setSpan(
                                UnderlineSpan(),
                                start,
                                this.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }

                        // SpannedString copies the builder's text and its underline span into an
                        // immutable value before the snackbar gets it.
                        HeadspaceSnackbar(decorView)
                            .setText(SpannedString(text))
                            .setState(HeadspaceSnackbar.SnackbarState.SUBTITLED)
                            .setDuration(DEFAULT_VALUE)
                            .setTapClickListener(ReminderTapClickListener(this, 0))
                            .setCustomIcon(R.drawable.ic_bell_24dp, R.color.grey_800)
                            .setCustomActionImage(R.drawable.ic_caret_right_24dp, R.color.grey_800)
                            .show()
                    }
                }
                is ReminderState.Close -> activity?.finish()
            }
        }
    }

    companion object {
        /**
         * Both the success and failure snackbars pass this value to setDuration.
         */
        private const val DEFAULT_VALUE = 3000
    }
}
