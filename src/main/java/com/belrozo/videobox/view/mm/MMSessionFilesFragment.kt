/*
 * Shows a full-screen or tablet dialog listing the files, images or whiteboards of one chat
 * session, picked by an integer file mode. The companion's show routes the call, and onCreateView
 * reads the arguments and sets the labels for that mode. onViewCreated then hands the session id,
 * mode and optional folder to MMSessionFilesViewModel, starts the first load, and turns its
 * LiveData and Flow updates into list, empty, error, sort and auth-banner states. Taps on items,
 * menus and child screens end in view-model calls or in results that come back through
 * onActivityResult under request codes 130, 131 and 133.
 */
package com.belrozo.videobox.view.mm

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.ptapp.SearchContentResultSortType
import com.belrozo.videobox.ptapp.ZoomLogEventTracking
import com.belrozo.videobox.repository.other.Status
import com.belrozo.videobox.view.ZMSearchBar
import com.belrozo.videobox.viewmodel.MMSessionFilesViewModel
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Arrays
import kotlinx.coroutines.launch
import unnamed.gx0
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.proguard.BaseDialogFragment
import us.zoom.proguard.BundleUtils
import us.zoom.proguard.ChatInstanceHelper
import us.zoom.proguard.ChatLaunchHelper
import us.zoom.proguard.ChatNavigatorProvider
import us.zoom.proguard.ContentSearchChecker
import us.zoom.proguard.ContextMenuAdapter
import us.zoom.proguard.ContextMenuDialog
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.DeviceUtils
import us.zoom.proguard.FileAccessChecker
import us.zoom.proguard.FileStorageUtils
import us.zoom.proguard.FragmentStyleHelper
import us.zoom.proguard.GridSpacingItemDecoration
import us.zoom.proguard.IntentUtils
import us.zoom.proguard.JsonListUtils
import us.zoom.proguard.MenuTitleHelper
import us.zoom.proguard.MyNotesUtils
import us.zoom.proguard.PendingFileManager
import us.zoom.proguard.SearchFilterHelper
import us.zoom.proguard.SessionFilesAdapter
import us.zoom.proguard.SessionFilesTabletHelper
import us.zoom.proguard.SessionFilesViewModelFactory
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.UrlUtils
import us.zoom.proguard.WhiteboardUtils
import us.zoom.proguard.ZmAlertDialog
import us.zoom.proguard.exhaustive
import us.zoom.uicommon.adapter.ZMMenuAdapter
import us.zoom.uicommon.widget.view.ZMAlertView
import us.zoom.videomeetings.R

/**
 * The view model is created only in onViewCreated, so every method that reads it assumes the view
 * has been created. The adapter is only set once setupRecyclerView runs.
 */
class MMSessionFilesFragment : BaseDialogFragment() {
    companion object {
        const val KEY_SHARE_FILE_ID = "shareFileId"
        const val KEY_WB_LINK = "wblink"
        const val KEY_SESSION_ID = "sessionId"
        const val KEY_FILE_MODE = "fileMode"
        const val KEY_FILE_STORAGE_INFO = "fileStorageInfo"

        /**
         * On a tablet this delegates to SessionFilesTabletHelper with the raw values. Otherwise it
         * starts this fragment inside SimpleActivity with the packed bundle, forwarding
         * requestCode so the caller gets the result.
         */
        fun show(
            fragment: Fragment,
            sessionId: String,
            fileMode: Int,
            requestCode: Int,
            folder: ZmFolder? = null
        ) {
            // A blank session id opens nothing. onCreateView would also close the screen at once
            // for such an id.
            if (sessionId.isBlank()) return
            val params = BundleUtils.create(
                KEY_SESSION_ID, sessionId,
                KEY_FILE_MODE, fileMode
            )
            // The folder is optional. When present, it makes the opened screen a nested folder
            // view: the search bar is hidden and the folder name becomes the title.
            folder?.let { params.putSerializable(KEY_FILE_STORAGE_INFO, it) }
            if (DeviceUtils.isTablet(VideoBoxApplication.getNonNullInstance())) {
                SessionFilesTabletHelper.show(fragment.parentFragmentManager, sessionId, fileMode, folder, requestCode)
                return
            }
            SimpleActivity.show(
                fragment,
                MMSessionFilesFragment::class.java.name, params, requestCode, true, 1
            )
        }
    }

    /**
     * One shared decoration instance. setupRecyclerView removes it before adding it, so switching
     * between grid and list several times never stacks the spacing.
     */
    private val itemDecoration = GridSpacingItemDecoration(10, 10)
    private lateinit var panelTimedChatHint: ZMAlertView
    private lateinit var edtSearch: ZMSearchBar
    private lateinit var txtTitle: TextView
    private lateinit var txtEmpty: TextView
    private lateinit var txtLoadingError: TextView
    private lateinit var filterButton: Button
    private lateinit var sortByButton: TextView

    private lateinit var adapter: SessionFilesAdapter
    private lateinit var sessionId: String
    private lateinit var viewModel: MMSessionFilesViewModel

    /**
     * Both request ids are only saved in onSaveInstanceState and restored in onCreateView.
     */
    private var shareReqId: String? = null
    private var unshareReqId: String? = null

    /**
     * Saved and restored with the request ids across configuration changes.
     */
    private var clickFileId: String? = null
    /**
     * A weak reference, so the fragment does not keep the sort dialog alive. dismissPopup clears
     * it both before a new menu is shown and in onPause.
     */
    private var popupRef: WeakReference<ContextMenuDialog>? = null
    /**
     * 0, 1 or 2, read from KEY_FILE_MODE. It picks the title and empty text, whether the
     * sort/filter bar shows, and whether the list starts as a grid (mode 1).
     */
    private var fileMode = 0
    private var folder: ZmFolder? = null
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    /**
     * Picks which preference key records that the timed-chat hint was dismissed.
     */
    private var isMyNotes: Boolean = false

    /**
     * Safe to call repeatedly: a dismissed or collected dialog just leaves nothing to dismiss, and
     * the reference is reset either way.
     */
    private fun dismissPopup() {
        popupRef?.get()?.dismiss()
        popupRef = null
    }

    private fun trackOpenContent() {
        ChatInstanceHelper.getInstance().zoomMessenger?.getSessionById(sessionId)?.let {
            ZoomLogEventTracking.eventTrackOpenContent(it.isGroup)
        }
    }

    private fun trackWhiteboardPreview() {
        ZoomLogEventTracking.eventTrackWhiteboardPreview(
            9,
            171
        )
    }

    /**
     * Deletion happens only after the user confirms. The view model is told to delete the file by
     * its web id, and nothing is done for an empty id.
     */
    private fun confirmDeleteFile(webFileId: String) {
        if (StringUtils.isEmptyOrNull(webFileId)) {
            return
        }
        ZmAlertDialog.Builder(requireContext())
            .setTitle(R.string.zm_msg_delete_file_confirm_89710)
            .setMessage(R.string.zm_msg_delete_file_warning_89710)
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .setPositiveButton(R.string.zm_btn_delete) { _, _ ->
                viewModel.deleteFile(webFileId)
            }
            .create()
            .show()
    }

    private lateinit var authTypeTextView: TextView
    /**
     * Filled from the count observer. An unknown storage type yields an empty name inside the auth
     * banner text.
     */
    private var authTypeText: String = ""

    private lateinit var authFileStorageButton: TextView
    private lateinit var authenticateFileStorageLayout: ConstraintLayout
    private fun onCopyAuthClick() = copyAuthText()
    /**
     * Bound to the search bar click. It opens content search for this session, and only when
     * ContentSearchChecker allows it and the session id is non-empty.
     */
    private fun openSessionSettings() {
        if (!ContentSearchChecker.canSearch()) {
            return
        }

        if (sessionId.isEmpty()) {
            return
        }
        ChatLaunchHelper.showContentSearch(this, 0, sessionId)
    }

    private lateinit var sortFilterView: ConstraintLayout

    /**
     * The current filter params are handed to the filter screen with request code 133. The chosen
     * params come back in onActivityResult under that same code.
     */
    private fun openFilterDialog() {
        val filterParams = viewModel.filterParamsLiveData.value
        SearchFilterHelper.show(
            this,
            133,
            0,
            sessionId,
            filterParams,
            MMSessionFilesFragment::class.java.name
        )

    }

    /**
     * Opens the URL currently held in viewModel.path. Nothing happens when that path is blank or
     * the fragment is detached.
     */
    private fun copyAuthText() {
        val path = viewModel.path.value
        if (path.isNullOrBlank()) {
            return
        }
        if (context == null) {
            return
        }
        UrlUtils.openUrl(context, path)
    }

    /**
     * Passes true, like the first load and the error retry, while the end-of-list load passes
     * false.
     */
    private fun onRefresh() = viewModel.loadListData("on refresh", true)

    /**
     * The menu item's action holds the ordinal of a SearchContentResultSortType, built in
     * showSortMenu. Indexing values() with it gets the enum back, e.g. MOST_RECENTLY_ADDED.ordinal
     * maps to MOST_RECENTLY_ADDED.
     */
    private fun applySortOption(sortOption: ContextMenuItem) {
        val sortField = SearchContentResultSortType.values()[sortOption.action]
        val sType = when (sortField) {
            SearchContentResultSortType.MOST_RECENTLY_ADDED, SearchContentResultSortType.MOST_RELEVANT, SearchContentResultSortType.NAME_A_TO_Z -> sortField
        }
        val sortType = sType.exhaustive
        viewModel.setSortType(sortType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentStyleHelper.applyStyle(this, FragmentStyleHelper.getStyle(this))
    }

    /**
     * Only OK results with data are used. Code 130 comes from the file viewer opened in
     * openWebFile, 133 from the filter screen and 131 from the share dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            130 -> {
                if (resultCode != Activity.RESULT_OK || data == null) return
                val action = data.getIntExtra("action", 0)
                val zoomFileId = data.getStringExtra("zoomFileWebId")
                handleFileActionResult(action, zoomFileId)
            }
            133 -> {
                if (resultCode != Activity.RESULT_OK || data == null) return
                val params = data.getSerializableExtra("filters_serializable")
                // With filter file type 2, the list is rebuilt as a grid, and with any other type
                // as a list, before the new params go to the view model.
                if (params is MMSearchFilterParams) {
                    val fileType = params.fileType
                    val isGridView = fileType == 2
                    setupRecyclerView(isGridView)
                    viewModel.setFilterParams(params)
                }
            }

            131 -> {
                if (resultCode != Activity.RESULT_OK || data == null) return
                // The selected file id comes back under KEY_SHARE_FILE_ID, which shareFile placed
                // in the share dialog's params. Target sessions arrive as a JSON list string under
                // "selectedItem".
                val bundle = data.extras ?: return
                val selectedFileWebId = bundle.getString(KEY_SHARE_FILE_ID)
                if (selectedFileWebId.isNullOrEmpty()) return
                val selectedSessionIds = data.getStringExtra("selectedItem")
                if (selectedSessionIds.isNullOrEmpty()) return
                val temp = JsonListUtils.toStringList(selectedSessionIds)
                // Forwarding happens only when the JSON list parsed to at least one session id.
                if (temp.size > 0) {
                    forwardFiles(temp, selectedFileWebId)
                }
            }
        }
    }

    /**
     * The share goes from this session's id to the selected sessions, with request code 132.
     */
    private fun forwardFiles(selectedSessionIds: ArrayList<String>, shareWebFileId: String) {
        ChatNavigatorProvider.getNavigator()
            .shareFiles(getFragmentManagerByType(1), selectedSessionIds, shareWebFileId, "", sessionId, null, this, 132)
    }

    // Checks for more data once scrolling has stopped.
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        // Starting at -1 means the very first IDLE event cannot trigger a load. Only IDLE after
        // DRAGGING or SETTLING does.
        var scrollState = -1
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // An IDLE state that directly follows SETTLING or DRAGGING triggers a load, so a finger
            // drag released without a fling also checks.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (this.scrollState == RecyclerView.SCROLL_STATE_SETTLING || this.scrollState == RecyclerView.SCROLL_STATE_DRAGGING)) {
                loadMoreIfReachedEnd(recyclerView)
            }
            this.scrollState = newState
        }
    }

    /**
     * Asks the view model for the next page (with false) only when the last item is visible and
     * the list holds more items than are laid out. A layout manager that is not grid or staggered
     * is assumed to be a LinearLayoutManager.
     */
    fun loadMoreIfReachedEnd(recyclerView: RecyclerView) {
        val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return

        val lastVisibleItemPosition: Int
        when (layoutManager) {
            is GridLayoutManager -> {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
            is StaggeredGridLayoutManager -> {
                // One slot per span. After the call, the array is sorted ascending and its highest
                // value is taken as the last visible position. For example, spans showing [17, 19,
                // 18] give 19.
                val spanCount: Int = layoutManager.spanCount
                val fixedLastVisibleItemPositions = IntArray(spanCount)
                layoutManager.f(fixedLastVisibleItemPositions)
                Arrays.sort(fixedLastVisibleItemPositions)
                lastVisibleItemPosition = fixedLastVisibleItemPositions[spanCount - 1]
            }
            else -> {
                lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        }

        // With 8 children and 20 items, reaching position 19 triggers a load. If all 6 items fit
        // on screen (itemCount == childCount), scrolling never loads more.
        if (layoutManager.childCount > 0 && layoutManager.itemCount > layoutManager.childCount && lastVisibleItemPosition >= layoutManager.itemCount - 1) {
            viewModel.loadListData("reach end load more", false)
        }
    }

    /**
     * Blank URLs are ignored. Third-party storage links are first resolved by the view model as
     * relative URLs, and other links are opened as given.
     */
    private fun onZoomFileIntegrationClicked(fileIntegrationUrl: String?, isThirdFileStorage: Boolean = false) {
        if (fileIntegrationUrl.isNullOrBlank()) return
        val link = if (isThirdFileStorage) viewModel.resolveRelativeUrl(fileIntegrationUrl) else fileIntegrationUrl
        UrlUtils.openUrl(getFragmentActivity(), link)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.zm_mm_file_content, container, false)

        sortByButton = view.findViewById(R.id.sort_by_button)
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        recyclerView = view.findViewById(R.id.rvItems)
        txtTitle = view.findViewById(R.id.txtTitle)
        edtSearch = view.findViewById(R.id.edtSearch)
        filterButton = view.findViewById(R.id.filters_btn)
        authFileStorageButton = view.findViewById(R.id.authFileStorageButton)
        authenticateFileStorageLayout = view.findViewById(R.id.authenticateFileStorageLayout)
        authTypeTextView = view.findViewById(R.id.authTypeTextView)
        sortFilterView = view.findViewById(R.id.panel_listview_content_title)
        // The layout must contain panelTimedChatHint, because the non-null assertion throws
        // otherwise.
        panelTimedChatHint = (view.findViewById<View>(R.id.panelTimedChatHint) as ZMAlertView?)!!

        txtLoadingError = view.findViewById(R.id.txtLoadingError)
        val errorText = getString(R.string.zm_lbl_content_load_error)
        // FROM_HTML_MODE_LEGACY exists only from API 24. Older releases use the one-argument
        // overload, so the error text's markup renders on both.
        txtLoadingError.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(errorText, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(
                errorText
            )
        }
        txtEmpty = view.findViewById(R.id.txtEmptyView)
        // The arguments carry the session id, mode and optional folder written by show. A missing
        // session id becomes an empty string.
        var isGroup = false
        val arguments = arguments
        if (arguments != null) {
            sessionId = arguments.getString(KEY_SESSION_ID) ?: ""
            fileMode = arguments.getInt(KEY_FILE_MODE, 0)
            folder = arguments.getSerializable(KEY_FILE_STORAGE_INFO) as ZmFolder?
        }

        val session = ChatInstanceHelper.getInstance().zoomMessenger
        if (session != null && !StringUtils.isEmptyOrNull(sessionId)) {
            val s = session.getSessionById(sessionId)
            if (s != null) {
                isGroup = s.isGroup
            }
        }
        // Stored for the timed-chat hint dismissal, which writes a different preference key for My
        // Notes.
        isMyNotes = MyNotesUtils.isMyNotes(sessionId, ChatInstanceHelper.getInstance())

        // Only a group session can be a room. The room flag picks the chat or channel wording of
        // the empty-state text.
        var isRoom = false
        if (isGroup && session != null) {
            val group = session.getGroupById(sessionId)
            if (group != null) {
                isRoom = group.isRoom
            }
        }
        // Only mode 0 shows the sort/filter bar. Any other value leaves the title, empty text and
        // bar as the layout defines them.
        when (fileMode) {
            0 -> {
                sortFilterView.visibility = View.VISIBLE
                txtTitle.setText(R.string.zm_mm_lbl_group_files)
                txtEmpty.setText(if (!isRoom) R.string.zm_lbl_session_content_no_result_for_file_in_chat_209757 else R.string.zm_lbl_session_content_no_result_for_file_in_channel_209757)
            }
            1 -> {
                sortFilterView.visibility = View.GONE
                txtTitle.setText(R.string.zm_mm_lbl_group_images)
                txtEmpty.setText(if (!isRoom) R.string.zm_lbl_session_content_no_result_for_image_in_chat_209757 else R.string.zm_lbl_session_content_no_result_for_image_in_channel_209757)
            }
            2 -> {
                sortFilterView.visibility = View.GONE
                txtTitle.setText(R.string.zm_mm_lbl_group_whiteboards_194181)
                txtEmpty.setText(if (!isRoom) R.string.zm_lbl_session_content_no_result_for_whiteboard_in_chat_209757 else R.string.zm_lbl_session_content_no_result_for_whiteboard_in_channel_209757)
            }
        }
        // A blank id closes the screen. The view is still returned, with no listeners bound.
        if (sessionId.isBlank()) {
            finishFragment(false)
            return view
        }
        // Keys match onSaveInstanceState, so the request ids and clicked file id survive
        // recreation.
        if (savedInstanceState != null) {
            unshareReqId = savedInstanceState.getString("mUnshareReqId")
            shareReqId = savedInstanceState.getString("mShareReqId")
            clickFileId = savedInstanceState.getString("mClickFileId")
        }
        // Inside a folder there is no search bar, and the folder's name, when set, replaces the
        // mode title.
        if (folder != null) {
            edtSearch.visibility = View.GONE
        }
        folder?.name?.let {
            txtTitle.text = it
        }
        panelTimedChatHint.setMovementMethod(LinkMovementMethod.getInstance())
        bindClickListeners(view)
        // On tablets the back arrow is swapped for a close button and the title bar is recolored.
        // Both buttons finish the fragment the same way.
        if (DeviceUtils.isTablet(VideoBoxApplication.getNonNullInstance())) {
            view.findViewById<Button>(R.id.btnClose).visibility = View.VISIBLE
            view.findViewById<ImageButton>(R.id.btnBack).visibility = View.GONE
            val topBar = view.findViewById<View>(R.id.panelTitleBar) as LinearLayout
            topBar.setBackgroundColor(gx0.b(requireContext(), R.color.zm_white))
            txtTitle.setTextColor(gx0.b(requireContext(), R.color.zm_v2_txt_primary))
        }
        return view
    }

    /**
     * Any open sort menu is closed when the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        dismissPopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because the ViewModelProvider is scoped to this fragment, the same view model comes back
        // after view recreation.
        val nonNullInstance = ChatInstanceHelper.getInstance()
        val viewModelFactory = SessionFilesViewModelFactory(nonNullInstance)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(MMSessionFilesViewModel::class.java)
        // Root folder, filter type and session id are all set before the first loadListData call,
        // so that call already uses them.
        folder?.let {
            viewModel.setRootFolder(it)
        }
        viewModel.setFilterType(fileMode)
        viewModel.setSessionId(sessionId)
        viewModel.loadListData("onViewCreated", true)

        // A root folder with an id, in a screen not opened on a folder, continues the search
        // inside that folder. Otherwise the search continues without a folder only when the
        // normal-search flag is true. A null value is ignored.
        viewModel.rootFolder.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.id.isNullOrBlank().not() && folder == null) {
                viewModel.continueToSearchCall(it.id)
            } else {
                if (it.isZoomNormalSearchWithout3rdPartyFileIntegration == true) {
                    viewModel.continueToSearchCall(null)
                }
            }
        }
        // count is read as a storage type. Its storage name, or an empty string, fills the
        // "authenticate to view" banner text.
        viewModel.count.observe(viewLifecycleOwner) { countValue ->
            authTypeText = FileStorageUtils.getStorageNameRes(countValue)?.let { getString(it) } ?: ""
            authTypeTextView.text = getString(R.string.zm_search_authenticate_to_view_212554, authTypeText)
        }

        // The sort flow is collected only while the view is at least STARTED and is cancelled with
        // the view lifecycle. Each sort type sets both the button text and its accessibility
        // description.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sortTypeObservable.collect { sortType ->
                    when (sortType) {
                        SearchContentResultSortType.MOST_RELEVANT -> {
                            sortByButton.text = getString(R.string.zm_lbl_search_sort_by_relevant_119637)
                            sortByButton.contentDescription = getString(R.string.zm_lbl_search_sort_by_relevant_acc_text_212356)
                        }
                        SearchContentResultSortType.NAME_A_TO_Z -> {
                            sortByButton.text = getString(R.string.zm_search_sort_by_alphabetical_212554)
                            sortByButton.contentDescription = getString(R.string.zm_search_sort_by_alphabetical_acc_button_212554)
                        }
                        SearchContentResultSortType.MOST_RECENTLY_ADDED -> {
                            sortByButton.text = getString(R.string.zm_search_sort_by_most_recently_added_212554)
                            sortByButton.contentDescription = getString(R.string.zm_search_sort_by_most_recently_added_acc_button_212554)
                        }
                    }.exhaustive

                }
            }
        }
        // A non-blank path means the storage needs authentication and shows the banner. A blank or
        // null path hides it.
        viewModel.path.observe(viewLifecycleOwner) { path ->
            if (!path.isNullOrBlank()) {
                authenticateFileStorageLayout.visibility = View.VISIBLE
            } else {
                authenticateFileStorageLayout.visibility = View.GONE
            }
        }
        viewModel.filterParamsLiveData.observe(viewLifecycleOwner) {
            filterButton.text = it.filtersCountText
        }
        viewModel.commonError.observe(viewLifecycleOwner) { errorType ->
            FileStorageUtils.getErrorMessageRes(errorType)?.let { messageRes ->
                ToastUtils.show(
                    FileStorageUtils.getErrorMessage(requireContext(), messageRes, viewModel.count.value),
                    1,
                    17
                )
            }
        }
        // A null loading value leaves the refresh indicator as it is.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { inLoading ->
            inLoading?.let { swipeRefreshLayout.isRefreshing = it }
        }
        // LiveData delivers only once the view is STARTED, after onViewCreated returns, so
        // setupRecyclerView at the end has set the adapter before this runs.
        viewModel.searchResults.observe(viewLifecycleOwner) { resp ->
            when (resp.status) {
                // Data already present during loading is shown, and the empty text appears only
                // when there is none.
                Status.LOADING -> {
                    swipeRefreshLayout.isRefreshing = true
                    resp.data?.let { adapter.setItems(it) }
                    txtLoadingError.visibility = View.GONE
                    txtEmpty.visibility =
                        if (resp.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                Status.SUCCESS -> {
                    swipeRefreshLayout.isRefreshing = false
                    resp.data?.let { adapter.setItems(it) }
                    txtEmpty.visibility =
                        if (resp.data.isNullOrEmpty()) View.VISIBLE else View.GONE
                    txtLoadingError.visibility = View.GONE
                }
                Status.ERROR -> {
                    swipeRefreshLayout.isRefreshing = false
                    ToastUtils.show(getString(R.string.zm_msg_error_message_unknown_error_212554), 1, 17)
                    txtLoadingError.visibility = View.VISIBLE
                    txtEmpty.visibility = View.GONE
                }
            }.exhaustive
        }
        // Image mode starts as a grid. A filter result can later switch between grid and list.
        setupRecyclerView(fileMode == 1)
    }

    /**
     * Each call builds a new adapter and layout manager, so changing the layout mode replaces the
     * old adapter. The decoration and scroll listener are re-attached without duplicates.
     */
    private fun setupRecyclerView(inGrid: Boolean = false) {
        adapter = SessionFilesAdapter(
            viewModel.currentSessionId ?: "",
            inGrid,
            object : SessionFilesAdapter.OnItemClickListener {
                override fun onFolderClick(folderInfo: ZmFolder) {
                    // A folder tap opens a nested instance of this screen in mode 0 with request
                    // code 0, passing the folder.
                    show(this@MMSessionFilesFragment, sessionId, 0, 0, folderInfo)
                }

                // Returning true marks the long press as handled.
                override fun onFileLongClick(zoomFile: MMZoomFile): Boolean {
                    showFileMenu(zoomFile)
                    return true
                }

                override fun onTimedChatHintClick() {
                    TimedChatDialogFragment().show(getFragmentManagerByType(1), "TimedChatFragment")
                }

                override fun onFileClick(zoomFile: MMZoomFile) {
                    // A non-zero storage source is treated as external storage. If the view model
                    // holds an auth path, the user is asked to authenticate first. Otherwise the
                    // location link is opened directly.
                    if (zoomFile.fileStorageSource != 0) {
                        val relativePath = viewModel.path.value
                        if (relativePath.isNullOrBlank().not()) {
                            // A missing count falls back to 1 for the storage name.
                            val count = viewModel.count.value ?: 1
                            val storageName = FileStorageUtils.getStorageNameRes(count)?.let { getString(it) } ?: ""
                            val needAuthString =
                                getString(R.string.zm_You_need_to_authenticate_to_212554, storageName)
                            val authString = getString(R.string.zm_authenticate_to_212554, storageName)
                            val dialog =
                                ZmAlertDialog.Builder(requireContext()).setMessage(needAuthString)
                                    .setTitle(authString)
                                    .setNegativeButton(R.string.zm_btn_cancel_160917, null)
                                    .setPositiveButton(R.string.zm_search_authenticate_212554) { _, _ -> onZoomFileIntegrationClicked(zoomFile.locationLink, true) }
                                    .create()
                            dialog.show()
                            // The positive button exists only after show(), so its accessibility
                            // description is set afterwards.
                            val view: View? = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                            view?.let {
                                view.contentDescription = getString(R.string.zm_search_authenticate_link_212554)
                            }
                        } else onZoomFileIntegrationClicked(zoomFile.locationLink, true)
                    } else {
                        // For storage source 0: file type 7 opens its integration URL unresolved,
                        // whiteboard previews open their link and log the preview, and all other
                        // files open in the file viewer.
                        if (zoomFile.fileType == 7) onZoomFileIntegrationClicked(zoomFile.fileIntegrationUrl) else if (zoomFile.isWhiteboardPreview) {
                            WhiteboardUtils.openWhiteboardLink(context, zoomFile.whiteboardLink)
                            trackWhiteboardPreview()
                        } else {
                            openWebFile(zoomFile.webID)
                        }
                    }
                }

                // Folder long presses are consumed and do nothing.
                override fun onFolderLongClick(folderInfo: ZmFolder): Boolean {
                    return true
                }
            },
            ChatInstanceHelper.getInstance()
        )
        val layoutManager = getLayoutManager(inGrid)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // The spacing decoration applies only in grid mode.
        if (inGrid) {
            recyclerView.removeItemDecoration(itemDecoration)
            recyclerView.addItemDecoration(itemDecoration)
        } else {
            recyclerView.removeItemDecoration(itemDecoration)
        }
        // Removing first keeps exactly one scroll listener when this runs again.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Keys must match those read back in onCreateView.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("mUnshareReqId", unshareReqId)
        outState.putString("mShareReqId", shareReqId)
        outState.putString("mClickFileId", clickFileId)
    }

    private fun openWebFile(webFileId: String) {
        if (webFileId.isEmpty()) return
        // An empty id, or a file FileAccessChecker rejects, opens nothing. Otherwise the viewer
        // starts with request code 130 and the open is logged.
        if (!FileAccessChecker.getInstance().canOpenFile(getFragmentActivity(), webFileId)) return
        ChatNavigatorProvider.getNavigator().openFileViewer(this, sessionId, "", "", 0L, webFileId, 130)
        trackOpenContent()
    }

    /**
     * The grid span count comes from a resource integer. List mode uses a plain vertical
     * LinearLayoutManager.
     */
    private fun getLayoutManager(inGrid: Boolean = false): RecyclerView.LayoutManager {
        if (inGrid) {
            val spanCount = resources.getInteger(R.integer.zm_content_max_images_each_line)
            val layoutManager = GridLayoutManager(context, spanCount)
            // It reads the adapter field at layout time, so it follows whichever adapter
            // setupRecyclerView installed. View type 1 takes one cell and every other type takes a
            // full row; with spanCount 4, type-1 items sit four per row.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        1 -> 1
                        else -> spanCount
                    }
                }
            }
            return layoutManager
        }
        return LinearLayoutManager(context)
    }

    /**
     * Listeners are bound once per view. Back and close both call finishFragment(true).
     */
    private fun bindClickListeners(view: View) {
        view.findViewById<ImageButton>(R.id.btnBack).setOnClickListener { finishFragment(true) }
        view.findViewById<Button>(R.id.btnClose).setOnClickListener { finishFragment(true) }
        // Dismissing the hint saves a true flag under a key that depends on whether this is My
        // Notes.
        panelTimedChatHint.setVisibilityListener(object : ZMAlertView.VisibilityListener {
            override fun onDismiss() {
                if (isMyNotes) {
                    PreferenceUtil.saveBooleanValue("timed_chat_mynote", true)
                } else {
                    PreferenceUtil.saveBooleanValue("timed_chat", true)
                }
            }
        })
        // Tapping the error text retries with the same flag as a full reload.
        txtLoadingError.setOnClickListener {
            viewModel.loadListData("on error loading click", true)
        }
        edtSearch.setOnClickListener { openSessionSettings() }
        // showSortMenu does nothing while the sort flow's value is null.
        sortByButton.setOnClickListener { showSortMenu(viewModel.sortTypeObservable.value) }
        filterButton.setOnClickListener { openFilterDialog() }
        authFileStorageButton.setOnClickListener { onCopyAuthClick() }
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    /**
     * Builds a menu whose item actions are the codes used by handleFileAction: 5 share, 1 delete,
     * 6 copy link. It returns without a menu if any lookup fails or no item applies.
     */
    private fun showFileMenu(zoomFile: MMZoomFile) {
        if (context == null) return
        // A pending file still uploading gets no menu.
        if (zoomFile.isPending && PendingFileManager.getInstance().isUploading(zoomFile.reqId)) {
            return
        }
        val component = ChatInstanceHelper.getInstance()
        val fileMgr = component.zoomFileContentMgr ?: return
        val messenger = component.zoomMessenger ?: return
        val myself = messenger.myself ?: return
        // The file object is used only to confirm the file exists, and it is passed to
        // destroyFileObject before the menu is built. Later steps read from zoomFile.
        val file = fileMgr.getFileWithWebFileID(zoomFile.webID) ?: return
        fileMgr.destroyFileObject(file)
        if (component.isFileTransferDisabled) return
        val menuAdapter = ZMMenuAdapter<MMContentFilesListView.FileMenuItem>(requireContext(), false)
        val items = ArrayList<MMContentFilesListView.FileMenuItem>()
        val webFileId = zoomFile.webID
        // Share is offered for any file with a web id.
        if (!webFileId.isNullOrEmpty()) {
            val shareItem = MMContentFilesListView.FileMenuItem(getString(R.string.zm_btn_share), 5)
            shareItem.webFileId = zoomFile.webID
            items.add(shareItem)
        }
        val webFileId2 = zoomFile.webID
        // Delete is offered only for the user's own files (owner jid equals own jid) whose storage
        // source is 0.
        if (!webFileId2.isNullOrEmpty() && StringUtils.isSameString(
                myself.jid,
                zoomFile.ownerJid
            ) && zoomFile.fileStorageSource == 0
        ) {
            val deleteItem =
                MMContentFilesListView.FileMenuItem(getString(R.string.zm_btn_delete), 1)
            deleteItem.webFileId = zoomFile.webID
            items.add(deleteItem)
        }
        // Copy link is offered for whiteboard previews, whether or not a web id exists.
        if (zoomFile.isWhiteboardPreview) {
            val copyItem = MMContentFilesListView.FileMenuItem(getString(R.string.zm_mm_copy_link_68764), 6)
            items.add(copyItem)
        }
        // When no item applies, no dialog appears.
        if (items.size == 0) return
        menuAdapter.addAll(items)
        val ctx = context ?: return

        ZmAlertDialog.Builder(ctx).setAdapter(menuAdapter) { _, which ->
            handleFileAction(menuAdapter.getItem(which).action, zoomFile)
        }.create()
            .show()
    }

    /**
     * The menu holds two entries. The first is alphabetical or relevance, depending on
     * isSortByNameEnabled, and the second is most recently added. Each item's action is the enum
     * ordinal, and the entry matching sType is flagged as selected.
     */
    private fun showSortMenu(sType: SearchContentResultSortType?) {
        if (context == null) return
        if (sType == null) return
        val adapter = ContextMenuAdapter<ContextMenuItem>(requireContext(), ChatInstanceHelper.getInstance())
        val list: MutableList<ContextMenuItem> = ArrayList()
        if (viewModel.isSortByNameEnabled()) {
            list.add(
                ContextMenuItem(
                    getString(R.string.zm_search_sort_by_alphabetical_212554),
                    SearchContentResultSortType.NAME_A_TO_Z.ordinal,
                    sType == SearchContentResultSortType.NAME_A_TO_Z,
                    getString(R.string.zm_msg_selected_292937)
                )
            )
        } else {
            list.add(
                ContextMenuItem(
                    getString(R.string.zm_lbl_search_sort_by_relevant_119637),
                    SearchContentResultSortType.MOST_RELEVANT.ordinal,
                    sType == SearchContentResultSortType.MOST_RELEVANT,
                    getString(R.string.zm_msg_selected_292937)
                )
            )
        }
        list.add(
            ContextMenuItem(
                getString(R.string.zm_search_sort_by_most_recently_added_212554),
                SearchContentResultSortType.MOST_RECENTLY_ADDED.ordinal,
                sType == SearchContentResultSortType.MOST_RECENTLY_ADDED,
                getString(R.string.zm_msg_selected_292937)
            )
        )
        adapter.addAll(list)
        // Any previous sort menu is closed before the new one is shown.
        dismissPopup()
        val ctx = context ?: return
        val builder = ContextMenuDialog.Builder(ctx)
            .setTitleView(MenuTitleHelper.createTitleView(ctx, null, getString(R.string.zm_lbl_sort_by_119637)))
            .setAdapter(adapter, SortMenuListener(adapter))
        // The returned dialog is kept weakly so onPause and the next menu can dismiss it.
        val dlg = ChatNavigatorProvider.getNavigator().showContextMenu(getFragmentActivity()?.supportFragmentManager!!, builder)
        popupRef = WeakReference<ContextMenuDialog>(dlg)
    }

    /**
     * Action codes match those set in showFileMenu. Unknown codes are ignored.
     */
    private fun handleFileAction(action: Int, zoomFile: MMZoomFile) {
        when (action) {
            1 -> confirmDeleteFile(zoomFile.webID)
            5 -> shareFile(zoomFile)
            6 -> copyWhiteboardLink(zoomFile)
            else -> Unit
        }.exhaustive
    }

    /**
     * The file id and session id go into the share dialog's params. KEY_SHARE_FILE_ID returns in
     * the request-131 result that forwardFiles consumes. A share is logged with the file's
     * integration type first.
     */
    private fun shareFile(zoomFile: MMZoomFile) {
        val params = Bundle()
        params.putString(KEY_SHARE_FILE_ID, zoomFile.webID)
        params.putString(KEY_SESSION_ID, sessionId)
        val zoomMessenger = ChatInstanceHelper.getInstance().zoomMessenger
        val isMyNote = zoomMessenger != null && zoomMessenger.isEnableMyNotes
        ZoomLogEventTracking.eventTrackIntegrationFileShare(
            zoomFile.fileIntegrationType, false, zoomFile.fileIntegrationThirdFileStorage
        )
        ChatLaunchHelper.showShareDialog(
            this,
                params,
                false,
                false,
                isMyNote,
                0,
                zoomFile.isIntegrationType,
                131,
                !zoomFile.isIntegrationType && !zoomFile.fileIntegrationThirdFileStorage, false
        )
    }

    /**
     * The toast appears only when copying the whiteboard link succeeds.
     */
    private fun copyWhiteboardLink(zoomFile: MMZoomFile) {
        if (ZmMimeTypeUtils.copyText(context, zoomFile.whiteboardLink)) {
            ToastUtils.show(
                getString(R.string.zm_msg_link_copied_to_clipboard_91380),
                1,
                17
            )
        }
    }

    /**
     * Only action 1 from the file viewer result is handled: the file is removed from the view
     * model's list. A blank id or any other action does nothing.
     */
    private fun handleFileActionResult(action: Int, zoomFileId: String?) {
        if (zoomFileId.isNullOrBlank()) return
        when (action) {
            1 -> viewModel.removeWebFile(zoomFileId)
            else -> Unit
        }.exhaustive
    }

    /**
     * The OK button just closes the dialog. "Learn more" opens the URL from a string resource in a
     * viewer activity.
     */
    class TimedChatDialogFragment : BaseDialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dlg = ZmAlertDialog.Builder(requireActivity())
                .setMessage(R.string.zm_mm_msg_timed_chat3_33479)
                .setPositiveButton(R.string.zm_mm_msg_timed_chat_ok_33479,
                    DialogInterface.OnClickListener { _, _ ->
                    })
                .setNegativeButton(
                    R.string.zm_mm_msg_timed_chat_learn_more_33479
                ) { _: DialogInterface, _: Int ->
                    val url = getString(R.string.zm_zoom_learn_more)
                    val openUrl = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    IntentUtils.startActivity(getFragmentActivity(), openUrl)
                }.create()
            // Touching outside does not dismiss the dialog, so the user must press a button.
            dlg.setCanceledOnTouchOutside(false)
            return dlg
        }
    }

    /**
     * Only menu taps are acted on. The other two callbacks are left empty.
     */
    private inner class SortMenuListener(private val adapter: ContextMenuAdapter<ContextMenuItem>) : ContextMenuDialog.OnMenuListener {
        override fun onContextMenuClick(view: View, action: Int) {
            // Here action is the tapped row's position in the adapter. A null item is ignored.
            val item = adapter.getItem(action)
            item?.let {
                applySortOption(it)
            }
        }

        override fun onMenuItemClick(view: View?, action: Int, text: CharSequence?, data: Any?) {
        }

        override fun onItemSelected(action: Int) {
        }
    }
}
