/*
 * Shows a dialog pinned to the bottom of the screen that lists reminder intervals and reports the
 * chosen one. On view load it builds the list adapter from the view model's state items. It also
 * observes the state's action stream. An IntervalSelected action notifies the listener with the
 * interval in minutes and then dismisses the dialog. If no listener is set, a selection only
 * closes the dialog.
 */
package com.dravivan.android.reminder.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.Observer
import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.core.common.base.BaseDialogFragment

import unnamed.ReminderIntervalDialogActions.Action
import unnamed.ReminderIntervalDialogAdapter
import unnamed.ReminderIntervalDialogBinding
import com.dravivan.android.reminder.dialog.ReminderIntervalDialogViewModel

class ReminderIntervalDialogFragment : BaseDialogFragment<ReminderIntervalDialogViewModel, ReminderIntervalDialogBinding>() {

    interface OnIntervalSelectedListener {
        fun onIntervalSelected(intervalMin: Int)
    }

    lateinit var reminderIntervalDialogAdapter: ReminderIntervalDialogAdapter

    companion object {
        /**
         * Any action other than IntervalSelected is ignored. The listener is called before
         * dismiss, so it gets the value even though the dialog then closes.
         */
        fun handleAction(fragment: ReminderIntervalDialogFragment, action: Action) {
            if (action is Action.IntervalSelected) {
                fragment.listener?.onIntervalSelected(action.interval)
                fragment.dismiss()
            }
        }
    }

    /**
     * Set by the host before a selection arrives; null is allowed.
     */
    var listener: OnIntervalSelectedListener? = null
    override fun createComponent() {
        App.getApp().getComponent().createReminderIntervalDialogSubComponent().inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_reminder_interval_dialog

    override fun getViewModelClass(): Class<ReminderIntervalDialogViewModel> = ReminderIntervalDialogViewModel::class.java

    override fun getTheme(): Int = R.style.CustomDialog

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then.
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        val reminders = viewModel.state.items
        reminderIntervalDialogAdapter = ReminderIntervalDialogAdapter(reminders, viewModel, viewLifecycleOwner)
        viewBinding.remindersRecyclerView.adapter = reminderIntervalDialogAdapter
        // Tied to viewLifecycleOwner, so actions stop arriving once the view is destroyed.
        viewModel.state.actions.observe(viewLifecycleOwner, Observer<Action> {
            handleAction(this@ReminderIntervalDialogFragment, it)
        })
    }
}
