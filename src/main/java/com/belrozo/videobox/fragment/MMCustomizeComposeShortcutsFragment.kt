/*
 * Shows a reorderable list of compose shortcuts for one chat session, which the user can swipe,
 * toggle, reset to defaults and save. The companion packs the session, thread, E2E and PMC flags
 * into the arguments and launches the screen through SimpleActivity. onViewCreated reads those
 * arguments and wires the list, listeners and LiveData observers; each onResume asks the view
 * model to load shortcuts, and the observer filters them before handing them to the adapter.
 * selectedIndex and pendingItem carry one held-back item from the list build to saveShortcuts. The
 * screen closes only after the save result arrives, or at once when there is nothing to save.
 */
package com.belrozo.videobox.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.model.ZmBuddyMetaInfo
import com.belrozo.videobox.view.mm.MMMessageItem
import com.belrozo.videobox.viewmodel.CustomizeComposeShortcutsViewModel
import us.zoom.proguard.ContextMenuAdapter
import us.zoom.proguard.ContextMenuHelper
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.ComposeShortcutsViewModelFactory
import us.zoom.proguard.FragmentCustomizeComposeShortcutsBinding
import us.zoom.proguard.ShortcutItem
import us.zoom.proguard.ShortcutOptActionListener
import us.zoom.proguard.ShortcutPermissions
import us.zoom.proguard.ShortcutRequest
import us.zoom.proguard.ShortcutsAdapter
import us.zoom.proguard.SwipeCallback
import us.zoom.proguard.ZmFragmentHelper
import us.zoom.proguard.ZmKeyboardListener
import us.zoom.proguard.ZmStringUtils
import us.zoom.proguard.E2eUtils
import us.zoom.proguard.BaseFragment
import us.zoom.videomeetings.R

/**
 * Subclasses must supply createContextMenuAdapter and may override createContextMenuItems;
 * keyboard, navigation and search handling are final and delegated to ZmFragmentHelper.
 */
abstract class MMCustomizeComposeShortcutsFragment : BaseFragment(),
    SimpleActivity.BackPressedListener,
    ZmKeyboardListener {

    companion object {
        const val SESSION_ID_KEY = "session_id"
        const val THREAD_ID_KEY = "thread_id"
        const val IS_E2E_CHAT_KEY = "is_e2e_chat"
        const val IS_PMC_KEY = "is_pmc"

        const val DEFAULT_MODE = 1

        @JvmStatic
        fun showFragment(
            fragment: Fragment,
            fragmentName: String,
            sessionId: String?,
            requestId: Int
        ) {
            // Opens the screen with no thread and with both the E2E and PMC flags false.
            showFragmentWithOptions(fragment, fragmentName, sessionId, null, false, false, requestId)
        }

        @JvmStatic
        @SuppressLint("UnsafeCast")
        fun showFragmentWithOptions(
            fragment: Fragment,
            fragmentName: String,
            sessionId: String?,
            threadId: String?,
            isE2eChat: Boolean,
            isPmc: Boolean,
            requestId: Int
        ) {
            // Nothing is launched when BaseFragment.shouldShow rejects this fragment name for the
            // parent fragment manager.
            if (!BaseFragment.shouldShow(fragment.parentFragmentManager, fragmentName, null)) {
                return
            }
            // initData reads these same keys back; a null session or thread id is stored as null.
            val args = Bundle().apply {
                putString(SESSION_ID_KEY, sessionId)
                putString(THREAD_ID_KEY, threadId)
                putBoolean(IS_E2E_CHAT_KEY, isE2eChat)
                putBoolean(IS_PMC_KEY, isPmc)
            }
            SimpleActivity.show(
                fragment,
                fragmentName,
                args,
                requestId
            )
        }
    }

    private var binding: FragmentCustomizeComposeShortcutsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns binding.
     */
    private val vb get() = binding!!

    /**
     * Created on first use and scoped to this fragment's viewModelStore, so it lives as long as
     * the fragment does.
     */
    private val mViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ComposeShortcutsViewModelFactory(
                requireActivity().application,
                messengerInst,
                getNavContext()
            )
        )[CustomizeComposeShortcutsViewModel::class.java]
    }

    private var shortcutsAdapter: ShortcutsAdapter? = null
    /**
     * buildShortcutList sets these two when it meets a type 12 item,
     * notify_refreshCustomizedComposeShortcuts clears them before each rebuild, and saveShortcuts
     * reads them.
     */
    private var selectedIndex = -1
    private var pendingItem: ShortcutItem? = null

    private val onClickListener by lazy {
        View.OnClickListener { view ->
            when (view.id) {
                R.id.btnBack -> saveShortcuts()
                R.id.moreOptionsBtn -> showMoreOptionsMenu()
            }
        }
    }

    private lateinit var mContextMenuListAdapter: ContextMenuAdapter<ContextMenuItem>
    private var sessionId: String? = null
    private var threadId: String? = null
    private var isGroupChat = false
    private var hasMessageItem = false
    private var isE2eChat = false
    private var isPmc = false
    private var buddyMetaInfo: ZmBuddyMetaInfo? = null
    private var messageItem: MMMessageItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomizeComposeShortcutsBinding.inflate(layoutInflater, container, false)
        return vb.root
    }

    /**
     * Reloads every time the fragment resumes; with no session id nothing loads and the list stays
     * empty. Results arrive through customizedShortcutsLiveData.
     */
    override fun onResume() {
        super.onResume()
        sessionId?.let {
            mViewModel.loadShortcuts(
                sessionId = it,
                isGroup = isGroupChat,
                isThread = hasMessageItem,
                isE2eChat = isE2eChat,
                isPmc = isPmc,
                buddyMetaInfo = buddyMetaInfo
            )
        }
    }

    /**
     * The adapter must exist before bindClickListeners runs, because that method only attaches its
     * listener through a null-safe call. initData runs first so the flags are set before onResume
     * loads anything.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        setupShortcutsList()
        bindClickListeners()
        registerObservers()
    }

    final override fun isNavigationEnabled(): Boolean {
        return ZmFragmentHelper.isNavigationEnabled(this)
    }

    final override fun onKeyboardOpen() {
        ZmFragmentHelper.onKeyboardOpen(this)
    }

    final override fun onKeyboardClosed() {
        ZmFragmentHelper.onKeyboardClosed(this)
    }

    /**
     * Always consumes back; the screen closes only through the saveShortcuts path.
     */
    override fun onBackPressed(): Boolean {
        saveShortcuts()
        return true
    }

    final override fun onSearchRequested(): Boolean {
        return ZmFragmentHelper.onSearchRequested(this)
    }

    abstract fun createContextMenuAdapter(items: List<ContextMenuItem>): ContextMenuAdapter<ContextMenuItem>

    /**
     * handleMenuAction acts only on action 1, the reset entry.
     */
    open fun createContextMenuItems(): List<ContextMenuItem> {
        return listOf(
            ContextMenuItem(
                action = 1,
                label = getString(R.string.zm_context_menu_reset_2_default_437830),
                visible = true,
                iconRes = ContextMenuItem.ICON_REFRESH
            )
        )
    }

    private fun bindClickListeners() {
        vb.btnBack.setOnClickListener(onClickListener)
        vb.moreOptionsBtn.setOnClickListener(onClickListener)

        shortcutsAdapter?.setOnShortcutOptActionListener(object : ShortcutOptActionListener {
            override fun onOptionAction(
                vh: RecyclerView.ViewHolder,
                opt: ShortcutItem,
                action: Int,
                position: Int
            ) {
                // Action 1 swipes the row in code, and action 3 flips its checked state by passing
                // the inverse of opt.isChecked. Any other action is ignored.
                when (action) {
                    1 -> {
                        shortcutsAdapter?.onItemSwipe(vb.shortcutsRV, vh)
                    }

                    3 -> {
                        shortcutsAdapter?.onItemOption(
                            holder = vh as ShortcutsAdapter.ViewHolder,
                            item = opt,
                            isChecked = !opt.isChecked,
                            position = position
                        )
                    }
                }
            }
        })
    }

    private fun setupShortcutsList() {
        val swipeCallback = SwipeCallback(true, false)
        val context = requireContext()
        val touchHelper = ItemTouchHelper(swipeCallback).apply {
            attachToRecyclerView(vb.shortcutsRV)
        }
        // The adapter both receives swipe events from the callback and holds the touch helper that
        // is attached to the list.
        val itemAdapter = ShortcutsAdapter(context, touchHelper)
        shortcutsAdapter = itemAdapter
        swipeCallback.setOnItemSwipeListener(itemAdapter)
        vb.shortcutsRV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        vb.shortcutsRV.adapter = itemAdapter
    }

    private fun isFileTransferAllowed(): Boolean {
        // Because && binds tighter than ||, this counts as restricted when file transfer is
        // disabled, when a restriction is set and the buddy is external, or when the buddy is a
        // room contact. A null buddy counts as neither external nor a room contact.
        val restricted = messengerInst.isFileTransferDisabled ||
            messengerInst.fileTransferRestriction != 0 &&
            buddyMetaInfo?.isExternalUser == true || buddyMetaInfo?.isZoomRoomContact == true
        return !restricted
    }

    private fun saveShortcuts() {
        // A null or empty adapter list finishes the screen without saving. Otherwise the screen
        // closes only when updateResultLiveData reports the result.
        shortcutsAdapter?.currentItems()?.takeIf { it.isNotEmpty() }?.let { items ->
            mViewModel.updateCustomizedShortcuts(buildList {
                addAll(items)
                pendingItem?.let { item ->
                    val index = minOf(selectedIndex, size)
                    // out-of-range positions fall back to the top of the list
                    add(if (index > size || index < 0) 0 else index, item)
                }
            }, mViewModel.isSessionEnabled(true))
        } ?: finishFragment(true)
    }

    private fun showMoreOptionsMenu() {
        val adapter = getContextMenuAdapter()
        // The menu is shown only if a fragment manager is returned for type 2.
        val fragmentManager = getFragmentManagerByType(2)
        val menu = ContextMenuHelper.builder(requireContext())
            .setAdapter(adapter) { _, position ->
                adapter.getItem(position)?.let { handleMenuAction(it) }
            }
            .build()
        fragmentManager?.let { menu.show(it) }
    }

    private fun getContextMenuAdapter(): ContextMenuAdapter<ContextMenuItem> {
        // Built once, on the first menu open, then reused.
        if (!::mContextMenuListAdapter.isInitialized) {
            mContextMenuListAdapter = createContextMenuAdapter(createContextMenuItems())
        }
        return mContextMenuListAdapter
    }

    private fun handleMenuAction(item: ContextMenuItem) {
        if (item.action == 1) {
            mViewModel.resetCustomizedShortcuts()
        }
    }

    private fun registerObservers() {
        mViewModel.apply {
            // The observers are tied to this fragment's lifecycle, so their callbacks stop once it
            // is destroyed.
            customizedShortcutsLiveData.observe(this@MMCustomizeComposeShortcutsFragment, ::notify_refreshCustomizedComposeShortcuts)
            updateResultLiveData.observe(this@MMCustomizeComposeShortcutsFragment, ::notify_updateCustomizedComposeShortcutsResult)
            resetResultLiveData.observe(this@MMCustomizeComposeShortcutsFragment, ::notify_resetCustomizedComposeShortcutsResult)
            refreshLiveData.observe(this@MMCustomizeComposeShortcutsFragment, ::notify_RefreshComposeShortcuts)
        }
    }

    /**
     * Only group chats can count as announcements; a one-to-one chat always returns false.
     */
    fun isAnnouncementChat(): Boolean {
        return if (isGroupChat) {
            messengerInst.isAnnouncement(sessionId)
        } else false
    }

    /**
     * Returns copies, never the view model's own items. The type 12 item is left out of the
     * display and remembered for saveShortcuts.
     */
    private fun buildShortcutList(oldList: List<ShortcutItem>): List<ShortcutItem> {
        return mutableListOf<ShortcutItem>().apply {
            oldList.forEachIndexed { index, item ->
                when (item.action.type) {
                    // kept aside and re-inserted when the shortcuts are saved
                    12 -> {
                        selectedIndex = index
                        pendingItem = item
                    }

                    // only shown when file transfer is allowed
                    2,
                    3,
                    9 -> {
                        isFileTransferAllowed().takeIf { it }?.let {
                            add(item.copy())
                        }
                    }

                    // visibility depends on the permission check for this session
                    8 -> {
                        // A missing session id is passed as an empty string.
                        val session = requestSessionOrEmpty()
                        val request = ShortcutRequest(
                            type = 8,
                            sessionId = session,
                            isThread = hasMessageItem,
                            isE2eChat = isE2eChat,
                            meta = buddyMetaInfo
                        )
                        request.setAnnouncement(isAnnouncementChat())
                        // A hidden item is still added, with GONE visibility, so it keeps its
                        // place in the list that gets saved.
                        val hide = ShortcutPermissions.getShortcutState(request, messengerInst, getNavContext()) == 0
                        val cpItem = item.copy()
                        val visibility = if (hide) View.GONE else View.VISIBLE
                        cpItem.visibility = visibility
                        add(cpItem)
                    }

                    // not offered inside E2E chats
                    10 -> {
                        // Added only outside E2E chats and only when E2eUtils reports the feature
                        // enabled.
                        if (!isE2eChat && E2eUtils.isEnabled()) {
                            add(item.copy())
                        }
                    }

                    else -> add(item.copy())
                }
            }
        }
    }

    private fun requestSessionOrEmpty(): String {
        return sessionId ?: ""
    }

    private fun notify_refreshCustomizedComposeShortcuts(shortcuts: List<ShortcutItem>) {
        // The reset keeps an item from an earlier load from being re-inserted on save.
        selectedIndex = -1
        pendingItem = null
        shortcutsAdapter?.submit(
            buildShortcutList(shortcuts.toList())
        )
    }

    private fun notify_updateCustomizedComposeShortcutsResult(isSuccess: Boolean) {
        // Closes the screen with RESULT_OK on success and RESULT_CANCELED otherwise.
        finishFragment(if (isSuccess) Activity.RESULT_OK else Activity.RESULT_CANCELED)
    }

    private fun initData() {
        arguments?.let {
            sessionId = it.getString(SESSION_ID_KEY)
            threadId = it.getString(THREAD_ID_KEY)
            isE2eChat = it.getBoolean(IS_E2E_CHAT_KEY, false)
            isPmc = it.getBoolean(IS_PMC_KEY, false)
        }
        // A null or empty session leaves isGroupChat false, buddyMetaInfo null and hasMessageItem
        // false.
        sessionId?.takeIf { !ZmStringUtils.isEmpty(it) }?.let { sessionId ->
            isGroupChat = mViewModel.isGroupSession(sessionId)
            buddyMetaInfo = mViewModel.getBuddyMetaInfo(sessionId, isGroupChat)
            threadId?.takeIf {
                !TextUtils.isEmpty(it)
            }?.let { threadId ->
                messageItem = mViewModel.getMessageItem(
                    sessionId = sessionId,
                    threadId = threadId,
                    isGroupChat = isGroupChat,
                    buddy = buddyMetaInfo,
                    ctx = requireContext()
                )
                // hasMessageItem becomes the isThread flag for loading and for the type 8
                // permission check, and it is true only when a message item was found.
                messageItem?.let {
                    hasMessageItem = true
                }
            }
        }
    }

    private fun notify_resetCustomizedComposeShortcutsResult(isReset: Boolean) {
        // After a successful reset, the list is reloaded so the default shortcuts appear.
        if (isReset) {
            sessionId?.let {
                mViewModel.loadShortcuts(
                    sessionId = it,
                    isGroup = isGroupChat,
                    isThread = hasMessageItem,
                    isE2eChat = isE2eChat,
                    isPmc = isPmc,
                    buddyMetaInfo = buddyMetaInfo
                )
            }
        }
    }

    private fun notify_RefreshComposeShortcuts(result: Pair<String, Int>) {
        // Reloads only when the second value is 0; the string in first is not checked.
        if (result.second == 0) {
            sessionId?.let {
                mViewModel.loadShortcuts(
                    sessionId = it,
                    isGroup = isGroupChat,
                    isThread = hasMessageItem,
                    isE2eChat = isE2eChat,
                    isPmc = isPmc,
                    buddyMetaInfo = buddyMetaInfo
                )
            }
        }
    }

}
