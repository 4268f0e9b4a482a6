/*
 * Shows the user's message reminders as a filterable list, and handles what can be done with a
 * reminded message: play its audio, open, save, share, bookmark, delete or jump to it. The view
 * model supplies reminder data as a Result, which drives the loading, empty and list views. Tab
 * selection sets the filter, and onPause and onResume refresh it. Taps and long presses arrive
 * through the adapter's listener and the MessageActionListener callbacks, and feed menu builders
 * whose item ids are dispatched by onContextMenuItemClick, onFileMenuItemClick and the link and
 * meeting-number handlers. Audio playback shares playingMessage, mediaPlayer, the proximity
 * listener and the saved volume fields, and its stop paths reset them together. Saves that need
 * storage permission park their target in a pending field before asking, so
 * handleRequestPermissionResult can finish the same save later.
 */
package com.belrozo.videobox.view.mm

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.tabs.TabLayout
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.deeplink.DeepLinkViewModel
import com.belrozo.videobox.deeplink.observeDeepLink
import com.belrozo.videobox.livedata.RemindersLivedata
import com.belrozo.videobox.model.ScheduleMeetingBean
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZoomLogEventTracking
import com.belrozo.videobox.ptapp.mm.IMAudioSessionMgr
import com.belrozo.videobox.viewmodel.MMRemindersViewModel
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.zoom.core.helper.ZMLog
import us.zoom.libtools.receiver.HeadsetUtil
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.AlertDialogUtils
import us.zoom.proguard.BaseChatFragment
import us.zoom.proguard.BrowserUtils
import us.zoom.proguard.ChatActionUtils
import us.zoom.proguard.ChatMessengerInst
import us.zoom.proguard.ChatNavContext
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ChatUIHelper
import us.zoom.proguard.ContextMenuSheet
import us.zoom.proguard.CustomAlertDialog
import us.zoom.proguard.DeepLinkRepository
import us.zoom.proguard.DeepLinkViewModelFactory
import us.zoom.proguard.DefaultChatOption
import us.zoom.proguard.DeleteMessageDialog
import us.zoom.proguard.DeviceTypeUtils
import us.zoom.proguard.DlpUtils
import us.zoom.proguard.EmojiItem
import us.zoom.proguard.ExceptionReporter
import us.zoom.proguard.FileMenuItem
import us.zoom.proguard.FileTypeUtils
import us.zoom.proguard.FileUtils
import us.zoom.proguard.FragmentStyleUtils
import us.zoom.proguard.ImageUtils
import us.zoom.proguard.IntegrationAuthChecker
import us.zoom.proguard.IntegrationTypeUtils
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.LinkActionHandler
import us.zoom.proguard.LinkClickEvent
import us.zoom.proguard.LinkMenuItem
import us.zoom.proguard.MMRemindersViewModelFactory
import us.zoom.proguard.MediaSaveUtils
import us.zoom.proguard.MeetingNumberMenuItem
import us.zoom.proguard.MessageActionItem
import us.zoom.proguard.MessageActionListener
import us.zoom.proguard.MessageFileUtils
import us.zoom.proguard.MessageJumpUtils
import us.zoom.proguard.MessageMenuItem
import us.zoom.proguard.MessengerInst
import us.zoom.proguard.MessengerUtils
import us.zoom.proguard.NavContext
import us.zoom.proguard.ReminderMessageItem
import us.zoom.proguard.RemindersAdapter
import us.zoom.proguard.RemindersFragmentBinding
import us.zoom.proguard.RemindersRepositoryProvider
import us.zoom.proguard.Result
import us.zoom.proguard.SessionUtils
import us.zoom.proguard.SignOnState
import us.zoom.proguard.SimpleMessageDialog
import us.zoom.proguard.StickerUtils
import us.zoom.proguard.StoragePermissionUtils
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TemplateActionItem
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.UIUtils
import us.zoom.proguard.exhaustive
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.adapter.ZMMenuAdapter
import us.zoom.uicommon.model.EventAction
import us.zoom.uicommon.model.IUIElement
import us.zoom.videomeetings.R

/**
 * Implements MessageActionListener so the adapter can route message taps and long presses here,
 * and SensorEventListener so playback can follow the proximity sensor; the listener callbacks this
 * screen has no use for are left empty.
 */
class MMRemindersFragment :
    BaseChatFragment(),
    MessageActionListener,
    SensorEventListener {

    /**
     * Holds the keys, request codes and menu action ids that connect launch(), the argument checks
     * in onViewCreated, the share round trip through onActivityResult and the menu dispatch in
     * onContextMenuItemClick.
     */
    companion object {
        private const val TAG = "MMRemindersFragment"
        /**
         * SESSION_ID_KEY and MESSAGE_ID_KEY travel in the bundle handed to the session picker and
         * are read back from the result extras in onActivityResult, so the share knows which
         * message or file it is about.
         */
        private const val SESSION_ID_KEY = "session_id"
        private const val MESSAGE_ID_KEY = "message_id"
        /**
         * These keys are public so other code can build the same arguments. onViewCreated reads
         * both notification keys to pick a target reminder, and to decide whether a disabled
         * reminders feature should close the screen.
         */
        const val NOTIFICATION_SESSION_ID_KEY = "notification_session_id"
        const val NOTIFICATION_SERVER_TIME_KEY = "notification_server_time"
        private val CLASS_NAME: String = MMRemindersFragment::class.java.name

        /**
         * These are the request codes for the session picker; onActivityResult tells a message
         * share (118) from a file share (127) by them.
         */
        private const val REQUEST_CODE_SHARE_MESSAGE = 118
        private const val REQUEST_CODE_SHARE_FILE = 127

        /**
         * These are the ids of the long-press menu items. compareMenuItem orders the menu by them
         * and onContextMenuItemClick dispatches on them, so a new entry needs a dispatch case
         * there.
         */
        private const val MM_CONTEXT_MENU_ACTION_SHARE: Int = 9
        private const val MM_CONTEXT_MENU_ACTION_FORWORD: Int = 18
        private const val MM_CONTEXT_MENU_ACTION_SAVE_VIDEO: Int = 19
        private const val MM_CONTEXT_MENU_ACTION_COPY: Int = 21
        private const val MM_CONTEXT_MENU_ACTION_SAVE_IMAGE: Int = 27
        private const val MM_CONTEXT_MENU_ACTION_SAVE_EMOJI_TEXT: Int = 30
        private const val MM_CONTEXT_MENU_ACTION_BOOKMARK: Int = 51
        private const val MM_CONTEXT_MENU_ACTION_REMOVE_BOOKMARK: Int = 54
        private const val MM_CONTEXT_MENU_ACTION_OTHER_APP: Int = 57
        private const val MM_CONTEXT_MENU_ACTION_DELETE: Int = 72
        private const val MM_CONTEXT_MENU_ACTION_JUMP_TO_MESSAGE: Int = 297

        /**
         * Opens this fragment inside a SimpleActivity. The session key is always stored, even when
         * sessionId is null. The server time is stored only when it is given, so onViewCreated
         * later reads 0 for a missing time.
         */
        fun launch(
            activity: ZMActivity,
            sessionId: String? = null,
            serverTime: Long? = null
        ) {
            val args = Bundle()
            args.putString(NOTIFICATION_SESSION_ID_KEY, sessionId)
            if (serverTime != null) {
                args.putLong(NOTIFICATION_SERVER_TIME_KEY, serverTime)
            }
            SimpleActivity.show(
                activity, CLASS_NAME, args,
                0,
                false, true
            )
        }
    }

    /**
     * _binding is set in onCreateView and cleared in onDestroyView. The binding getter throws
     * outside that window, so view access from callbacks must stay within the view lifecycle.
     */
    private var _binding: RemindersFragmentBinding? = null
    private val binding: RemindersFragmentBinding
        get() = _binding!!

    /**
     * Both view models are scoped to the host activity: setupViewModel creates this one and
     * setupDeepLinking creates the deep-link one, both from onViewCreated.
     */
    private lateinit var viewModel: MMRemindersViewModel
    private lateinit var deepLinkingViewModel: DeepLinkViewModel
    /**
     * Created in onAttach. It places phone calls, joins meetings, runs meeting-number menu
     * actions, and takes the permission results whose request codes this class does not handle
     * itself.
     */
    private var permissionHandler: LinkActionHandler? = null

    /**
     * Weak references let the dismiss helpers close the last shown sheet without keeping it alive.
     * Each new sheet replaces the reference.
     */
    private var contextMenuRef: WeakReference<ContextMenuSheet>? = null
    private var multipleMenuRef: WeakReference<ContextMenuSheet>? = null

    /**
     * Volume bookkeeping for playback. savedVolume and targetVolume are -1 when unset, and
     * volumeAdjusted becomes true only after playAudioMessage has raised the music stream, which
     * restoreVolume later reverses.
     */
    private var volumeAdjusted = false
    private var savedVolume = -1
    private var targetVolume = -1

    // GIF waiting for the storage permission before it is saved to the gallery
    private var pendingGalleryFile: File? = null

    // GIF waiting for the storage permission before it is saved as a sticker
    private var pendingStickerFile: File? = null

    // Image waiting for the storage permission before it is saved
    private var pendingMessage: MMMessageItem? = null
    /**
     * The file index that goes with pendingMessage; it is replayed when request 125 is granted.
     */
    private var pendingFileIndex = 0

    // Video waiting for the storage permission before it is saved
    private var pendingVideoItem: MMMessageItem? = null

    /**
     * Holds the one message being played and, for types other than 56 and 57, its MediaPlayer.
     * playAudioMessage stops any earlier playback first, so at most one message plays at a time.
     */
    private var playingMessage: MMMessageItem? = null
    private var mediaPlayer: MediaPlayer? = null

    private var dialog: Dialog? = null

    // Voice messages played through the audio session do not report completion, so they end on a timer
    private val stopAudioRunnable = Runnable {
        playingMessage?.isPlaying = false
        playingMessage = null
        // Does the same reset as stopPlayAudioMessage and the completion listener: it updates the
        // playing indicator, stops the proximity listener and gives back the raised volume.
        viewModel.updatePlayingState()
        stopMonitorProximity()
        restoreVolume()
    }

    /**
     * Uses the main looper, so stopAudioRunnable runs on the UI thread, where the adapter and the
     * view model are touched.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * The adapter reports reminder actions through this listener and message actions through the
     * fragment itself, which is passed as the second argument.
     */
    private val messageAdapter = RemindersAdapter(object : RemindersAdapter.Listener {
        override fun onDeleteReminder(reminderInfo: IMProtos.ReminderInfo) {
            // Playback stops before the delete so a removed reminder does not leave its audio
            // running. A false result from deleteReminder shows an error toast instead.
            stopPlayAudioMessage()
            if (!viewModel.deleteReminder(reminderInfo)) {
                ToastUtils.showText(
                    getString(R.string.zm_mm_reminders_reminder_error_285622),
                    1
                )
            }
        }

        override fun onReminderOptionsClick(
            reminderInfo: IMProtos.ReminderInfo,
            isRemindMe: Boolean,
            reminderAction: RemindMeSheetFragment.Action
        ) {
            // Falls back to option index 0 when the view model has no index for this reminder. The
            // sheet then opens only while a host activity is attached.
            val optionIndex = viewModel.getReminderOptionIndex(reminderInfo) ?: 0
            if (getHostActivity() == null) {
                return
            }

            // The sheet is shown on the activity's fragment manager, not on this fragment's child
            // manager.
            ReminderOptionsSheetFragment.newInstance(
                reminderInfo.session,
                reminderInfo.msgId,
                reminderInfo.svrTime,
                optionIndex,
                isRemindMe,
                reminderAction
            )
                .show(requireActivity().supportFragmentManager, "RemindMeSheetFragment")
        }

        override fun onMessageLongClick(item: MMMessageItem?) {
            if (item != null) {
                showSelectContextDialog(item)
            }
        }

        override fun onScrollToPosition(position: Int) {
            // This is a one-shot scroll. The flag is cleared before scrolling, so later data
            // updates do not jump the list back to the notification target.
            if (viewModel.isNeedScrollToTarget()) {
                viewModel.setNeedScrollToTarget(false)
                binding.remindersList.scrollToPosition(position)
            }
        }
    }, this)

    /**
     * Orders the long-press menu. Remove bookmark rises to the top, Bookmark sinks below all
     * ordinary items, and Delete always comes last. Example: [Share, Copy, Bookmark, Jump, Delete]
     * becomes [Share, Copy, Jump, Bookmark, Delete]. With Remove bookmark instead, it becomes
     * [Remove bookmark, Share, Copy, Jump, Delete].
     */
    private val compareMenuItem = Comparator<MessageMenuItem> { t1, t2 ->
        if (t1.action == MM_CONTEXT_MENU_ACTION_DELETE) {
            return@Comparator 1
        } else if (t2.action == MM_CONTEXT_MENU_ACTION_DELETE) {
            return@Comparator -1
        } else if (t1.action == MM_CONTEXT_MENU_ACTION_BOOKMARK || t2.action == MM_CONTEXT_MENU_ACTION_REMOVE_BOOKMARK) {
            return@Comparator 1
        } else if (t2.action == MM_CONTEXT_MENU_ACTION_BOOKMARK || t1.action == MM_CONTEXT_MENU_ACTION_REMOVE_BOOKMARK) {
            return@Comparator -1
        }
        return@Comparator 0
    }

    /**
     * Does nothing when no sheet was shown or the sheet was already collected, and clears the
     * reference either way.
     */
    private fun dismissContextMenu() {
        contextMenuRef?.get()?.dismiss()
        contextMenuRef = null
    }

    private fun dismissMultipleMenu() {
        multipleMenuRef?.get()?.dismiss()
        multipleMenuRef = null
    }

    /**
     * Flattens the current reminder state into message items and skips reminders that have none.
     * While loading, or before any value arrives, the list is empty. The image viewer and the file
     * viewer use it to page through every message on the screen.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getAllMessageItems(): List<MMMessageItem> {
        val messageItems = ArrayList<MMMessageItem>()
        if (viewModel.getReminders().value is Result.Success) {
            // The unchecked cast only narrows the element type; the is-check above already
            // guarantees the Result.Success shape.
            val value = viewModel.getReminders().value as Result.Success<List<ReminderMessageItem>>
            for (reminderItem in value.data) {
                val item = reminderItem.messageItem
                if (item != null) {
                    messageItems.add(item)
                }
            }
        }
        return messageItems
    }

    /**
     * Returns true for a null, empty or non-existent path. onClickMessage drops a message of
     * another type from the image viewer only when both its preview path and its local path are
     * missing.
     */
    private fun isFileMissing(filepath: String?): Boolean {
        return filepath == null || filepath.length == 0 || !FileUtils.exists(filepath)
    }

    /**
     * Shows the join / call / message / copy menu for a meeting number
     */
    private fun showMeetingNumberMenu(value: String?) {
        // An empty or null number, or a detached fragment, shows no menu.
        if (StringUtils.isEmptyOrNull(value)) {
            return
        }
        if (context == null) {
            return
        }

        val adapter = ZMMenuAdapter<MeetingNumberMenuItem>(requireContext(), false)
        val items = ArrayList<MeetingNumberMenuItem>()
        // Menu ids 0 (join), 1 (call), 3 (send message) and 2 (copy) are passed unchanged to
        // permissionHandler. The send-message item is added only when the number is not a phone
        // number, so the rows read join, call, optional send message, copy.
        items.add(MeetingNumberMenuItem(getString(R.string.zm_btn_join_meeting), 0))
        items.add(MeetingNumberMenuItem(getString(R.string.zm_btn_call), 1))
        val meetingNumber = value!!
        if (!MessengerUtils.isPhoneNumber(meetingNumber)) {
            items.add(MeetingNumberMenuItem(getString(R.string.zm_sip_send_message_117773), 3))
        }
        items.add(MeetingNumberMenuItem(getString(R.string.zm_btn_copy), 2))
        adapter.addAll(items)

        val m = TextView(getHostActivity())
        TextViewCompat.setTextAppearance(m, R.style.ZMTextView_Medium)
        // set horizontal padding 20dp
        val p1 = UIUtils.dip2px(getHostActivity(), 20f)
        // At a density of 2, p1 is 40 px. That gives 40 px on the sides and top and 20 px at the
        // bottom of the title view.
        m.setPadding(p1, p1, p1, p1 / 2)
        m.text = getString(R.string.zm_msg_meetingno_hook_title, meetingNumber)

        // Choosing a row passes the adapter item and the number to onMeetingNumberMenuItemClick.
        // Touching outside closes the dialog.
        val dlg = CustomAlertDialog.Builder(requireContext())
            .setCustomView(m)
            .setAdapter(adapter) { _: DialogInterface?, which: Int ->
                onMeetingNumberMenuItemClick(adapter.getItem(which), meetingNumber)
            }
            .create()
        dlg.setCanceledOnTouchOutside(true)
        dlg.show()
    }

    /**
     * Restore volume to previous level
     */
    private fun restoreVolume() {
        try {
            // Without a host activity it returns before touching the stream, but the finally block
            // still clears the bookkeeping.
            val context: Context = getHostActivity() ?: return
            // The stream is set back only if it still sits at the raised level, so a level the
            // user chose during playback is kept. Example: saved 5 and target 12, with the stream
            // at 12, restores 5; with the stream at 10, it stays at 10.
            if (volumeAdjusted && savedVolume >= 0) {
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                if (audioManager != null && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == targetVolume) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0)
                }
            }
        } catch (ex: Exception) {
            ZMLog.e(TAG, ex, "restoreVolume exception")
        } finally {
            // These are cleared in every case, so a later restoreVolume call cannot reuse stale
            // levels.
            volumeAdjusted = false
            savedVolume = -1
            targetVolume = -1
        }
    }

    /**
     * Shows the open / copy menu for a link
     */
    private fun showLinkMenu(value: String) {
        // Needs an Activity context. Any other context is reported and no menu is shown.
        if (context == null) {
            return
        }
        if (context !is Activity) {
            ExceptionReporter.report(ClassCastException("MMRemindersFragment-> onClickMultipleMessage: ${context}"))
            return
        }

        val adapter = ZMMenuAdapter<LinkMenuItem>(requireContext(), false)
        val items = ArrayList<LinkMenuItem>()
        // Ids 0 (open) and 1 (copy) are handled by onLinkMenuItemClick. The title view below shows
        // the full link text.
        items.add(LinkMenuItem(getString(R.string.zm_mm_lbl_open_link_114679), 0))
        items.add(LinkMenuItem(getString(R.string.zm_mm_copy_link_68764), 1))
        adapter.addAll(items)

        val m = TextView(getHostActivity())
        TextViewCompat.setTextAppearance(m, R.style.ZMTextView_Medium)
        // set horizontal padding 20dp
        val p1 = UIUtils.dip2px(getHostActivity(), 20f)
        m.setPadding(p1, p1, p1, p1 / 2)
        m.text = value

        val dlg = CustomAlertDialog.Builder(requireContext())
            .setCustomView(m)
            .setAdapter(adapter) { _: DialogInterface?, which: Int ->
                onLinkMenuItemClick(adapter.getItem(which), value)
            }
            .create()
        dlg.setCanceledOnTouchOutside(true)
        dlg.show()
    }

    /**
     * Gets the deep-link view model, shared through the activity. observeDeepLink is given this
     * fragment's view lifecycle and child manager, and it receives dismiss() as its trailing
     * callback.
     */
    private fun setupDeepLinking() {
        val factory = DeepLinkViewModelFactory(DeepLinkRepository.getInstance(), ChatMessengerInst.getInstance())
        deepLinkingViewModel = ViewModelProvider(requireActivity(), factory).get(DeepLinkViewModel::class.java)
        val context = context
        if (context != null) {
            observeDeepLink(
                context,
                deepLinkingViewModel,
                viewLifecycleOwner,
                childFragmentManager,
                null
            ) {
                dismiss()
            }
        }
        // Share-link events are consumed once: getContentIfNotHandled hands the content only to
        // its first reader, so a re-delivered event does not open the share dialog a second time.
        deepLinkingViewModel.getShareLinkEvent().observe(viewLifecycleOwner) { itemEvent ->
            if (itemEvent != null && !itemEvent.hasBeenHandled) {
                val shareInfo = itemEvent.getContentIfNotHandled() ?: return@observe
                IMWelcomeToZoomShareLinkFragment.newInstance(shareInfo.sessionId, shareInfo.shareLink)
                    .show(childFragmentManager, "IMWelcomeToZoomShareLinkFragment")
            }
        }
    }

    /**
     * Builds the reminders view model from the shared messenger and navigation singletons, scoped
     * to the activity. It then binds the view model to the view: list state arrives through
     * LiveData and item changes through a flow.
     */
    private fun setupViewModel() {
        val repository = RemindersRepositoryProvider.getRepository(ChatMessengerInst.getInstance())
        val factory = MMRemindersViewModelFactory(
            repository,
            requireActivity().application,
            ChatMessengerInst.getInstance(),
            ChatNavContext.getInstance()
        )
        viewModel = ViewModelProvider(requireActivity(), factory).get(MMRemindersViewModel::class.java)

        // Loading shows the spinner, hides the empty view and clears the list. Success hides the
        // spinner and shows the empty view only for an empty list, then hands the data to the
        // adapter.
        viewModel.getReminders().observe(viewLifecycleOwner) { state ->
            when (state) {
                is Result.Loading -> {
                    binding.loadingView.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                    messageAdapter.setData(emptyList())
                }

                is Result.Success -> {
                    binding.loadingView.visibility = View.GONE

                    if (state.data.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                    } else {
                        binding.emptyView.visibility = View.GONE
                    }

                    messageAdapter.setData(state.data)
                }
            }.exhaustive
        }
        // Collection runs only while the view is at least STARTED and restarts when it returns
        // there. Each emitted update redraws the whole list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getMessageUpdates().collect {
                    messageAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Wires the list, the back and close buttons and the filter tabs. Tablet styling and the
     * landscape button choice are applied once here; onConfigurationChanged keeps the buttons in
     * step afterwards.
     */
    private fun setupViews() {
        binding.remindersList.setAdapter(messageAdapter)

        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }

        // In light mode, tablets get a white title bar, blue selected-tab text and indicator, and
        // the tablet back icon. In landscape, the close button replaces the back button.
        if (DeviceTypeUtils.isTablet(VideoBoxApplication.getNonNullInstance())) {
            if (!UIUtils.isDarkMode()) {
                binding.panelTitleBar.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.zm_white)
                )
                binding.tabLayout.setTabTextColors(
                    ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_title_header),
                    ContextCompat.getColor(requireContext(), R.color.zm_v2_btn_txt_blue_normal)
                )
                binding.tabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(requireContext(), R.color.zm_v2_btn_txt_blue_normal)
                )
                binding.btnBack.setImageDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.zm_ic_back_tablet)
                )
            }
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.btnBack.visibility = View.GONE
                binding.btnClose.visibility = View.VISIBLE
            }
        }
        // Each tab is tagged with its filter, so the listener compares tags rather than positions.
        // A tab that does not exist gets no tag, and selecting a tab with no matching tag changes
        // nothing but stops playback.
        binding.tabLayout.getTabAt(0)?.tag = RemindersLivedata.Companion.ReminderFilterType.All
        binding.tabLayout.getTabAt(1)?.tag = RemindersLivedata.Companion.ReminderFilterType.Upcoming
        binding.tabLayout.getTabAt(2)?.tag = RemindersLivedata.Companion.ReminderFilterType.Past

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switching filters stops playback, logs the tab (178, 179 or 180), sets that
                // filter's empty-state texts and asks the view model to filter again.
                stopPlayAudioMessage()
                val filterType = tab.tag
                if (filterType == RemindersLivedata.Companion.ReminderFilterType.All) {
                    ZoomLogEventTracking.eventTrackReminderTabs(178)
                    binding.emptySubTitle.setText(R.string.zm_mm_lbl_no_reminders_all_sub_title_285622)
                    binding.emptyTitle.setText(R.string.zm_mm_lbl_no_reminders_all_title_285622)
                    viewModel.setFilterType(RemindersLivedata.Companion.ReminderFilterType.All)
                } else if (filterType == RemindersLivedata.Companion.ReminderFilterType.Upcoming) {
                    ZoomLogEventTracking.eventTrackReminderTabs(179)
                    binding.emptySubTitle.setText(R.string.zm_mm_lbl_no_reminders_upcoming_sub_title_285622)
                    binding.emptyTitle.setText(R.string.zm_mm_lbl_no_reminders_upcoming_title_285622)
                    viewModel.setFilterType(RemindersLivedata.Companion.ReminderFilterType.Upcoming)
                } else if (filterType == RemindersLivedata.Companion.ReminderFilterType.Past) {
                    ZoomLogEventTracking.eventTrackReminderTabs(180)
                    binding.emptySubTitle.setText(R.string.zm_mm_lbl_no_reminders_past_sub_title_285622)
                    binding.emptyTitle.setText(R.string.zm_mm_lbl_no_reminders_past_title_285622)
                    viewModel.setFilterType(RemindersLivedata.Companion.ReminderFilterType.Past)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Start monitoring proximity sensor
     */
    private fun startMonitorProximity() {
        // Registers this fragment as the listener so that onSensorChanged can route audio. On a
        // device without a proximity sensor, playback simply goes without routing. Failures are
        // logged, not thrown.
        try {
            val context: Context = getHostActivity() ?: return
            val sm = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager? ?: return
            val proximitySensor = sm.getDefaultSensor(Sensor.TYPE_PROXIMITY) ?: return
            sm.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
        } catch (ex: Exception) {
            ZMLog.e(TAG, ex, "startMonitorProximity exception")
        }
    }

    /**
     * Stop monitoring proximity sensor
     */
    private fun stopMonitorProximity() {
        try {
            // Unregisters this fragment from every sensor. The stop paths call it so the listener
            // does not outlive playback.
            val context: Context = getHostActivity() ?: return
            (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(this)
        } catch (ex: Exception) {
            ZMLog.e(TAG, ex, "stopMonitorProximity exception")
        }
    }

    /**
     * Stop playing audio message
     *
     * @return true if stopped successfully
     */
    private fun stopPlayAudioMessage(): Boolean {
        // Always returns true. With nothing playing it returns at once and leaves the proximity
        // and volume state alone.
        val message = playingMessage ?: return true
        ZMLog.i(TAG, "stopPlayAudioMessage message: %s", message.messageId)
        message.isPlaying = false

        // Types 56 and 57 play through IMAudioSessionMgr, so stopping them also cancels the timed
        // stopAudioRunnable. Other types own a MediaPlayer, which is stopped, released and
        // dropped.
        if (message.messageType == 56 || message.messageType == 57) {
            IMAudioSessionMgr.getInstance().stopPlaySoundFile()
            handler.removeCallbacks(stopAudioRunnable)
        } else {
            val player = mediaPlayer ?: return true
            try {
                player.stop()
                mediaPlayer?.release()
            } catch (ex: Exception) {
                ZMLog.e(TAG, ex, "stopPlayAudioMessage exception")
            }
            mediaPlayer = null
        }
        playingMessage = null
        viewModel.updatePlayingState()
        stopMonitorProximity()
        restoreVolume()
        return true
    }

    /**
     * Route audio to ear phone or speaker based on proximity sensor
     */
    private fun routeAudioToEarSpeaker(isInProximity: Boolean) {
        // Moves playback between earpiece and speaker when the proximity sensor reports a change.
        // A MediaPlayer is paused around the audio-mode switch and resumed afterwards unless
        // pausing failed. Nothing happens when no message is playing, or when its player is not
        // currently playing.
        var needResume = true
        ZMLog.i(TAG, "routeAudioToEarSpeaker, b=%b", isInProximity)
        val context = context ?: return
        val message = playingMessage ?: return

        val type = message.messageType
        // needResume stays true only for MediaPlayer types, since the audio-session types are
        // never paused here.
        if (type != 56 && type != 57) {
            val player = mediaPlayer
            if (player == null || !player.isPlaying) {
                return
            }
            try {
                mediaPlayer?.pause()
            } catch (e: Exception) {
                ZMLog.e(TAG, e, "routeAudioToEarSpeaker, pause media player exception")
                needResume = false
            }
        } else {
            needResume = false
        }

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (type == 56 || type == 57) {
            // The audio-session types turn the loudspeaker off near the ear and on away from it,
            // and their playback is never paused.
            IMAudioSessionMgr.getInstance().setLoudspeakerStatus(!isInProximity)
        } else {
            try {
                if (isInProximity) {
                    // Near the ear the mode becomes MODE_IN_CALL, and away from it MODE_NORMAL.
                    // Each mode is set only when it differs from the current one, and errors are
                    // logged so the player still resumes.
                    if (audioManager.mode != AudioManager.MODE_IN_CALL) {
                        audioManager.mode = AudioManager.MODE_IN_CALL
                    }
                } else if (audioManager.mode != AudioManager.MODE_NORMAL) {
                    audioManager.mode = AudioManager.MODE_NORMAL
                }
            } catch (ex: Exception) {
                ZMLog.e(TAG, "SetAudioMode got an exception, cached-->")
                ZMLog.e(TAG, ex.message)
            }
        }

        // Only a MediaPlayer that was paused above without error is restarted.
        if (type != 56 && type != 57 && needResume) {
            try {
                mediaPlayer?.start()
            } catch (ex: Exception) {
                ZMLog.e(TAG, ex, "routeAudioToEarSpeaker, resume media player exception")
            }
        }
    }

    override fun onSessionLinkClick(sessionId: String?) {}

    override fun onCancelSelection() {}

    override fun onRefreshRequested() {}

    override fun onSelectionChanged() {}

    override fun onClickAvatar(view: View?, item: MMMessageItem?) {}

    override fun onLongClickAvatar(view: View?, item: MMMessageItem?) {}

    /**
     * Hides the keyboard, then closes the screen. On tablets it posts a close route result to the
     * fragment manager of type 1; on phones it finishes the fragment. On a tablet where that
     * manager is null, nothing closes.
     */
    override fun dismiss() {
        KeyboardUtils.hideSoftKeyboard(getHostActivity(), view)
        if (DeviceTypeUtils.isTablet(getHostActivity())) {
            val fragmentManager = getFragmentManagerByType(1)
            if (fragmentManager != null) {
                val bundle = Bundle()
                bundle.putString("route_action", "fragment_route_close")
                fragmentManager.setFragmentResult("tablet_chats_fragment_route", bundle)
            }
        } else {
            finishFragment(true)
        }
    }

    override fun onClickReply(item: MMMessageItem?) {}

    override fun onDismissPopup() {}

    override fun getChatOption(): ChatOption {
        return DefaultChatOption.getInstance()
    }

    override fun getMessengerInst(): MessengerInst {
        return ChatMessengerInst.getInstance()
    }

    override fun getNavContext(): NavContext {
        return ChatNavContext.getInstance()
    }

    override fun onClickThreadMore(item: MMMessageItem?) {}

    override fun onSelectModeChanged(enabled: Boolean) {}

    override fun onClickForwardedFrom(item: MMMessageItem?) {}

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Completes a share started by shareFile or shareMessage. The picker returns the original
     * bundle extras plus one selectedItem string. A result other than OK, a missing or blank id,
     * or an empty selection ends without sharing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_SHARE_FILE && resultCode == Activity.RESULT_OK && data != null) {
            val extras = data.extras ?: return
            val sessionId = extras.getString(SESSION_ID_KEY)
            val messageId = extras.getString(MESSAGE_ID_KEY)
            if (sessionId == null || sessionId.isBlank() || messageId == null || messageId.isBlank()) {
                return
            }

            val selectedItemValue = data.getStringExtra("selectedItem")
            if (StringUtils.isEmptyOrNull(selectedItemValue)) {
                return
            }
            // Only one destination is read, but it is wrapped in a list because the share helpers
            // take a list of sessions.
            val selectedItems = ArrayList<String>()
            if (selectedItemValue != null) {
                selectedItems.add(selectedItemValue)
            }
            if (selectedItems.isNotEmpty()) {
                doShareFile(selectedItems, sessionId, messageId)
            }
        } else if (requestCode == REQUEST_CODE_SHARE_MESSAGE && resultCode == Activity.RESULT_OK && data != null) {
            val extras = data.extras ?: return
            val sessionId = extras.getString(SESSION_ID_KEY)
            val messageId = extras.getString(MESSAGE_ID_KEY)
            if (sessionId != null && !sessionId.isBlank() && messageId != null && !messageId.isBlank()) {
                val selectedItemValue = data.getStringExtra("selectedItem")
                if (StringUtils.isEmptyOrNull(selectedItemValue)) {
                    return
                }
                val selectedItems = ArrayList<String>()
                if (selectedItemValue != null) {
                    selectedItems.add(selectedItemValue)
                }
                if (selectedItems.isNotEmpty()) {
                    doShareMessage(selectedItems, sessionId, messageId)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created on each attach, before any view exists, so link and permission actions are ready
        // once messages show.
        permissionHandler = ChatActionUtils.createLinkActionHandler(false)
    }

    /**
     * Landscape tablets show the close button, and every other case shows the back button.
     * setupViews sets this only for the tablet landscape case at creation; this callback also
     * switches back.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (context == null) {
            return
        }

        if (DeviceTypeUtils.isTablet(context) && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.btnBack.visibility = View.GONE
            binding.btnClose.visibility = View.VISIBLE
        } else {
            binding.btnBack.visibility = View.VISIBLE
            binding.btnClose.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the style this fragment resolves for itself before any view is created.
        FragmentStyleUtils.applyStyle(this, FragmentStyleUtils.getStyle(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = RemindersFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Unregistering comes first, so link events stop reaching this fragment. Playback is
        // stopped while the binding and the view model are still usable, and the binding is
        // dropped last.
        EventBus.getDefault().unregister(this)
        stopPlayAudioMessage()
        super.onDestroyView()
        _binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LinkClickEvent?) {
        // EventBus delivers link clicks on the main thread. Only an added and resumed fragment
        // reacts, so a screen covered by another one ignores them.
        if (!isAdded || !isResumed) {
            return
        }
        if (event != null && context != null) {
            val zoomMessenger = ChatMessengerInst.getInstance().zoomMessenger ?: return
            // A suspicious link shows the warning dialog only while the per-user
            // FTE_SUSPICIOUS_LINK_REMIND preference reads false. Otherwise the link opens like any
            // other: deep links go to the deep-link view model, and the rest go to the browser.
            val isSuspiciousLink = zoomMessenger.isSuspiciousWhenOpenLink(event.url, event.sessionId)
            val isReminded = PreferenceUtil.readBooleanValue(
                MessengerUtils.getUserPrefKey("FTE_SUSPICIOUS_LINK_REMIND", ChatMessengerInst.getInstance()),
                false
            )
            if (isSuspiciousLink && !isReminded) {
                showSuspiciousLinkDialog(event.sessionId, event.url)
            } else if (ChatMessengerInst.getInstance().isDeepLink(event.url)) {
                deepLinkingViewModel.handleDeepLink(event.url)
            } else {
                BrowserUtils.openUrl(context, event.url)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses deep-link handling and refreshes the reminders. onResume resumes and refreshes
        // again, so the list reloads on each return.
        deepLinkingViewModel.pause()
        viewModel.refresh()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is queued on the event task manager under this class name rather than handled
        // inline. The queued action checks that the UI it receives is an MMRemindersFragment
        // before calling handleRequestPermissionResult.
        getNonNullEventTaskManagerOrThrowException().pushLater(
            "MMRemindersFragment",
            object : EventAction() {
                override fun run(ui: IUIElement) {
                    if (ui is MMRemindersFragment) {
                        ui.handleRequestPermissionResult(requestCode, permissions, grantResults)
                    }
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        deepLinkingViewModel.resume()
        viewModel.refresh()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Only proximity readings with at least one value matter, and only while neither a
        // Bluetooth nor a wired headset is on.
        if (event?.sensor != null && event.sensor.type == Sensor.TYPE_PROXIMITY) {
            val values = event.values
            if (values != null && values.isNotEmpty()
                && !HeadsetUtil.getInstance().isBluetoothHeadsetOn()
                && !HeadsetUtil.getInstance().isWiredHeadsetOn()
            ) {
                val maxRange = event.sensor.maximumRange
                ZMLog.i(
                    TAG,
                    "onSensorChanged, TYPE_PROXIMITY, event.values[0]=%.2f, maxRange=%.2f",
                    event.values[0], maxRange
                )
                // Sensors whose range exceeds 3 count as near at a reading of 3.0 or less.
                // Smaller-range sensors count as near below their maximum. Example: with range
                // 5.0, a reading of 2.0 is near; with range 1.0, a reading of 1.0 is far and 0.0
                // is near.
                if (maxRange.toInt() > 3) {
                    routeAudioToEarSpeaker(event.values[0] <= 3.0f)
                } else {
                    routeAudioToEarSpeaker(event.values[0] < event.sensor.maximumRange)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewModel()
        // With reminders disabled, the screen closes with a toast only when arguments exist and
        // carry neither notification key. launch() always stores the session key, so a screen
        // opened through it stays open here.
        if (!viewModel.isRemindersEnabled()) {
            val args = arguments
            val isSessionMissing =
                args != null && !args.containsKey(NOTIFICATION_SESSION_ID_KEY)
            val isServerTimeMissing =
                arguments?.let { !it.containsKey(NOTIFICATION_SERVER_TIME_KEY) } == true
            if (isSessionMissing && isServerTimeMissing) {
                ToastUtils.showText(
                    resources.getString(R.string.zm_mm_reminders_disabled_285622),
                    1
                )
                dismiss()
                return
            }
        }
        setupViews()

        // A notification session id makes the view model target that reminder. A missing server
        // time reads as 0, because getLong returns its default here.
        arguments?.let { args ->
            val sessionId = args.getString(NOTIFICATION_SESSION_ID_KEY)
            if (sessionId != null) {
                arguments
                    ?.getLong(NOTIFICATION_SERVER_TIME_KEY, 0L)
                    ?.let { requestTime ->
                        viewModel.setNotificationTarget(sessionId, requestTime)
                    }
            }
        }

        // Deep linking and EventBus are set up after the early return above, and onDestroyView
        // undoes the registration.
        setupDeepLinking()
        EventBus.getDefault().register(this)
    }

    /**
     * Show dialog to confirm opening a suspicious link
     */
    private fun showSuspiciousLinkDialog(sessionId: String?, url: String?) {
        ChatUIHelper.getInstance().showSuspiciousLinkDialog(childFragmentManager, sessionId, url)
    }

    /**
     * Pick sessions to share the message to
     */
    private fun shareMessage(message: MMMessageItem) {
        // Types 59 and 60 may not be shared as text. The session and message ids ride in the
        // bundle so onActivityResult (request 118) can find the message, and a message with more
        // than one file is marked as a multi-message share.
        val type = message.messageType
        val canShareAsText = type != 59 && type != 60
        val messenger = ChatMessengerInst.getInstance().zoomMessenger ?: return

        val bundle = Bundle()
        bundle.putString(SESSION_ID_KEY, message.sessionId)
        bundle.putString(MESSAGE_ID_KEY, message.messageGuid)
        val isMultiMsg = message.fileList.size > 1
        ChatActionUtils.selectSessionsToShare(
            this, bundle, canShareAsText, false, messenger.isEnableMyNotes, 0,
            true,
            REQUEST_CODE_SHARE_MESSAGE, false,
            isMultiMsg
        )
    }

    /**
     * Jump to the message in its chat
     */
    private fun jumpToMessage(message: MMMessageItem?) {
        // Builds an anchor for the message and opens its chat at that point. The session id is
        // always the message's own; the branches only decide whether to jump. A message the user
        // sent in a session whose id is the user's own jid is followed only when that session is
        // My Notes.
        message ?: return

        val zoomMessenger = ChatMessengerInst.getInstance().zoomMessenger ?: return
        val myself = zoomMessenger.myself ?: return

        val anchorInfo = MMContentMessageAnchorInfo()
        anchorInfo.setMsgGuid(message.messageGuid)
        anchorInfo.setSendTime(message.serverSideTime)
        if (message.isGroupMessage) {
            anchorInfo.setSessionId(message.sessionId)
        } else if (!StringUtils.isSameString(myself.jid, message.sessionId)) {
            anchorInfo.setSessionId(message.sessionId)
        } else if (!StringUtils.isSameString(myself.jid, message.fromJid)) {
            anchorInfo.setSessionId(message.sessionId)
        } else {
            if (!SessionUtils.isMyNotes(message.sessionId, ChatMessengerInst.getInstance())) {
                return
            }
            anchorInfo.setSessionId(message.sessionId)
        }
        // Comments carry their thread id and thread server time so the thread opens at the reply.
        // Top-level messages pass true in place of null as the third argument.
        if (message.isComment) {
            anchorInfo.setComment(true)
            anchorInfo.setThrId(message.threadId)
            anchorInfo.setThrSvr(message.threadServerTime)
            MessageJumpUtils.jumpToMessage(this, anchorInfo, null, 0)
        } else {
            MessageJumpUtils.jumpToMessage(this, anchorInfo, true, 0)
        }
    }

    /**
     * Fetch the message again to retry a failed download
     */
    private fun retryDownload(message: MMMessageItem?) {
        // Needs both ids. Without a good connection it shows a network toast. A CMK download
        // failure is retried as a fresh tap through onClickMessage. Otherwise the message is
        // fetched again; if the request is accepted, the item is set to state 3 with error 0 and
        // the list is redrawn.
        message ?: return
        val messenger = getMessengerInst().zoomMessenger ?: return
        if (!StringUtils.isEmptyOrNull(message.messageId) && !StringUtils.isEmptyOrNull(message.sessionId)) {
            if (messenger.isConnectionGood) {
                if (MessageFileUtils.isCmkDownloadFailed(message)) {
                    onClickMessage(message)
                    return
                }
                val messageIds = arrayListOf(message.messageId)
                if (messenger.fetchHistoryMessagesByIDExpress(message.sessionId, messageIds)) {
                    message.messageState = 3
                    message.errorCode = 0
                    messageAdapter.notifyDataSetChanged()
                }
            } else {
                ToastUtils.showText(getString(R.string.zm_mm_msg_network_unavailable), 0)
            }
        }
    }

    /**
     * Play an audio message
     *
     * @param message The audio message to play
     * @return true if started playing successfully
     */
    private fun playAudioMessage(message: MMMessageItem): Boolean {
        // Plays a message whose local file exists, and returns false for a missing file or any
        // exception. Types 56 and 57 go through IMAudioSessionMgr, with a timer to end them; other
        // types use a new MediaPlayer whose completion listener does the cleanup. After starting,
        // it marks the message played, informs the view model and may raise the volume.
        ZMLog.i(TAG, "playAudioMessage message: %s", message.messageId)
        if (playingMessage != null) {
            stopPlayAudioMessage()
        }
        val filePath = message.localFilePath
        if (filePath != null && filePath.length != 0 && FileUtils.exists(filePath)) {
            playingMessage = message
            try {
                // The bookkeeping is reset before starting, so restoreVolume cannot act on values
                // left over from an earlier message.
                volumeAdjusted = false
                savedVolume = -1
                targetVolume = -1
                startMonitorProximity()
                if (message.messageType == 56 || message.messageType == 57) {
                    // Without a headset the loudspeaker is turned on; with a Bluetooth or wired
                    // headset it is turned off.
                    if (!HeadsetUtil.getInstance().isBluetoothHeadsetOn() && !HeadsetUtil.getInstance().isWiredHeadsetOn()) {
                        IMAudioSessionMgr.getInstance().setLoudspeakerStatus(true)
                    } else {
                        IMAudioSessionMgr.getInstance().setLoudspeakerStatus(false)
                    }
                    IMAudioSessionMgr.getInstance().playVoice(filePath)

                    // Any earlier timer is removed so it cannot end this message early. For
                    // example, an audioLength of 7 posts the stop 7000 ms later.
                    handler.removeCallbacks(stopAudioRunnable)
                    handler.postDelayed(stopAudioRunnable, (playingMessage!!.audioLength * 1000).toLong())
                } else {
                    val player = MediaPlayer()
                    mediaPlayer = player
                    // Completion does the same reset as stopPlayAudioMessage for the MediaPlayer
                    // path.
                    player.setOnCompletionListener { mp: MediaPlayer ->
                        try {
                            mp.stop()
                            mp.release()
                        } catch (ex: Exception) {
                            ZMLog.e(TAG, ex, "OnCompletionListener.onCompletion exception")
                        }
                        mediaPlayer = null
                        playingMessage?.isPlaying = false
                        playingMessage = null
                        viewModel.updatePlayingState()
                        stopMonitorProximity()
                        restoreVolume()
                    }
                    // The stream is closed once setDataSource has taken its descriptor. prepare is
                    // synchronous, so start can follow at once.
                    FileInputStream(filePath).use { mediaPlayer?.setDataSource(it.fd) }
                    mediaPlayer?.prepare()
                    mediaPlayer?.start()
                }

                message.isPlaying = true
                markAudioAsPlayed(message)
                viewModel.setPlayingMessage(message)

                val context: Context = getHostActivity() ?: return false
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                if (audioManager != null) {
                    // Raise a quiet stream so the voice message can be heard; restoreVolume() undoes it
                    savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    // Example: a saved volume of 5 out of a maximum of 15 is at or below 9 (60%),
                    // so the stream goes to 12 (80%). A saved volume of 10 is left as it is, and
                    // volumeAdjusted stays false.
                    if (savedVolume.toDouble() <= 0.6 * maxVolume) {
                        targetVolume = (maxVolume * 0.8).toInt()
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, targetVolume, 0)
                        volumeAdjusted = true
                    }
                }
                return true
            } catch (ex: Exception) {
                // The failure path releases the player, stops the sensor and falls through to
                // return false. For audio taps, onClickMessage then deletes the local file and
                // tries a download.
                ZMLog.e(TAG, ex, "playAudioMessage exception, audioFile=%s", message.localFilePath)
                playingMessage = null
                mediaPlayer?.release()
                mediaPlayer = null
                stopMonitorProximity()
            }
        }
        return false
    }

    /**
     * Set message as played
     */
    private fun markAudioAsPlayed(message: MMMessageItem) {
        // The local flag is set first so the list shows the change. The messenger's copy is
        // updated only when both the session and the message are found.
        message.isPlayed = true
        val messenger = ChatMessengerInst.getInstance().zoomMessenger ?: return
        val chatSession = messenger.getSessionById(message.sessionId) ?: return
        val messageObj = chatSession.getMessageById(message.messageId) ?: return
        messageObj.setAsPlayed(true)
    }

    /**
     * Show the reason a file could not be downloaded, with an option to retry
     */
    private fun showDownloadFailDialog(item: MMMessageItem?) {
        // Items that lack either the session id or the message id are ignored, and the dialog is
        // shown only when the host is a ZMActivity.
        if (item == null) {
            return
        }
        if (!StringUtils.isEmptyOrNull(item.sessionId) && !StringUtils.isEmptyOrNull(item.messageId)) {
            val context: Context = getHostActivity() ?: return
            if (context is ZMActivity) {
                val isDownloadFailed = MessageFileUtils.isCmkDownloadFailed(item)
                val type = item.messageType
                val isCommentType = type == 59 || type == 60
                // A CMK failure with error 5401 uses its own text, and other CMK failures include
                // the code. A failure that is neither CMK nor decrypt asks MessengerUtils for the
                // text. A decrypt failure, or an empty text from MessengerUtils, falls back to the
                // load-fail hint with the error code.
                val errorMsg: String? = if (isDownloadFailed) {
                    val errorCode = item.errorCode
                    if (errorCode == 5401) {
                        context.getString(R.string.zm_msg_pmc_download_file_fail_512893)
                    } else {
                        context.getString(R.string.zm_msg_cmk_download_fail_by_non_cmk_501736, errorCode)
                    }
                } else if (!item.isDecryptFailed) {
                    MessengerUtils.getErrorMessage(item.errorCode, item.decryptErrorCode)
                } else {
                    ""
                }
                val message = if (StringUtils.isEmptyOrNull(errorMsg)) {
                    context.getString(R.string.zm_msg_cmk_load_fail_by_non_cmk_hint_484336, item.errorCode)
                } else {
                    errorMsg
                }
                val tryAgainText = context.getString(R.string.zm_mm_lbl_try_again_70196)
                // CMK failures of types 59 and 60 pass an empty retry label. Every other case
                // offers Try again, which calls retryDownload.
                val okButtonText = if (isDownloadFailed && isCommentType) "" else tryAgainText
                AlertDialogUtils.showDialog(
                    context, true, "", message!!,
                    okButtonText,
                    { _: DialogInterface?, _: Int -> retryDownload(item) },
                    false, "",
                    { _: DialogInterface?, _: Int -> }, true,
                    context.getString(R.string.zm_btn_cancel), { _: DialogInterface?, _: Int -> }, false
                )
            }
        }
    }

    /**
     * Show the long click menu of a message
     */
    private fun showSelectContextDialog(item: MMMessageItem) {
        // Builds the long-press menu for one message and shows it as a sheet. The items depend on
        // the message type, its encryption and decrypt state, and the messenger's copy,
        // file-transfer, block and admin settings. A type's items come first, then bookmark, jump,
        // save video and delete, and compareMenuItem sorts the result.
        val context: Context = getHostActivity() ?: return
        val messenger = ChatMessengerInst.getInstance().zoomMessenger ?: return

        // Any sheet still open is closed first, so only one long-press menu is on screen.
        dismissContextMenu()
        val adapter = ZMMenuAdapter<MessageMenuItem>(getContext(), false)
        val items = ArrayList<MessageMenuItem>()

        val type = item.messageType
        // A message counts as end-to-end if it is one, or if the messenger option equals 2.
        // Decrypt failure counts from either the flag or a non-zero decrypt error code.
        val isE2E = item.isE2EMessage || messenger.e2eGetMyOption() == 2
        val isDecryptFailed = item.isDecryptFailed || item.decryptErrorCode != 0
        // Copy needs option 1, a non-empty body and a message that decrypted.
        val canCopy = messenger.msgCopyGetOption() == 1 && !TextUtils.isEmpty(item.body) && !isDecryptFailed

        when (type) {
            // Types 0, 1, 34 and 35 offer Share through the forward action, which goes through the
            // DLP check, plus Copy.
            0, 1, 34, 35 -> {
                if (!isDecryptFailed) {
                    items.add(MessageMenuItem(getString(R.string.zm_btn_share), MM_CONTEXT_MENU_ACTION_FORWORD))
                }
                if (canCopy) {
                    items.add(MessageMenuItem(getString(R.string.zm_mm_lbl_copy_message), MM_CONTEXT_MENU_ACTION_COPY))
                }
            }

            // Save image is always offered for these types. Share and Save as emoji need a message
            // that is not end-to-end and file transfer turned on. Save as emoji also needs a web
            // file id or a valid local image.
            4, 5, 27, 28 -> {
                if (!isE2E && !ChatMessengerInst.getInstance().isFileTransferDisabled) {
                    items.add(MessageMenuItem(getString(R.string.zm_btn_share), MM_CONTEXT_MENU_ACTION_SHARE))
                }
                items.add(
                    MessageMenuItem(
                        context.getString(R.string.zm_mm_btn_save_image),
                        MM_CONTEXT_MENU_ACTION_SAVE_IMAGE
                    )
                )
                if (item.canSaveAsEmoji() && (!TextUtils.isEmpty(item.webFileId) || ImageUtils.isValidImage(item.localFilePath))
                    && !isE2E && !ChatMessengerInst.getInstance().isFileTransferDisabled
                ) {
                    items.add(
                        MessageMenuItem(
                            context.getString(R.string.zm_mm_lbl_save_emoji_160566),
                            MM_CONTEXT_MENU_ACTION_SAVE_EMOJI_TEXT
                        )
                    )
                }
            }

            // Types 10 and 11 offer Share when allowed, and always Open with another app.
            10, 11 -> {
                if (!isE2E && !ChatMessengerInst.getInstance().isFileTransferDisabled) {
                    items.add(MessageMenuItem(getString(R.string.zm_btn_share), MM_CONTEXT_MENU_ACTION_SHARE))
                }
                items.add(
                    MessageMenuItem(
                        context.getString(R.string.zm_btn_open_with_app_14906),
                        MM_CONTEXT_MENU_ACTION_OTHER_APP
                    )
                )
            }

            // Types 59 and 60 use the forward action for Share, so their text passes the DLP
            // check.
            59, 60 -> {
                if (!isE2E && !ChatMessengerInst.getInstance().isFileTransferDisabled) {
                    items.add(MessageMenuItem(getString(R.string.zm_btn_share), MM_CONTEXT_MENU_ACTION_FORWORD))
                }
                if (canCopy) {
                    items.add(
                        MessageMenuItem(
                            context.getString(R.string.zm_mm_lbl_copy_text_137127),
                            MM_CONTEXT_MENU_ACTION_COPY
                        )
                    )
                }
            }

            // Types 32 and 33 save through the GIF paths of saveImage and saveEmoji.
            32, 33 -> {
                items.add(
                    MessageMenuItem(
                        context.getString(R.string.zm_mm_btn_save_image),
                        MM_CONTEXT_MENU_ACTION_SAVE_IMAGE
                    )
                )
                if (!isE2E && !ChatMessengerInst.getInstance().isFileTransferDisabled) {
                    items.add(
                        MessageMenuItem(
                            context.getString(R.string.zm_mm_lbl_save_emoji_160566),
                            MM_CONTEXT_MENU_ACTION_SAVE_EMOJI_TEXT
                        )
                    )
                }
            }
        }
        // Exactly one bookmark entry is added, matching the current state. Jump to message is
        // added for every type.
        if (item.isBookmarked) {
            items.add(
                MessageMenuItem(
                    getString(R.string.zm_mme_menu_bookmark_remove_274700),
                    MM_CONTEXT_MENU_ACTION_REMOVE_BOOKMARK
                )
            )
        } else {
            items.add(
                MessageMenuItem(
                    getString(R.string.zm_mme_menu_bookmark_274700),
                    MM_CONTEXT_MENU_ACTION_BOOKMARK
                )
            )
        }
        items.add(
            MessageMenuItem(
                getString(R.string.zm_mm_jump_to_message_210513),
                MM_CONTEXT_MENU_ACTION_JUMP_TO_MESSAGE
            )
        )
        // Save video depends on the file name, not the message type; saveVideo later acts only on
        // types 10 and 11.
        if (!isDecryptFailed && FileTypeUtils.isVideo(FileTypeUtils.getFileType(item.fileName))) {
            items.add(
                MessageMenuItem(
                    context.getString(R.string.zm_mm_btn_save_video_315835),
                    MM_CONTEXT_MENU_ACTION_SAVE_VIDEO
                )
            )
        }

        // A one-to-one buddy counts as active when none is found or when its account status is 0.
        // Groups always count as active.
        val buddy = if (item.isGroupMessage) null else messenger.getBuddyWithJID(item.sessionId)
        val isBuddyActive = item.isGroupMessage || buddy == null || buddy.accountStatus == 0
        val isBlocked = !item.isGroupMessage && messenger.blockUserIsBlocked(item.sessionId)
        // Own messages can be removed
        val canDelete = isBuddyActive && !isBlocked && item.isMyMessage()
                && ChatMessengerInst.getInstance().isCanChat(item.messageId)
                && (!ChatMessengerInst.getInstance().isAnnouncement(item.messageId)
                || ChatMessengerInst.getInstance().isAdmin(item.messageId))
        // Channel admins can delete messages of others
        val isChannelAdmin = isBuddyActive && !isBlocked && messenger.IsEnableChannelAdminDeleteMsg()
                && ChatMessengerInst.getInstance().isRoom(item.sessionId)
                && ChatMessengerInst.getInstance().isAdminOrSubAdmin(item.sessionId)
        // Even when deletion is allowed, an end-to-end message gets the entry only in My Notes,
        // when editing is permitted and its state is 7 or 2, or for a channel admin. The admin
        // flag is stored in the item so onContextMenuItemClick can choose the dialog text.
        if (canDelete || isChannelAdmin) {
            val canEditE2E = isE2E && messenger.e2eGetCanEditMessage()
                    && (item.messageState == 7 || item.messageState == 2)
            if (!isE2E || SessionUtils.isMyNotes(item.sessionId, ChatMessengerInst.getInstance())
                || canEditE2E || isChannelAdmin
            ) {
                items.add(
                    MessageMenuItem(
                        context.getString(if (isChannelAdmin) R.string.zm_lbl_delete else R.string.zm_btn_remove),
                        MM_CONTEXT_MENU_ACTION_DELETE,
                        ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_desctructive),
                        isChannelAdmin
                    )
                )
            }
        }

        // sortWith is stable, so items of equal rank keep their insertion order.
        items.sortWith(compareMenuItem)
        adapter.addAll(items)

        // A host that is not a ZMActivity is reported and no sheet is shown, because the sheet
        // needs that activity's fragment manager.
        if (context !is ZMActivity) {
            ExceptionReporter.report(ClassCastException("MMRemindersFragment-> showSelectContextDialog: $context"))
            return
        }
        val supportFragmentManager = context.supportFragmentManager
        val sheet = ContextMenuSheet.builder(context)
            .setMenuAdapter(adapter) { _: View?, which: Int ->
                val menuItem = adapter.getItem(which)
                if (menuItem != null) {
                    onContextMenuItemClick(menuItem, item)
                }
            }
            .build()
        sheet.show(supportFragmentManager)
        contextMenuRef = WeakReference(sheet)
    }

    override fun onItemCheckChanged(view: View?, position: Int, checked: Boolean) {}

    override fun onClickSender(view: View?, item: MMMessageItem?) {}

    override fun onTemplateElementsClick(sessionId: String?, elements: List<MessageTemplateItems.Element>?) {}

    override fun onClickChannel(sessionId: String?) {}

    override fun onClickMessageStatus(view: View?, item: MMMessageItem?) {}

    override fun onClickRetry(item: MMMessageItem?) {}

    override fun onClickTranslate(item: MMMessageItem?) {}

    /**
     * Opens the reply thread through the message navigator, and only for a ZMActivity host.
     */
    override fun onClickThreadReplies(item: MMMessageItem?) {
        if (item == null) {
            return
        }
        if (getHostActivity() !is ZMActivity) {
            return
        }
        if (getHostActivity() is ZMActivity) {
            val activity = getHostActivity() as ZMActivity?
            if (activity != null) {
                getNavContext().getMessageNavigator().openThread(activity, this, item)
            }
        }
    }

    override fun onClickMention(jid: String?) {}

    override fun onLongClickMessage(message: MMMessageItem?): Boolean {
        return false
    }

    override fun onExitSelectionMode() {}

    /**
     * Save a GIF or an image file as a sticker
     */
    fun saveEmoji(item: MMMessageItem?) {
        // Messages other than types 32 and 33 become private stickers from their web file. Types
        // 32 and 33 are saved from the local GIF file once the storage permission (request 123) is
        // held.
        if (item == null) {
            return
        }

        val type = item.messageType
        if (type != 33 && type != 32) {
            val webFileId = item.webFileId
            if (webFileId != null && !webFileId.isBlank()) {
                val zoomFileContentMgr = ChatMessengerInst.getInstance().zoomFileContentMgr ?: return
                val zoomFile = zoomFileContentMgr.getFileWithWebFileID(item.webFileId) ?: return
                val size = zoomFile.fileSize
                // The file object is needed only for its size and is released right after reading
                // it.
                zoomFileContentMgr.destroyFileObject(zoomFile)

                // 8 MB
                if (size > 8388608L) {
                    SimpleMessageDialog.newInstance(R.string.zm_msg_sticker_too_large, false)
                        .show(childFragmentManager, SimpleMessageDialog::class.java.name)
                    return
                }
                val stickerMgr = ChatMessengerInst.getInstance().zoomPrivateStickerMgr ?: return
                // Results are handled this way: 0 saves with no message, 2 or 4 shows the
                // duplicate toast, 5 shows the save-failed toast, and any other code returns
                // without a message.
                val errcode = stickerMgr.makePrivateSticker(item.webFileId)
                if (errcode != 0) {
                    if (errcode == 2 || errcode == 4) {
                        ToastUtils.showTextRes(R.string.zm_msg_duplicate_emoji, 1)
                        return
                    }
                    if (errcode != 5) {
                        return
                    }
                }
                if (errcode != 0) {
                    ToastUtils.showTextRes(R.string.zm_mm_msg_save_emoji_failed, 1)
                }
            }
            return
        }
        val giphyFile = ChatMessengerInst.getInstance().getGiphyFile(item.giphyId) ?: return
        if (giphyFile.length() >= 8388608L) {
            SimpleMessageDialog.newInstance(R.string.zm_msg_sticker_too_large, false)
                .show(childFragmentManager, SimpleMessageDialog::class.java.name)
            return
        }
        // Stored before the permission request so handleRequestPermissionResult can save the same
        // file once request 123 is granted. If the permission is already held, it saves at once.
        pendingStickerFile = giphyFile
        if (StoragePermissionUtils.checkOrRequest(this, 123)) {
            StickerUtils.saveGiphyAsSticker(giphyFile, ChatMessengerInst.getInstance())
        }
    }

    /**
     * Pick sessions to share the file to
     */
    fun shareFile(item: MMMessageItem?) {
        // Uses the same bundle as shareMessage, but text sharing is off and the result comes back
        // under request 127, which goes to doShareFile.
        if (item == null) {
            return
        }
        val zoomMessenger = ChatMessengerInst.getInstance().zoomMessenger ?: return
        val bundle = Bundle()
        bundle.putString(SESSION_ID_KEY, item.sessionId)
        bundle.putString(MESSAGE_ID_KEY, item.messageGuid)
        val isMultiMsg = item.fileList.size > 1
        ChatActionUtils.selectSessionsToShare(
            this, bundle, false, false,
            zoomMessenger.isEnableMyNotes,
            0, true,
            REQUEST_CODE_SHARE_FILE, false, isMultiMsg
        )
    }

    /**
     * Copy the text of a message
     */
    private fun copyMessage(message: MMMessageItem?) {
        message ?: return
        ZmMimeTypeUtils.copyText(context, message.body)
    }

    override fun onLinkClick(link: String?): Boolean {
        return getNavContext().getActionNavigator().openLink(this, link)
    }

    /**
     * Check the DLP policy of a text message before sharing it
     */
    private fun checkDlpAndShare(item: MMMessageItem?) {
        // Only the text-bearing types 0, 1, 59 and 60 are checked against the DLP policy; any
        // other type is shared at once.
        if (item == null) {
            return
        }

        val type = item.messageType
        if (type != 1 && type != 0 && type != 59 && type != 60) {
            shareMessage(item)
        } else {
            val msgText = item.body
            val result = DlpUtils.checkPolicy(
                if (msgText == null) "" else msgText.toString(),
                ChatMessengerInst.getInstance()
            )
            // Policy actions work like this: 1 shares; 2 shows a warning whose confirm button
            // shares and whose other button reports the event; 3 shows a block dialog. Any other
            // action, a missing policy or a missing event shares nothing. A negative or absent
            // check result shares directly.
            if (result != null && result.result) {
                val plc = result.policy
                if (plc != null) {
                    val action = plc.actionType
                    val dlpEvt = DlpUtils.buildPolicyEvent(
                        VideoBoxApplication.getNonNullInstance(),
                        plc.policyID, result.content, result.keyword,
                        item.sessionId, item.isGroupMessage, ChatMessengerInst.getInstance()
                    )
                    if (dlpEvt != null) {
                        if (action != 1) {
                            if (action != 2) {
                                if (action == 3 && getHostActivity() is ZMActivity) {
                                    val activity = getHostActivity() as ZMActivity
                                    DlpUtils.showBlockDialog(
                                        activity, dlpEvt, plc.policyName, true,
                                        ChatMessengerInst.getInstance()
                                    )
                                }
                            } else if (getHostActivity() is ZMActivity) {
                                val activity = getHostActivity() as ZMActivity
                                DlpUtils.showWarnDialog(
                                    activity, plc.policyName,
                                    { _: DialogInterface?, _: Int -> shareMessage(item) },
                                    { _: DialogInterface?, _: Int ->
                                        DlpUtils.reportEvent(dlpEvt, ChatMessengerInst.getInstance())
                                    },
                                    true
                                )
                            }
                        } else {
                            shareMessage(item)
                        }
                    }
                }
            } else {
                shareMessage(item)
            }
        }
    }

    override fun onClickLinkPreview(item: MMMessageItem?) {}

    override fun onClickAddonButton(first: String?, second: String?) {}

    override fun onClickReactionLabel(view: View?, item: MMMessageItem?, emojiItem: EmojiItem?, isAdd: Boolean) {}

    override fun onClickTemplateSelect(first: String?, second: String?, position: Int) {}

    override fun onMessageFileStateClick(item: MMMessageItem?) {
        // The item must not be null. A readable file only rechecks auto download, and only for
        // type 4, which also clears the pending flag. Decrypt or CMK download failures open the
        // failure dialog.
        val zoomMessenger = ChatMessengerInst.getInstance().zoomMessenger ?: return
        val message = item!!
        val sessionById = zoomMessenger.getSessionById(message.sessionId) ?: return
        if (!message.isDecryptFailed && !MessageFileUtils.isCmkDownloadFailed(message)) {
            if (message.messageType == 4) {
                sessionById.checkAutoDownloadForMessage(message.messageId)
                message.isPendingAutoDownload = false
            }
            return
        }
        showDownloadFailDialog(message)
    }

    override fun onShowContextMenu(view: View?, message: MMMessageItem?): Boolean {
        // Always reports the event as handled. Before web sign-on it shows nothing.
        if (!SignOnState.isWebSignedOn()) {
            ZMLog.i(TAG, "onShowContextMenu before web sign on, ignore")
            return true
        }
        message?.let { showSelectContextDialog(it) }
        return true
    }

    override fun onClickTemplateActions(
        view: View?,
        sessionId: String?,
        messageId: String?,
        actions: List<MessageActionItem>?
    ) {}

    /**
     * Runs only while a host activity is attached, and hands the chosen sessions to ChatUIHelper
     * with that activity's fragment manager.
     */
    private fun doShareFile(selectedItems: ArrayList<String>, sessionId: String, messageId: String) {
        getHostActivity()?.supportFragmentManager?.let { fragmentManager ->
            ChatUIHelper.getInstance().shareFileToSessions(
                fragmentManager, selectedItems, null, "", messageId, sessionId, null, 0
            )
        }
    }

    override fun onClickMoreReplies(item: MMMessageItem?) {}

    override fun onClickGiphy(item: MMMessageItem?, view: View?) {}

    override fun onClickTemplateAction(item: MMMessageItem?, action: TemplateActionItem?) {}

    /**
     * Routes taps by message type. Files download, images open the viewer, integration and other
     * files open externally, types 76 and 77 show a detail view, and audio types toggle playback
     * or download. Any other type does nothing.
     */
    override fun onClickMessage(item: MMMessageItem?) {
        if (item == null) {
            return
        }

        when (item.messageType) {
            10, 11 -> {
                downloadFile(item, false)
            }

            4, 5, 27, 28, 32, 33 -> {
                val type = item.messageType
                // Types 5, 32 and 28 ignore taps in state 4 or 1.
                if (type == 5 || type == 32 || type == 28) {
                    val state = item.messageState
                    if (state == 4 || state == 1) {
                        return
                    }
                }
                val activity = getHostActivity() ?: return
                val msgs = getAllMessageItems()
                val imageMessages = ArrayList<MMMessageItem>()
                // The viewer gets every reminder message of type 32, 33, 59 or 60, plus any other
                // message with a preview or local file on disk, so it can page beyond the tapped
                // message.
                for (temp in msgs) {
                    val tempType = temp.messageType
                    if (tempType != 32 && tempType != 33 && tempType != 59 && tempType != 60
                        && isFileMissing(temp.previewFilePath) && isFileMissing(temp.localFilePath)
                    ) {
                        continue
                    }
                    imageMessages.add(temp)
                }
                if (imageMessages.size > 0) {
                    getNavContext().getMessageNavigator().showImageViewer(
                        activity, item.sessionId, item.messageGuid, imageMessages
                    )
                }
            }

            45, 46 -> {
                // Type 45 ignores taps in state 4 or 1.
                if (item.messageType == 45) {
                    val state = item.messageState
                    if (state == 4 || state == 1) {
                        return
                    }
                }
                // Integration files need authorization. If neither the item nor the checker grants
                // it, a dialog offers to authenticate, and its positive button opens the file
                // through the action navigator.
                if (item.isIntegrationFile()) {
                    if (!item.isIntegrationAuthorized()) {
                        val checker = IntegrationAuthChecker()
                        val sessionId = item.sessionId
                        if (!checker.isAuthorized(item.isSharedIntegration, sessionId, ChatMessengerInst.getInstance())) {
                            val context = context ?: return
                            val resId = IntegrationTypeUtils.getNameRes(item.integrationType)
                            val integrationName = if (resId != null) context.getString(resId) else ""
                            val customAlertDialog = CustomAlertDialog.Builder(context)
                                .setTitle(context.getString(R.string.zm_You_need_to_authenticate_to_212554, integrationName))
                                .setMessage(context.getString(R.string.zm_authenticate_to_212554, integrationName) as CharSequence)
                                .setNegativeButton(R.string.zm_btn_cancel_160917, null)
                                .setPositiveButton(R.string.zm_search_authenticate_212554) { _: DialogInterface?, _: Int ->
                                    getNavContext().getActionNavigator().openIntegrationFile(item, context)
                                }
                                .create()
                            customAlertDialog.show()
                            val positiveButton = customAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            if (positiveButton != null) {
                                positiveButton.contentDescription =
                                    context.getString(R.string.zm_search_authenticate_link_212554)
                            }
                            return
                        }
                    }
                    // Authorized integration files open through the navigator directly. Types 45
                    // and 46 that are not integration files open with another app.
                    getNavContext().getActionNavigator().openIntegrationFile(item, context)
                    return
                }
                getNavContext().getActionNavigator().openWithOtherApp(getHostActivity(), item)
            }

            76, 77 -> {
                val activity = getHostActivity() ?: return
                if (activity is ZMActivity) {
                    // Large screens show the detail in the panel of fragment manager type 1; other
                    // screens open it on its own.
                    if (DeviceTypeUtils.isLargeScreen(activity)) {
                        getNavContext().getMessageNavigator().showMessageDetailInPanel(getFragmentManagerByType(1), item)
                        return
                    }
                    getNavContext().getMessageNavigator().showMessageDetail(activity, item)
                }
            }

            2, 3, 56, 57 -> {
                // Tapping the message that is playing stops it.
                if (item.isPlaying) {
                    stopPlayAudioMessage()
                    return
                }
                val messenger = ChatMessengerInst.getInstance().zoomMessenger
                if (messenger != null) {
                    val chatSession = messenger.findSessionById(item.sessionId)
                    if (chatSession != null) {
                        val message = chatSession.getMessageById(item.messageId)
                        if (message != null) {
                            // The path is refreshed from the messenger before playing, so a file
                            // downloaded after the item was built is found.
                            item.localFilePath = message.getLocalFilePath(0L)
                        }
                    }
                }

                val filePath = item.localFilePath
                if (filePath != null) {
                    if (filePath.length > 0 && FileUtils.exists(filePath)) {
                        // A file that exists but cannot be played is deleted, then downloaded
                        // again below.
                        if (playAudioMessage(item)) {
                            return
                        }
                        // Current audio is invalid, delete it
                        File(filePath).delete()
                    }

                    val zoomMessenger = ChatMessengerInst.getInstance().zoomMessenger ?: return

                    val type = item.messageType
                    // Types 3 and 56 download again only in state 2 or 3; the other audio types
                    // always try.
                    if (type == 3 || type == 56) {
                        val state = item.messageState
                        if (state != 2 && state != 3) {
                            return
                        }
                    }

                    val chatSession = zoomMessenger.getSessionById(item.sessionId) ?: return
                    // The download asks the messenger whether the connection must be rebuilt.
                    // Success tells the view model a download has started; failure is only logged.
                    if (!chatSession.downloadFileForMessage(
                            item.messageId,
                            0L,
                            ChatMessengerInst.getInstance()
                                .needRebuildConnectionForFileDownloadOrUpload(item.sessionId, item.messageId, 0L),
                            true
                        )
                    ) {
                        ZMLog.e(
                            TAG,
                            "onClickMessage, downloadFileForMessage returns false. Audio, msgId=%s",
                            item.messageId
                        )
                    } else {
                        viewModel.onFileDownloadStarted(item)
                    }
                }
            }
        }
    }

    override fun onTemplateSectionClick(section: MessageTemplateItems.Section?) {}

    /**
     * Shows the menu for one file of a multi-file message. Ids 0 (share), 1 (save image), 2 (open
     * with another app) and 3 (delete) go to onFileMenuItemClick along with the file's index.
     */
    override fun onShowContextMenuForMultipleMessage(message: MMMessageItem, mmZoomFile: MMZoomFile): Boolean {
        val context = context
        var canEditE2E = false
        if (context == null) {
            return false
        }
        if (getContext() !is Activity) {
            ExceptionReporter.report(
                ClassCastException("MMRemindersFragment-> onShowContextMenuForMultipleMessage: ${getContext()}")
            )
            return false
        }
        val zoomMessenger = ChatMessengerInst.getInstance().zoomMessenger ?: return false
        dismissMultipleMenu()
        val localPath = mmZoomFile.localPath
        // Open with another app needs the file on disk and an app able to open it.
        val canOpenWithApp = localPath != null && FileUtils.exists(localPath)
                && ZmMimeTypeUtils.canOpenWithOtherApp(requireContext(), File(localPath))
        val adapter = ZMMenuAdapter<FileMenuItem>(getContext(), false)
        val items = ArrayList<FileMenuItem>()
        if (!message.isE2EMessage && zoomMessenger.e2eGetMyOption() != 2
            && !ChatMessengerInst.getInstance().isFileTransferDisabled
        ) {
            items.add(FileMenuItem(getString(R.string.zm_btn_share), 0))
        }
        if (mmZoomFile.isImage) {
            items.add(FileMenuItem(getString(R.string.zm_mm_btn_save_image), 1))
        }
        if (canOpenWithApp) {
            items.add(FileMenuItem(getString(R.string.zm_btn_open_with_app_14906), 2))
        }
        val buddy = if (message.isGroupMessage) null else zoomMessenger.getBuddyWithJID(message.sessionId)
        val isBuddyActive = message.isGroupMessage || buddy == null || buddy.accountStatus == 0
        val isBlocked = !message.isGroupMessage && zoomMessenger.blockUserIsBlocked(message.sessionId)
        val isE2E = message.isE2EMessage || zoomMessenger.e2eGetMyOption() == 2
        // Delete follows the same own-message rules as the single-message menu, but there is no
        // channel-admin path here.
        if (isBuddyActive && !isBlocked && message.isMyMessage()
            && ChatMessengerInst.getInstance().isCanChat(message.messageId)
            && (!ChatMessengerInst.getInstance().isAnnouncement(message.messageId)
                    || ChatMessengerInst.getInstance().isAdmin(message.messageId))
        ) {
            if (isE2E && zoomMessenger.e2eGetCanEditMessage()) {
                val state = message.messageState
                if (state == 7 || state == 2) {
                    canEditE2E = true
                }
            }
            if (!isE2E || SessionUtils.isMyNotes(message.sessionId, ChatMessengerInst.getInstance()) || canEditE2E) {
                items.add(
                    FileMenuItem(
                        getString(R.string.zm_lbl_delete), 3,
                        ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_desctructive)
                    )
                )
            }
        }
        adapter.addAll(items)
        TextViewCompat.setTextAppearance(TextView(getHostActivity()), R.style.ZMTextView_Medium)
        val sheet = ContextMenuSheet.Builder(getHostActivity())
            .setMenuAdapter(adapter) { _: View?, which: Int ->
                val menuItem = adapter.getItem(which)
                if (menuItem != null) {
                    onFileMenuItemClick(menuItem, message, mmZoomFile.fileIndex.toInt())
                }
            }
            .build()
        // Shown through the child fragment manager, unlike the single-message sheet, and tracked
        // in multipleMenuRef so the next call closes it.
        sheet.show(childFragmentManager)
        multipleMenuRef = WeakReference(sheet)
        return true
    }

    override fun onClickTemplateField(first: String?, second: String?, third: String?, position: Int) {}

    override fun onLongClickSender(view: View?, messageItem: MMMessageItem?): Boolean {
        return false
    }

    override fun onLongClickReaction(view: View?, item: MMMessageItem?, emojiItem: EmojiItem?): Boolean {
        return false
    }

    /**
     * Finishes the save that asked for a permission: 123 sticker, 124 GIF to gallery, 125 image
     * with its file index, 126 video. Any other code goes to permissionHandler. Nothing is saved
     * while the permission is still missing.
     */
    private fun handleRequestPermissionResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) {
        if (permissions != null && grantResults != null) {
            when (requestCode) {
                123 -> if (StoragePermissionUtils.hasPermission(this)) {
                    StickerUtils.saveGiphyAsSticker(pendingStickerFile, ChatMessengerInst.getInstance())
                }

                124 -> if (StoragePermissionUtils.hasPermission(this)) {
                    MediaSaveUtils.saveGifToGallery(this, pendingGalleryFile)
                }

                125 -> if (StoragePermissionUtils.hasPermission(this) && pendingMessage != null) {
                    val navigator = getNavContext().getActionNavigator()
                    navigator.saveImage(this, pendingMessage!!, pendingFileIndex.toLong())
                }

                126 -> if (StoragePermissionUtils.hasPermission(this)) {
                    // The video is saved from file index 0, whatever index was passed to
                    // saveVideo.
                    saveVideoFile(pendingVideoItem, 0L)
                }

                else -> permissionHandler?.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * When the first chosen session is the message's own session, this fragment and code 119 are
     * passed along; otherwise null and 0.
     */
    private fun doShareMessage(selectedItems: ArrayList<String>, sessionId: String, messageId: String) {
        if (selectedItems.isEmpty()) {
            return
        }
        val isSameSession = TextUtils.equals(selectedItems[0], sessionId)

        getHostActivity()?.supportFragmentManager?.let { fragmentManager ->
            ChatUIHelper.getInstance().shareMessageToSessions(
                fragmentManager, selectedItems, messageId, sessionId,
                if (isSameSession) this else null,
                if (isSameSession) 119 else 0
            )
        }
    }

    override fun onClickMessageLink(view: View?, message: MMMessageItem?, link: String?): Boolean {
        if (StringUtils.isEmptyOrNull(link)) {
            return false
        }
        // Dashes and spaces are removed before classifying, so "123-456 789" is checked as
        // "123456789". Meeting numbers open the meeting menu, phone numbers are called, and
        // meeting-id-like numbers also get the menu. Anything else gets the link menu with the
        // original text.
        val number = link!!.replace("-", "").replace(" ", "")
        if (MessengerUtils.isMeetingNumber(number)) {
            onClickMeetingNumber(number)
        } else if (MessengerUtils.isPhoneNumber(number)) {
            permissionHandler?.callPhoneNumber(this, number)
        } else if (MessengerUtils.isMeetingIdLike(number)) {
            showMeetingNumberMenu(number)
        } else {
            showLinkMenu(link)
        }
        return true
    }

    override fun onClickFileInMessage(item: MMMessageItem?, file: MMZoomFile?) {
        val navigator = getNavContext().getActionNavigator()
        // Passes every reminder message so the file viewer can page through them. Both arguments
        // must be non-null.
        navigator.viewFile(this, item!!, file!!, getAllMessageItems())
    }

    override fun onClickMeetingNumber(meetingNumber: String?) {
        showMeetingNumberMenu(meetingNumber)
    }

    override fun onJoinScheduledMeeting(sessionId: String?, info: IMProtos.ScheduleMeetingInfo?) {
        if (info != null) {
            // Joins by number with empty extra fields; a null info does nothing.
            permissionHandler?.joinMeeting(this, info.number, "", "")
        }
    }

    override fun onShowScheduleMeetingInfo(info: IMProtos.ScheduleMeetingInfo?) {
        // Uses the front activity, not the host, and shows nothing unless that activity is active.
        // The title is the bean's string form.
        val frontActivity = ZMActivity.getFrontActivity()
        if (frontActivity != null && frontActivity.isActive) {
            CustomAlertDialog.Builder(frontActivity)
                .setTitle(ScheduleMeetingBean(info).toString())
                .setPositiveButton(R.string.zm_btn_ok, null)
                .show()
        }
    }

    override fun onEditScheduledMeeting(bean: ScheduleMeetingBean, position: Int) {
        ChatNavContext.getInstance().getMessageNavigator().editScheduledMeeting(this, bean, position)
    }

    override fun onCallScheduledMeeting(sessionId: String?, info: IMProtos.ScheduleMeetingInfo?) {
        if (info != null) {
            // Calls the meeting number as a string with empty extra fields; a null info does
            // nothing.
            permissionHandler?.callMeetingNumber(this, info.number.toString(), "", "")
        }
    }

    private fun onFileMenuItemClick(menuItem: FileMenuItem, item: MMMessageItem, fileIndex: Int) {
        when (menuItem.action) {
            // Ids match those built in onShowContextMenuForMultipleMessage, and each action
            // receives the file index.
            0 -> getNavContext().getActionNavigator().shareFileToChat(this, item, fileIndex)
            1 -> getNavContext().getActionNavigator().saveImage(this, item, fileIndex.toLong())
            2 -> getNavContext().getActionNavigator().openFileWithOtherApp(getHostActivity(), item, fileIndex)
            3 -> getNavContext().getActionNavigator().deleteFile(getHostActivity(), item, fileIndex)
        }
    }

    /**
     * Admin deletes swap in the remove title, message and button texts. The dialog is given only
     * the message id and the session id.
     */
    private fun showConfirmDeleteDialog(item: MMMessageItem, isAdminDelete: Boolean) {
        if (getHostActivity() == null) {
            return
        }
        if (getHostActivity() !is ZMActivity) {
            ExceptionReporter.report(
                ClassCastException("MMRemindersFragment-> showConfirmDeleteDialog: ${getHostActivity()}")
            )
            return
        }
        if (item.sessionId == null) {
            return
        }
        if (getHostActivity() is ZMActivity) {
            val dialog = DeleteMessageDialog.newInstance(item.messageId, item.sessionId)
            if (isAdminDelete) {
                dialog.setTitleRes(R.string.zm_msg_remove_title_416576)
                dialog.setMessageRes(R.string.zm_msg_remove_confirm_416576)
                dialog.setPositiveButtonRes(R.string.zm_btn_remove)
            }
            val activity = getHostActivity() as ZMActivity
            dialog.show(activity.supportFragmentManager, dialog.javaClass.name)
        }
    }

    /**
     * Save a video file, asking for the storage permission first
     */
    fun saveVideo(item: MMMessageItem?, fileIndex: Int) {
        if (item == null) {
            return
        }
        // Acts only on video file names in messages of type 10 or 11. The item is kept for request
        // 126 before asking for permission.
        if (FileTypeUtils.isVideo(FileTypeUtils.getFileType(item.fileName))) {
            val type = item.messageType
            if (type == 10 || type == 11) {
                pendingVideoItem = item
                if (StoragePermissionUtils.checkOrRequest(this, 126)) {
                    saveVideoFile(item, fileIndex.toLong())
                }
            }
        }
    }

    /**
     * Needs a ZMActivity host; any other host is reported. isSaveToLocal passes straight through
     * to the download.
     */
    private fun downloadFile(item: MMMessageItem?, isSaveToLocal: Boolean) {
        if (item == null) {
            return
        }
        if (getHostActivity() == null) {
            return
        }
        val activity = getHostActivity()
        if (activity !is ZMActivity) {
            ExceptionReporter.report(ClassCastException("MMRemindersFragment-> onClickMessage: $activity"))
            return
        }
        // Type 11 items with no server time in state 4 or 6 skip the DLP check and use
        // checkFileDownloadable instead. All other items must pass checkDlpBeforeDownload.
        if (item.messageType == 11 && item.serverSideTime == 0L) {
            val state = item.messageState
            if (state == 4 || state == 6) {
                if (!getNavContext().getActionNavigator().checkFileDownloadable(activity, item)) {
                    return
                }
                ChatUIHelper.getInstance().downloadFile(
                    activity, item.sessionId, item.messageId, item.messageGuid, 0L, item.webFileId, 0, isSaveToLocal
                )
                return
            }
        }
        if (!getNavContext().getActionNavigator().checkDlpBeforeDownload(activity, item, ChatMessengerInst.getInstance())) {
            return
        }
        ChatUIHelper.getInstance().downloadFile(
            activity, item.sessionId, item.messageId, item.messageGuid, 0L, item.webFileId, 0, isSaveToLocal
        )
    }

    private fun onContextMenuItemClick(menuItem: MessageMenuItem?, item: MMMessageItem) {
        if (menuItem == null) {
            return
        }

        // Dispatches on the ids from showSelectContextDialog. Delete needs a good connection and
        // reads the admin flag from extraData, which defaults to false.
        when (menuItem.action) {
            MM_CONTEXT_MENU_ACTION_SHARE -> shareFile(item)
            MM_CONTEXT_MENU_ACTION_COPY -> copyMessage(item)
            MM_CONTEXT_MENU_ACTION_SAVE_IMAGE -> saveImage(item, 0)
            MM_CONTEXT_MENU_ACTION_SAVE_EMOJI_TEXT -> saveEmoji(item)
            MM_CONTEXT_MENU_ACTION_BOOKMARK -> viewModel.setBookmark(item, true)
            MM_CONTEXT_MENU_ACTION_REMOVE_BOOKMARK -> viewModel.setBookmark(item, false)
            MM_CONTEXT_MENU_ACTION_OTHER_APP -> getNavContext().getActionNavigator().openWithOtherApp(getHostActivity(), item)
            MM_CONTEXT_MENU_ACTION_DELETE -> {
                val messenger = ChatMessengerInst.getInstance().zoomMessenger
                if (messenger != null) {
                    if (messenger.isConnectionGood) {
                        val isAdminDelete = menuItem.extraData as? Boolean
                        showConfirmDeleteDialog(item, isAdminDelete ?: false)
                    } else {
                        ToastUtils.showText(
                            resources.getString(R.string.zm_mm_msg_network_unavailable),
                            1
                        )
                    }
                }
            }

            MM_CONTEXT_MENU_ACTION_JUMP_TO_MESSAGE -> jumpToMessage(item)
            MM_CONTEXT_MENU_ACTION_FORWORD -> checkDlpAndShare(item)
            MM_CONTEXT_MENU_ACTION_SAVE_VIDEO -> saveVideo(item, 0)
        }
    }

    private fun onMeetingNumberMenuItemClick(menuItem: MeetingNumberMenuItem?, meetingNumber: String) {
        permissionHandler?.onMeetingNumberMenuClick(this, menuItem, meetingNumber)
    }

    private fun onLinkMenuItemClick(menuItem: LinkMenuItem?, link: String) {
        if (menuItem != null && !StringUtils.isEmptyOrNull(link)) {
            // 0 opens the link; 1 copies it and confirms with a toast.
            when (menuItem.action) {
                0 -> BrowserUtils.openLink(context, link)
                1 -> {
                    ZmMimeTypeUtils.copyText(context, link)
                    ToastUtils.showText(getString(R.string.zm_msg_link_copied_to_clipboard_91380), 0)
                }
            }
        }
    }

    private fun saveVideoFile(item: MMMessageItem?, fileIndex: Long) {
        if (item == null) {
            return
        }
        // Looks up the file for the given index. A video already on disk goes straight to the
        // gallery; otherwise it is downloaded with isSaveToLocal set.
        val webFileId = MessageFileUtils.getWebFileId(item, fileIndex)
        if (StringUtils.isEmptyOrNull(webFileId)) {
            return
        }
        val zoomFileContentMgr = ChatMessengerInst.getInstance().zoomFileContentMgr ?: return
        val zoomFile = zoomFileContentMgr.getFileWithWebFileID(webFileId) ?: return
        val file = MMZoomFile.initWithZoomFile(zoomFile, zoomFileContentMgr, ChatMessengerInst.getInstance())
        val localPath = file.localPath
        if (localPath != null && !localPath.isBlank() && FileUtils.exists(localPath)) {
            MediaSaveUtils.saveVideoToGallery(localPath)
        } else {
            downloadFile(item, true)
        }
    }

    /**
     * Save an image or a GIF, asking for the storage permission first
     */
    fun saveImage(item: MMMessageItem?, fileIndex: Int) {
        if (item == null) {
            return
        }
        // GIF types 32 and 33 save the local GIF to the gallery under request 124. Image types 4,
        // 5, 27, 28, 59 and 60 save through the navigator under request 125, with their file
        // index. Other types do nothing.
        val type = item.messageType
        if (type != 33 && type != 32) {
            if (type == 4 || type == 5 || type == 27 || type == 28 || type == 59 || type == 60) {
                pendingMessage = item
                pendingFileIndex = fileIndex
                if (StoragePermissionUtils.checkOrRequest(this, 125)) {
                    getNavContext().getActionNavigator().saveImage(this, item, fileIndex.toLong())
                }
            }
        } else {
            val giphyFile = ChatMessengerInst.getInstance().getGiphyFile(item.giphyId) ?: return
            pendingGalleryFile = giphyFile
            if (StoragePermissionUtils.checkOrRequest(this, 124)) {
                MediaSaveUtils.saveGifToGallery(this, giphyFile)
            }
        }
    }
}
