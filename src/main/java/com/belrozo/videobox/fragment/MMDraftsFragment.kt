/*
 * Shows the user's chat drafts in a pull-to-refresh list and lets the user edit, send or delete
 * each one. The fragment asks DraftsViewModel to load the list, and LiveData observers send the
 * results back into the adapter and views: the list, removed drafts, edit requests, the empty
 * state, loading and errors. A tap or a long-press menu choice becomes a view model request. An
 * edit request comes back through editDraft and opens the chat or the thread, as a fragment in the
 * right-hand container on tablets or as an activity on phones. Tablets and phones also differ in
 * when the list reloads and in how the screen closes. The adapter must exist in onCreate before
 * onViewCreated binds it and attaches the observers.
 */
package com.belrozo.videobox.fragment

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrozo.videobox.MMChatActivity
import com.belrozo.videobox.MMCommentActivity
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.deeplink.DeepLinkViewModel
import com.belrozo.videobox.deeplink.setup
import com.belrozo.videobox.view.mm.IMWelcomeToZoomShareLinkFragment
import com.belrozo.videobox.view.mm.ThreadCommentsFragment
import com.belrozo.videobox.viewmodel.DraftsViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.ActivityStarter
import us.zoom.proguard.ChatBaseFragment
import us.zoom.proguard.ChatMessengerInstance
import us.zoom.proguard.ChatUiHelper
import us.zoom.proguard.ContextMenuAdapter
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.ContextMenuSheet
import us.zoom.proguard.DeepLinkRepository
import us.zoom.proguard.DeepLinkViewModelFactory
import us.zoom.proguard.DeviceUtils
import us.zoom.proguard.DraftItem
import us.zoom.proguard.DraftsAdapter
import us.zoom.proguard.DraftsComponent
import us.zoom.proguard.DraftsViewModelFactory
import us.zoom.proguard.LinkHelper
import us.zoom.proguard.OpenLinkEvent
import us.zoom.proguard.PreferenceKeys
import us.zoom.proguard.StringHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout
import us.zoom.videomeetings.R

class MMDraftsFragment: ChatBaseFragment() {

    companion object {
        /**
         * On tablets the list reloads only when the parent back stack has exactly this many
         * entries. For example, if the list sits at depth 3, opening a chat through openSession
         * raises the count to 4, and popping that chat back to 3 triggers a reload.
         */
        private const val BACK_STACK_ROOT_COUNT = 3

        /**
         * These action IDs are given to the context menu items. DraftsMenuClickListener reads the
         * same values as send (-1), edit (0) and delete (1), so any change here must match there.
         */
        private const val CONTEXT_ACTION_NONE = -1
        private const val CONTEXT_ACTION_EDIT = 0
        private const val CONTEXT_ACTION_DELETE = 1

        /**
         * Opens this fragment inside a SimpleActivity, which creates it from its class name.
         */
        fun show2(
            activity: ZMActivity,
            sessionId: String? = null,
            serverTime: Long? = null
        ) {
            SimpleActivity.show(activity, MMDraftsFragment::class.java.name, null, 0, false, true)
        }

        /**
         * Gives DraftsMenuClickListener access to the private view model. Returns null when no
         * fragment is passed.
         */
        @JvmStatic
        fun getDraftsViewModelOf(fragment: MMDraftsFragment?): DraftsViewModel? {
            return fragment?.draftsViewModel
        }
    }

    private var titleBar: ZMIOSStyleTitlebarLayout? = null
    private var titleText: ZMDynTextSizeTextView? = null
    private var backButton: ImageButton? = null
    private var closeButton: Button? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var emptyDraftLayout: LinearLayout? = null
    private var recyclerView: RecyclerView? = null

    private var deepLinkViewModel: DeepLinkViewModel? = null

    /**
     * viewModels scopes this to the fragment, so the same instance survives configuration changes.
     * The factory runs only when the model is first created and connects it to the drafts and chat
     * repositories of the shared messenger instance.
     */
    private val draftsViewModel: DraftsViewModel by viewModels {
        DraftsViewModelFactory(
            DraftsComponent.getInstance(ChatMessengerInstance.getInstance()).getDraftsRepository(),
            DraftsComponent.getInstance(ChatMessengerInstance.getInstance()).getChatRepository(),
            ChatMessengerInstance.getInstance()
        )
    }

    /**
     * Created in onCreate, because it needs a context. onViewCreated later attaches it to the
     * RecyclerView and installs its item listener.
     */
    private var draftsAdapter: DraftsAdapter? = null

    private fun setupAdapterListener() {
        val isTablet = DeviceUtils.isTablet(VideoBoxApplication.getNonNullInstance())

        draftsAdapter?.setOnItemActionListener(
            object: DraftsAdapter.OnItemActionListener {
                // A plain tap only asks the view model to edit. The result comes back through the
                // editDraft observer in setupViewModel, which calls openSession.
                override fun onItemClick(draft: DraftItem?) {
                    draftsViewModel.requestToEdit(draft?.sessionId, draft?.threadId)
                }

                // Builds a two-item sheet with edit and delete. It returns true even when there is
                // no host activity and nothing is shown, so the long click always counts as
                // handled.
                override fun onItemLongClick(data: DraftItem): Boolean {
                    getHostActivity()?.also { activity ->
                        val items = ContextMenuAdapter<ContextMenuItem>(requireContext(), ChatMessengerInstance.getInstance())
                        items.add(
                            ContextMenuItem(
                                CONTEXT_ACTION_EDIT,
                                getString(R.string.zm_draft_tab_edit_426252),
                                ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary),
                                R.drawable.zm_ic_draft_pen,
                            )
                        )
                        items.add(
                            ContextMenuItem(
                                CONTEXT_ACTION_DELETE,
                                getString(R.string.zm_draft_tab_delete_426252),
                                ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_desctructive),
                                R.drawable.zm_ic_draft_delete,
                            )
                        )

                        // The menu listener keeps this fragment and the pressed draft. A choice in
                        // the sheet therefore goes back to this fragment's view model for that
                        // draft.
                        val bottomSheet = ContextMenuSheet.builder(activity)
                            .setMenu(
                                items,
                                DraftsMenuClickListener(
                                    this@MMDraftsFragment,
                                    data
                                )
                            ).apply {
                                setMode(if (isTablet) 2 else 0)
                            }
                        ChatUiHelper.getInstance().showBottomSheet(parentFragmentManager, bottomSheet)
                    }
                    return true
                }
            })
    }

    private fun setupDeepLinking() {
        // The view model is scoped to the activity, so any other fragment of the same activity
        // that asks the provider gets the same deep link view model and its session data.
        deepLinkViewModel = ViewModelProvider(
            requireActivity(),
            DeepLinkViewModelFactory(DeepLinkRepository.getInstance(), ChatMessengerInstance.getInstance())
        )[DeepLinkViewModel::class.java]

        // Set up deep link handling; dismiss this screen when requested
        context?.also { thisContext ->
            deepLinkViewModel?.let {
                // Runs only when both the context and the view model exist. The trailing lambda
                // closes this screen through dismiss, which behaves differently on tablets and
                // phones.
                setup(
                    thisContext,
                    it,
                    viewLifecycleOwner,
                    childFragmentManager,
                    null
                ) {
                    dismiss()
                }
            }
        }

        // Show the share link dialog for link events not handled yet
        deepLinkViewModel?.sessionData?.observe(viewLifecycleOwner) { data ->
            data?.apply {
                // The hasBeenHandled check stops a link that was already shown from opening the
                // dialog again when the observer fires for the same value, such as after the view
                // is recreated.
                if (!hasBeenHandled) {
                    content?.run {
                        IMWelcomeToZoomShareLinkFragment.newInstance(sessionId, link)
                            .show(childFragmentManager, "IMWelcomeToZoomShareLinkFragment")
                    }
                }
            }
        }
    }

    private fun setupViews() {
        // Tablet-only styling. In landscape, the close button replaces the back button when the
        // view is created, and onConfigurationChanged keeps this in step when the orientation
        // changes later.
        if (DeviceUtils.isTablet(VideoBoxApplication.getNonNullInstance())) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                backButton?.visibility = View.GONE
                closeButton?.visibility = View.VISIBLE
            }

            titleBar?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.zm_white))
            titleText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary))
            backButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.zm_ic_back_tablet
                )
            )
        }

        backButton?.setOnClickListener(::onBackClicked)
        closeButton?.setOnClickListener(::onCloseClicked)
        // Pull to refresh only asks the view model to load again. The isLoading observer then
        // turns the spinner off.
        swipeRefreshLayout?.setOnRefreshListener(::onRefreshDrafts)

        // Accessibility services read the empty state as its title and body joined by a line
        // break.
        emptyDraftLayout?.contentDescription =
            "${getString(R.string.zm_draft_tab_empty_title_426252)}\n" +
            getString(R.string.zm_draft_tab_empty_content_426252)
    }

    private fun setupViewModel() {
        // Every observer here is tied to viewLifecycleOwner. Each stops when the view is destroyed
        // and is attached again when the view is recreated, so the adapter always gets the latest
        // list.
        draftsViewModel.draftsList?.observe(viewLifecycleOwner) {
            draftsAdapter?.setDrafts(it)
        }

        // A deleted draft is removed from the adapter by a DraftItem rebuilt from the pair's first
        // and second values. Nothing is removed when the first value is null.
        draftsViewModel.deletedDraft?.observe(viewLifecycleOwner) { data ->
            data.first?.let {
                draftsAdapter?.removeDraft(
                    DraftItem(
                        it,
                        data.second
                    )
                )
            }

        }

        // A sent draft leaves the list the same way a deleted draft does, so the adapter updates
        // without waiting for a full reload.
        draftsViewModel.sendDraft?.observe(viewLifecycleOwner) { data ->
            data.first?.let {
                draftsAdapter?.removeDraft(
                    DraftItem(
                        it,
                        data.second,
                    )
                )
            }
        }

        // Both a tap and the edit menu item end up here. openSession quietly returns when the
        // session ID is null or the session cannot be found.
        draftsViewModel.editDraft?.observe(viewLifecycleOwner) { data ->
            openSession(data.first, data.second)
        }

        // Only true shows the empty layout. False or null keeps the refresh layout and the list
        // visible.
        draftsViewModel.isEmpty?.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty == true) {
                swipeRefreshLayout?.visibility = View.GONE
                emptyDraftLayout?.visibility = View.VISIBLE
            } else {
                swipeRefreshLayout?.visibility = View.VISIBLE
                emptyDraftLayout?.visibility = View.GONE
            }
        }

        // A null value counts as not loading, so the spinner is hidden.
        draftsViewModel.isLoading?.observe(viewLifecycleOwner) { isLoading ->
            swipeRefreshLayout?.isRefreshing = isLoading == true
        }
    }

    private fun setupErrorStatusObserver() {
        // Only NoSession and NoThread show a dialog. Any other error type, or null, is ignored.
        draftsViewModel.errorType?.observe(viewLifecycleOwner) { errorType ->
            when (errorType) {
                DraftsViewModel.DraftsErrorType.NoSession -> showError(R.string.zm_draft_tab_error_no_channel_426252)
                DraftsViewModel.DraftsErrorType.NoThread -> showError(R.string.zm_draft_tab_error_no_thread_426252)
                else -> {}
            }
        }
    }

    /**
     * message is a string resource ID. The neutral OK button has no listener, so it only closes
     * the dialog.
     */
    private fun showError(message: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setNeutralButton(R.string.zm_btn_ok, null)
            .show()
    }

    /**
     * Called on every change to the parent back stack. The listener is registered only on tablets,
     * between onStart and onStop.
     */
    private fun handleBackStackChange() {
        if (parentFragmentManager.backStackEntryCount == BACK_STACK_ROOT_COUNT) {
            draftsViewModel?.loadDraftsList()
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Reloads each time the host reports this fragment as visible, so the list reflects drafts
        // saved elsewhere.
        draftsViewModel.loadDraftsList()
    }

    /**
     * EventBus delivers link events here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OpenLinkEvent?) {
        if (!isAdded && !isResumed) return
        if (event == null || context == null) return

        // Without a messenger, no link is opened and no dialog is shown.
        val zoomMessenger = ChatMessengerInstance.getInstance().zoomMessenger?: return

        // A link flagged as suspicious shows a warning dialog, unless the user's stored preference
        // says to always open links; the preference is read as false when it was never set.
        // Otherwise a deep link goes to the deep link view model, and any other link opens as a
        // URL.
        val openLinkIsSuspious = zoomMessenger.isSuspiciousWhenOpenLink(event.link, event.sessionId)
        val alwaysOpenLinks = PreferenceUtil.readBooleanValue(
            PreferenceKeys.userKey(
                "FTE_SUSPICIOUS_LINK_REMIND", ChatMessengerInstance.getInstance()
            ), false
        )
        if (openLinkIsSuspious && !alwaysOpenLinks) {
            ChatUiHelper.getInstance().showSuspiciousLinkDialog(childFragmentManager, event.sessionId, event.link)
        } else if (ChatMessengerInstance.getInstance().isDeepLink(event.link)) {
            deepLinkViewModel?.launchDeepLink(event.link)
        } else {
            LinkHelper.openUrl(context, event.link)
        }
    }

    /**
     * Kept in a field so that onStop removes the same listener instance that onStart added.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        handleBackStackChange()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.zm_fragment_drafts, container, false)
    }

    private fun onRefreshDrafts() {
        draftsViewModel.loadDraftsList()
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (context == null) {
            return
        }

        // Unlike setupViews, this also brings the back button back and hides the close button
        // whenever the device is not a tablet in landscape.
        if (DeviceUtils.isTablet(context) && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            backButton?.visibility = View.GONE
            closeButton?.visibility = View.VISIBLE
        } else {
            backButton?.visibility = View.VISIBLE
            closeButton?.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, not at construction, because requireContext needs the fragment to be
        // attached.
        draftsAdapter = DraftsAdapter(requireContext())
    }

    /**
     * Views are looked up before the setup calls below, which read them. The adapter from onCreate
     * is attached first, so the observers fill an adapter that is already bound to the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        titleBar = view.findViewById(R.id.panelTitleBar)

        titleText = view.findViewById(R.id.txtTitle)
        backButton = view.findViewById(R.id.btnBack)
        closeButton = view.findViewById(R.id.btnClose)

        emptyDraftLayout = view.findViewById(R.id.empty_draft_layout)

        swipeRefreshLayout = view.findViewById(R.id.draft_swipe_refresh_layout)
        recyclerView = view.findViewById(R.id.draft_recyclerview)
        recyclerView?.adapter = draftsAdapter
        recyclerView?.layoutManager = LinearLayoutManager(getHostActivity())

        setupViews()
        setupViewModel()
        setupErrorStatusObserver()
        setupAdapterListener()
        setupDeepLinking()
        // Tablets load once here and phones load in onResume. Later tablet reloads come from
        // onFragmentVisible and from back stack changes.
        if (DeviceUtils.isTablet(context)) {
            draftsViewModel.loadDraftsList()
        }

    }

    /**
     * Nothing opens when the session ID is null, when there is no messenger, or when the session
     * is not found. isGroup chooses the key: groupId for group sessions and buddyId otherwise.
     */
    private fun openSession(sessionId: String?, threadId: String?) {
        if (sessionId == null) {
            return
        }

        val zoomMessenger = ChatMessengerInstance.getInstance().zoomMessenger?: return
        val session = zoomMessenger.getSessionById(sessionId)?: return

        val isGroup = session.isGroup
        // On tablets the target fragment replaces the content of rightFragmentContainer. On phones
        // a separate activity is started.
        if (DeviceUtils.isTablet(requireContext())) {
            val bundle = Bundle()
            bundle.putBoolean("isGroup", isGroup)
            bundle.putString(if (isGroup) "groupId" else "buddyId", sessionId)
            bundle.putString("route_action", "fragment_route_open")
            bundle.putBoolean("fragment_route_args_returnable", true)

            // A null or empty threadId opens the whole chat. Any other value opens that thread's
            // comments, with threadSvr set to 0.
            if (StringHelper.isEmptyOrNull(threadId)) {
                bundle.putString("route_classname", SessionChatFragment::class.java.name)
                val trans = parentFragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true)
                    // This entry raises the parent back stack count. Popping it back to
                    // BACK_STACK_ROOT_COUNT makes handleBackStackChange reload the list.
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.zm_slide_in_right,
                        R.anim.zm_fade_out,
                        R.anim.zm_fade_in,
                        R.anim.zm_slide_out_right
                    )
                    b(
                        R.id.rightFragmentContainer,
                        SessionChatFragment::class.java,
                        bundle,
                        null
                    )
                }
                trans.commit()
            } else {
                bundle.putString("threadId", threadId)
                bundle.putLong("threadSvr", 0)
                bundle.putString(
                    "route_classname",
                    ThreadCommentsFragment::class.java.getName()
                )
                val trans = parentFragmentManager.beginTransaction().apply {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.zm_slide_in_right,
                        R.anim.zm_fade_out,
                        R.anim.zm_fade_in,
                        R.anim.zm_slide_out_right
                    )
                    b(
                        R.id.rightFragmentContainer,
                        ThreadCommentsFragment::class.java,
                        bundle,
                        null
                    )
                }
                trans.commit()
            }
        } else {
            if (StringHelper.isEmptyOrNull(threadId)) {
                val intent = Intent(
                    getHostActivity(),
                    MMChatActivity::class.java
                )
                intent.addFlags(536870912)
                intent.putExtra("isGroup", isGroup)
                intent.putExtra(if (isGroup) "groupId" else "buddyId", sessionId)
                intent.putExtra("pushNotification", false)
                intent.putExtra("jump_to_chat_thread", false)
                // The slide transition is applied only if a host activity is still present after
                // the start request.
                ActivityStarter.startActivity(getHostActivity(), intent)
                getHostActivity()?.also {
                    it.overridePendingTransition(
                        R.anim.zm_slide_in_right,
                        R.anim.zm_slide_out_left
                    )
                }
            } else {
                val intent = Intent(getHostActivity(), MMCommentActivity::class.java)
                intent.addFlags(536870912)
                // The phone thread path always marks the session as a group and uses the groupId
                // key, while the chat path above follows the session's isGroup value.
                intent.putExtra("isGroup", true)
                intent.putExtra("groupId", sessionId)
                intent.putExtra("threadId", threadId)
                intent.putExtra("threadSvr", 0)
                ActivityStarter.startActivity(getHostActivity(), intent)
                getHostActivity()?.also {
                    it.overridePendingTransition(
                        R.anim.zm_slide_in_right,
                        R.anim.zm_slide_out_left
                    )
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The deep link listener is registered in onResume and removed here, so it is active only
        // while this fragment is resumed.
        deepLinkViewModel?.removeListener()
    }

    override fun onResume() {
        super.onResume()
        // Phones reload on every resume. Tablets reload instead in onViewCreated, in
        // onFragmentVisible and on back stack changes.
        if (!DeviceUtils.isTablet(context)) {
            draftsViewModel.loadDraftsList()
        }
        deepLinkViewModel?.registerListener()
    }

    override fun onStart() {
        super.onStart()
        if (DeviceUtils.isTablet(context)) {
            // Registered only on tablets, where openSession pushes chats onto the parent back
            // stack.
            parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        }
    }

    override fun onStop() {
        super.onStop()
        if (DeviceUtils.isTablet(context)) {
            parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        }
    }

    override fun dismiss() {
        // On tablets, a close route is sent as a fragment result to the object returned by
        // getFragmentManagerByType(1), and nothing happens when that object is null. Phones finish
        // the fragment directly.
        if (DeviceUtils.isTablet(getHostActivity())) {
            val fragment = getFragmentManagerByType(1)
            if (fragment != null) {
                val result = Bundle()
                result.putString("route_action", "fragment_route_close")
                fragment.setFragmentResult("tablet_chats_fragment_route", result)
            }
        } else {
            finishFragment(0)
        }
    }
}
