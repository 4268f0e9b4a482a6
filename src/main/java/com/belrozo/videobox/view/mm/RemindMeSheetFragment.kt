/*
 * Shows a bottom sheet of preset reminder delays for one chat message and saves the chosen delay
 * as a reminder through a view model's repository. Fragment arguments are copied into companion
 * fields in setupData, and onClick reads them to record tracking events and call saveReminder. The
 * view model is created only in onViewCreated, after onCreateView has already built the list, so
 * clicks depend on onViewCreated having run. Choosing the zero-duration item does not save
 * anything; it dismisses the sheet and hands control to the subclass's onReminderFinished.
 */
package com.belrozo.videobox.view.mm

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belrozo.videobox.ptapp.ZoomLogEventTracking

import java.util.Calendar

import us.zoom.proguard.RemindMeSheetBinding
import us.zoom.proguard.RemindMeTimeAdapter
import us.zoom.proguard.MessengerInstProvider
import us.zoom.proguard.ToastHelper
import us.zoom.proguard.RemindMeTimeItem
import us.zoom.proguard.ReminderRepositoryProvider
import us.zoom.proguard.ReminderEventUtils
import us.zoom.proguard.RemindersViewModel
import us.zoom.proguard.RemindersViewModelFactory
import us.zoom.proguard.ReminderTrackingHelper
import us.zoom.proguard.ScreenUtils
import us.zoom.videomeetings.R

/**
 * Subclasses must implement onReminderFinished and supply messengerInst, which is used to build
 * the repository and the tracking data.
 */
abstract class RemindMeSheetFragment : BottomSheetDialogFragment(), View.OnClickListener, MessengerInstProvider {
    /**
     * The fields below live in the companion, so every instance of this sheet shares them and each
     * new sheet overwrites the previous values.
     */
    companion object {
        const val ARG_SESSION_ID = "session_id"

        const val ARG_MESSAGE_ID = "message_id"

        const val ARG_SERVER_TIME = "server_time"

        const val ARG_TIMEOUT = "timeout"

        const val ARG_IS_MSG_FROM_GROUP = "isMsgFromGroup"

        const val ARG_REMINDER_ACTION = "reminderAction"

        /**
         * Duration that marks the item which saves nothing and calls onReminderFinished instead.
         */
        protected const val ZERO_TIME = 0L

        /**
         * Option codes for getMillisUntil; FLAG_TWO also divides the display width in onResume.
         */
        protected const val FLAG_ONE = 1

        protected const val FLAG_TWO = 2

        const val TAG = "RemindMeSheetFragment"

        var sessionId = ""

        var messageId = ""

        var serverTime = 0L

        var timeout = 0

        var msgFromGroup = false

        /**
         * Stays null when the argument is absent, and then onClick records no set, edit or
         * reschedule event.
         */
        var reminderAction: Action? = null

        /**
         * Runs from the dialog's show listener, so the sheet opens fully expanded rather than at
         * its peek height.
         */
        fun onDialogShow(di: DialogInterface) {
            expandBottomSheet(di)
        }

        private fun expandBottomSheet(di: DialogInterface) {
            val d = di as BottomSheetDialog
            // If the dialog has no view with this id, nothing is changed and the default sheet
            // state stays.
            val bottomSheet = d.findViewById<View>(com.dravivan.android.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    enum class Action {
        SET, EDIT, RESCHEDULE
    }

    /**
     * Non-null only between onCreateView and onDestroy; reading binding outside that window
     * throws.
     */
    private var _binding: RemindMeSheetBinding? = null

    private val binding get() = _binding!!

    private lateinit var adapter: RemindMeTimeAdapter

    /**
     * Adds a divider between rows, using the app drawable when it resolves and the default divider
     * otherwise.
     */
    private fun setupViews() {
        val itemDecoration = DividerItemDecoration(
            context,
            RecyclerView.VERTICAL
        )

        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.zm_divider_line_decoration
        )?.let {
            itemDecoration.setDrawable(it)
        }

        binding.reminderTimeList.addItemDecoration(itemDecoration)

        binding.btnCancel.setOnClickListener(this)
    }

    /**
     * Each row in the list and the cancel button route their clicks here, since both register this
     * fragment as the listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.remind_me_time_layout -> {
                // The adapter is expected to store the row's position in the view's tag; this cast
                // needs an Int there.
                val pos = v.tag as Int

                val viewItem = adapter.getItem(pos)

                // The tracking event is sent before the duration is checked, so it fires for the
                // zero-duration item as well.
                reminderAction?.let {
                    val remindMe = ReminderTrackingHelper.generateChatEntityInfo(messengerInst, msgFromGroup, sessionId)
                    val reminderInfo = ReminderTrackingHelper
                        .generateChatMessageEntityInfo(messengerInst, sessionId, messageId)

                    when (it) {
                        Action.SET -> {
                            ReminderTrackingHelper.trackSetReminder(
                                messengerInst,
                                ReminderEventUtils.toEventType(viewItem.eventId()),
                                remindMe
                            )
                        }

                        Action.EDIT -> {
                            ReminderTrackingHelper.trackEditReminder(
                                messengerInst,
                                ReminderEventUtils.toEventType(viewItem.eventId()),
                                remindMe,
                                reminderInfo
                            )
                        }

                        Action.RESCHEDULE -> {
                            ReminderTrackingHelper.trackRescheduleReminder(
                                messengerInst,
                                ReminderEventUtils.toEventType(viewItem.eventId()),
                                remindMe,
                                reminderInfo
                            )
                        }
                    }
                }

                val duration = viewItem.duration()
                if (duration == ZERO_TIME) {
                    dismiss()
                    onReminderFinished()
                } else {
                    // The status is worked out from the reminder that exists before this save,
                    // using the timeout still held from the arguments.
                    ZoomLogEventTracking.eventTrackRemindMeFixedTime(
                        ReminderEventUtils
                            .toReminderStatus(
                                viewModel.repository().findReminder(sessionId, serverTime),
                                timeout
                            ), sessionId, serverTime, timeout,
                        viewItem.eventId()
                    )

                    // Without arguments nothing is saved, yet the sheet is still dismissed below.
                    arguments?.let {
                        sessionId = "${it.getString(ARG_SESSION_ID)}"
                        serverTime = it.getLong(ARG_SERVER_TIME)
                        // Milliseconds are cut down to whole seconds; for example, the three-hour
                        // item gives 10800000 / 1000 = 10800.
                        timeout = (duration / 1000L).toInt()
                        val result = saveReminder(
                            sessionId, serverTime, timeout
                        )

                        // Any nonzero result from the repository counts as failure and shows the
                        // error toast.
                        if (result != 0) {
                            ToastHelper.show(
                                getString(R.string.zm_mm_reminders_reminder_error_285622),
                                Toast.LENGTH_LONG
                            )
                        }
                    }

                    dismiss()
                }
            }

            R.id.btnCancel -> {
                dismiss()
            }
        }
    }

    // Milliseconds from now until 9 AM tomorrow (FLAG_ONE) or 9 AM on the coming Monday (FLAG_TWO).
    private fun getMillisUntil(option: Int): Long {
        // Both calendars read the clock at nearly the same moment, so the difference is the delay
        // from now. For example, at 22:30 FLAG_ONE moves to the next day at 9:00 and returns 10.5
        // h, which is 37800000 ms.
        val current = Calendar.getInstance()
        val target = Calendar.getInstance()
        when (option) {
            FLAG_ONE -> {
                target.add(Calendar.DAY_OF_YEAR, 1)
                target[
                    Calendar.HOUR] = 9
                target[
                    Calendar.MINUTE] = 0
                target[
                    Calendar.SECOND] = 0
                target[
                    Calendar.MILLISECOND] = 0
                target[
                    Calendar.AM_PM] = Calendar.AM
                return target.timeInMillis - current.timeInMillis
            }
            FLAG_TWO -> {
                // This sets the target to Monday within the calendar's current week, which may
                // already be in the past.
                target[
                    Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                target[
                    Calendar.HOUR] = 9
                target[
                    Calendar.MINUTE] = 0
                target[
                    Calendar.SECOND] = 0
                target[
                    Calendar.MILLISECOND] = 0
                target[
                    Calendar.AM_PM] = Calendar.AM
                // If that Monday 9:00 has passed, for example when it is now Wednesday afternoon,
                // seven days are added to reach the following Monday.
                if (current.timeInMillis > target.timeInMillis) {
                    target[
                        Calendar.DAY_OF_MONTH] = target[Calendar.DAY_OF_MONTH] + 7
                }
                return target.timeInMillis - current.timeInMillis
            }
        }
        // Any other option leaves the target unchanged, so the result is about zero.
        return target.timeInMillis - current.timeInMillis
    }

    private lateinit var viewModel: RemindersViewModel

    /**
     * The existing note is passed along so that setting a new time keeps it; the return value is
     * the repository's result code.
     */
    private fun saveReminder(
        sessionId: String,
        serverTime: Long,
        timeout: Int
    ): Int {
        return viewModel.repository().setReminder(
            sessionId,
            serverTime,
            timeout,
            getNote(sessionId, serverTime)
        )
    }

    private fun getNote(sessionId: String, serverTime: Long): String {
        val reminderInfo = viewModel.repository()
            .getReminderInfo(sessionId, serverTime)
        // When no reminder exists yet, the note is an empty string.
        return reminderInfo?.getNote().orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(
            DialogFragment.STYLE_NORMAL, R.style.ZMDialog_Material_Transparent
        )
    }

    /**
     * Uses the theme set in onCreate; the show listener expands the sheet each time it appears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
            .apply {
                setOnShowListener {
                    onDialogShow(it)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = RemindMeSheetBinding.inflate(inflater, container, false)
        // The views are set up first because setupData attaches the adapter to the list inside the
        // binding.
        setupViews()
        setupData()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so that the views are not kept after the fragment is destroyed.
        _binding = null
    }

    /**
     * The delays for the relative items are fixed, but the two clock-based items are computed once
     * here, so they go stale if the sheet stays open for a long time.
     */
    private fun setupData() {
        arguments?.let {
            sessionId = it.getString(ARG_SESSION_ID, "")
            messageId = it.getString(ARG_MESSAGE_ID, "")
            serverTime = it.getLong(ARG_SERVER_TIME)
            timeout = it.getInt(ARG_TIMEOUT)
            msgFromGroup = it.getBoolean(ARG_IS_MSG_FROM_GROUP, false)
            @Suppress("DEPRECATION")
            reminderAction = it.getSerializable(ARG_REMINDER_ACTION) as Action?
        }

        val label = getString(R.string.zm_mm_reminders_me_in_thirty_minutes_285622)
        // 1800000 ms is 30 minutes, 3600000 is one hour and 10800000 is three hours, matching the
        // labels.
        val item30 = RemindMeTimeItem(label, 1800000L, 172)
        val label2 = getString(R.string.zm_mm_reminders_me_in_an_hour_285622)
        val item1H = RemindMeTimeItem(label2, 3600000L, 173)
        val label3 = getString(R.string.zm_mm_reminders_in_three_hours_285622)
        val item3H = RemindMeTimeItem(label3, 10800000L, 174)
        val label4 = getString(R.string.zm_mm_reminders_in_tomorrow_at_nine_285622)
        val item1d9h = RemindMeTimeItem(
            label4,
            getMillisUntil(FLAG_ONE),
            175
        )
        val label5 = getString(R.string.zm_mm_reminders_next_monday_414206)
        val nextMondayItem = RemindMeTimeItem(
            label5,
            getMillisUntil(FLAG_TWO),
            176
        )
        val label6 = getString(R.string.zm_mm_reminders_custom_285622)
        // Zero duration sends a click on this item to onReminderFinished instead of a save.
        val customizeItem = RemindMeTimeItem(label6, ZERO_TIME, 177)

        val list = mutableListOf<RemindMeTimeItem>()
        list.add(item30)
        list.add(item1H)
        list.add(item3H)
        list.add(item1d9h)
        list.add(nextMondayItem)
        list.add(customizeItem)

        // The fragment is handed to the adapter as the click listener for the rows; the list order
        // is the display order.
        adapter = RemindMeTimeAdapter(list, this)
        binding.reminderTimeList.adapter = adapter
    }

    /**
     * On large screens the sheet is limited to half the display width and kept at the bottom
     * center; on other screens the default layout is left unchanged.
     */
    override fun onResume() {
        super.onResume()
        if (ScreenUtils.isLargeScreen(
                requireContext()
            )
        ) {
            val width: Int = ScreenUtils.getDisplayWidth(requireContext()) / FLAG_TWO
            val bottom = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            val d = dialog
            if (d != null) {
                val w = d.window
                w?.setGravity(bottom)
            }

            val d2 = dialog
            if (d2 != null) {
                val w2 = d2.window
                w2?.setLayout(width, LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The factory creates the repository from messengerInst; onClick, saveReminder and getNote
        // all use this view model afterwards.
        viewModel = ViewModelProvider(
            this,
            RemindersViewModelFactory(ReminderRepositoryProvider.getRepository(messengerInst))
        ).get(RemindersViewModel::class.java)

        // When reminders are turned off, the user sees a toast and the sheet closes without any
        // selection being made.
        if (!viewModel.repository().isRemindersEnabled()) {
            ToastHelper.show(
                resources.getString(R.string.zm_mm_reminders_disabled_285622),
                Toast.LENGTH_LONG
            )
            dismiss()
        }
    }

    /**
     * Called after dismiss when the zero-duration item is chosen; subclasses decide what to do
     * next.
     */
    abstract fun onReminderFinished()
}
