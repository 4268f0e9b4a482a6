/*
 * Backs a session's file browser. It pages the current session's folders, then its files, through
 * a search repository, stores them in FilesContentRepository and reshapes them into headed adapter
 * rows. Messenger and embedded-file callbacks are registered in init and removed in onCleared, and
 * they patch single files or folders in the repository when the current session changes remotely.
 * Data flows from the repository's folder and file lists into filesLiveData, then through
 * combineItems into searchResults, while two loading flags merge into calculatingLiveData. A fresh
 * load (after a sort, filter or reload request) clears the paging cursor and pending request ids,
 * so replies to older requests are dropped; later pages reuse searchAfter until both canLoadMore
 * flags are false.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.SearchContentResultSortType
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.ptapp.mm.MMFileContentMgr
import com.belrozo.videobox.ptapp.mm.ZoomBuddy
import com.belrozo.videobox.ptapp.mm.ZoomMessenger
import com.belrozo.videobox.repository.FilesContentRepository
import com.belrozo.videobox.repository.MMFileSearchRepository
import com.belrozo.videobox.util.ZmTimedChatHelper
import com.belrozo.videobox.view.mm.MMSearchFilterParams
import com.belrozo.videobox.view.mm.MMZoomFile
import com.belrozo.videobox.view.mm.MMZoomShareAction

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import unnamed.ZmMediatorLiveData
import unnamed.ZmMutableLiveData

import us.zoom.core.helper.ZMLog
import us.zoom.proguard.DataResult
import us.zoom.proguard.FileListContract
import us.zoom.proguard.FileStorageItem
import us.zoom.proguard.LocaleHelper
import us.zoom.proguard.StringHelper
import us.zoom.proguard.ZmMessengerInst
import us.zoom.proguard.exhaustive

/**
 * Reads and writes session id, root folder, path, loading and error state that are not declared in
 * this class. setSessionId must run before any load, because every load returns early on a blank
 * session.
 */
class MMSessionFilesViewModel(
    private val zmMessengerInst: ZmMessengerInst
) : MMFileStorageViewModel(zmMessengerInst) {

    companion object {
        private const val TAG = "MMSessionFilesViewModel"
    }

    /**
     * Zero is the default mode: only then does resetState allow folder pages, and setSessionId
     * chooses the sort differently for zero and non-zero values. Set it before setSessionId and
     * loadListData for it to take effect.
     */
    private var filterType = 0
    fun setFilterType(filterType: Int) {
        this.filterType = filterType
    }

    // set when the user picks a folder, so the root node info does not override it
    private var folderSelected = false
    /**
     * Ids of search requests still awaiting a reply; each id is the request's start time in
     * milliseconds. resetState clears the set, so a reply whose id is missing belongs to an older
     * load and is discarded in searchWithFilter.
     */
    private val pendingRequestIds: HashSet<Long> = HashSet()

    // data source
    private val repository2: FilesContentRepository = FilesContentRepository(zmMessengerInst)
    /**
     * Final adapter rows for the UI; written by combineItems, or as an error result by
     * searchWithFilter when a request fails.
     */
    private val searchResultsLiveData: ZmMediatorLiveData<DataResult<List<FileListContract.Adapter.Item>>> =
        ZmMediatorLiveData()
    /**
     * Folders followed by files, rebuilt whenever either repository list changes.
     */
    private val filesLiveData: ZmMediatorLiveData<List<FileStorageItem>> = ZmMediatorLiveData()
    /**
     * True from the start of a fresh reload until the first non-stale search reply arrives.
     */
    private val loadingLiveData: ZmMutableLiveData<Boolean> = ZmMutableLiveData()

    /**
     * True while either this class's loadingLiveData or the inherited loading flag is true; a null
     * value counts as false.
     */
    private val calculatingLiveData: ZmMediatorLiveData<Boolean> = ZmMediatorLiveData()

    // search sort type
    private val sortType: MutableStateFlow<SearchContentResultSortType> =
        MutableStateFlow(SearchContentResultSortType.MOST_RELEVANT)
    private val sortTypeObservable: StateFlow<SearchContentResultSortType> =
        sortType

    /**
     * Starts at -1. It is handed to the repository in init and later set to the unmodified time
     * reported when old history of this session is removed.
     */
    private val lastRequestTime: MutableStateFlow<Long> = MutableStateFlow(-1L)
    /**
     * Paging cursor from the last reply, empty for the first page. Folder and file paging share
     * it, so the first file request after the last folder page starts from the blank cursor that
     * folder page returned.
     */
    private var searchAfter = ""
    /**
     * Whether another folder or file page may exist; loading more stops only when both are false.
     */
    private var canLoadMoreFolders = true
    private var canLoadMoreFiles = true

    /**
     * Written by the repository after setLiveDataSources in init; these are the raw lists that the
     * mediators combine.
     */
    private val folderListLiveData: ZmMutableLiveData<List<ZmFolder>> = ZmMutableLiveData()
    private val fileListLiveData: ZmMutableLiveData<List<MMZoomFile>> = ZmMutableLiveData()
    /**
     * Drives the loading state of the trailing load-more row. It is set true before a next-page
     * request and false at the end of searchWithFilter.
     */
    private val loadingMoreLiveData: ZmMutableLiveData<Boolean> = ZmMutableLiveData()

    // search filter params
    private val defaultFilterParams: MMSearchFilterParams =
        MMSearchFilterParams().apply {
            // filterParamsLiveData holds this default filter from init until setFilterParams
            // replaces it.
            setFiltersType(0)
            setFileType(1)
            setIgnoreSelectedSession(true)
        }
    private val filterParamsLiveData: ZmMutableLiveData<MMSearchFilterParams> =
        ZmMutableLiveData()

    /**
     * Supplies the root node id of the current session when it arrives through the embedded file
     * integration callback.
     */
    private var embeddedFileCallback: EmbeddedFileIntegrationUICallback.IEmbeddedFileIntegrationUICallbackListener =
        object :
            EmbeddedFileIntegrationUICallback.SimpleEmbeddedFileIntegrationUICallbackListener() {
            // Example: the user has not picked a folder, the reply is for the current session, its
            // root id is non-empty and rootFolderMutable has no id yet, so the root becomes
            // ZmFolder(rootId). An existing id or a user selection always wins.
            override fun onGetRootNodeInfo(result: PTAppProtos.FileStorageGetRootNodeInfoResult?) {
                val sessionId = result?.sessionId
                val rootId = result?.rootNodeInfo?.rootNodeId
                if (!this@MMSessionFilesViewModel.folderSelected
                    && this@MMSessionFilesViewModel.sessionIdFlow.value == sessionId
                    && !rootId.isNullOrEmpty()
                ) {
                    // avoid to override folder id when user select folder
                    val id: String? = rootFolderMutable.value?.id
                    if (id == null || id.isBlank()) {
                        // Posted rather than set, so the callback may arrive off the main thread.
                        rootFolderMutable.postValue(ZmFolder(rootId))
                    }
                }
            }
        }
    /**
     * Maps messenger events onto the repository. Most handlers ignore a non-zero result or reason
     * code, then ask the repository to refresh one item by id for the current session, passing the
     * event name as the text argument.
     */
    private val messengerUIListener: IZoomMessengerUIListener =
        object : SimpleZoomMessengerUIListener() {
            override fun FT_DownloadByFileID_OnProgress(
                reqId: String,
                webFileID: String?,
                totalSize: Int,
                downloadedSize: Int,
                percentage: Int
            ) {
                ZMLog.d(TAG, "call back FT_DownloadByFileID_OnProgress")
                if (webFileID != null) {
                    repository2.updateOrAddOrDeleteContentFile(
                        webFileID,
                        this@MMSessionFilesViewModel.sessionIdFlow.value,
                        "FT_DownloadByFileID_OnProgress"
                    )
                }
            }

            override fun Indicate_FileActionStatus(
                actionType: Int,
                fileId: String?,
                ownerJid: String?,
                operatorJid: String?,
                sessionId: String?,
                messageId: String?
            ) {
                ZMLog.d(TAG, "call back Indicate_FileActionStatus")
                // Only events for the session on screen are handled; the rest are dropped here.
                if (sessionId == this@MMSessionFilesViewModel.sessionIdFlow.value && fileId != null) {
                    onIndicateFileActionStatus(actionType, fileId)
                }
            }

            override fun Indicate_FileAttachInfoUpdate(
                reqID: String,
                fileId: String?,
                isResend: Int
            ) {
                ZMLog.d(TAG, "call back Indicate_FileAttachInfoUpdate")
                // A resend report is ignored; only first-time attachment updates refresh the file.
                if (isResend != 0) {
                    return
                }

                // refresh file
                if (fileId != null) {
                    repository2.updateOrAddOrDeleteContentFile(
                        fileId,
                        this@MMSessionFilesViewModel.sessionIdFlow.value,
                        "Indicate_FileAttachInfoUpdate"
                    )
                }
            }

            override fun Indicate_FileDeleted(
                reqID: String,
                webFileID: String?,
                reason: Int
            ) {
                ZMLog.d(TAG, "call back Indicate_FileDeleted")
                if (reason != 0) {
                    return
                }

                // The id is removed from both the file list and the folder list, since the event
                // does not say which kind it names.
                if (webFileID != null) {
                    repository2.deleteContentFile(webFileID)
                    repository2.deleteContentFolder(webFileID)
                }
            }

            override fun Indicate_FileDownloaded(
                reqID: String,
                msgRandomId: String?,
                responseCode: Int
            ) {
                ZMLog.d(TAG, "call back Indicate_FileDownloaded")
                if (responseCode != 0) {
                    return
                }
                if (msgRandomId != null) {
                    repository2.updateOrAddOrDeleteContentFile(
                        msgRandomId,
                        this@MMSessionFilesViewModel.sessionIdFlow.value,
                        "Indicate_FileDownloaded"
                    )
                }
            }

            override fun Indicate_FileShared(
                reqID: String,
                msgRandomId: String?,
                sharee: String,
                newSession: String,
                newMsgXmppID: String,
                errorCode: Int
            ) {
                ZMLog.d(TAG, "call back Indicate_FileShared")
                if (errorCode != 0) {
                    return
                }
                if (msgRandomId != null) {
                    repository2.updateOrAddOrDeleteContentFile(
                        msgRandomId,
                        this@MMSessionFilesViewModel.sessionIdFlow.value,
                        "Indicate_FileShared"
                    )
                }
            }

            override fun Indicate_FileUnshared(
                reqId: String,
                webFileID: String?,
                reason: Int
            ) {
                ZMLog.d(TAG, "call back Indicate_FileUnshared")
                if (reason != 0) {
                    return
                }

                // refresh list
                if (webFileID != null) {
                    repository2.updateOrAddOrDeleteContentFile(
                        webFileID,
                        this@MMSessionFilesViewModel.sessionIdFlow.value,
                        "Indicate_FileUnshared"
                    )
                }
            }

            override fun Indicate_NewFileSharedByOthers(sessionId: String?) {
                ZMLog.d(TAG, "call back Indicate_NewFileSharedByOthers")
                if (sessionId != null) {
                    repository2.updateOrAddOrDeleteContentFile(
                        sessionId,
                        this@MMSessionFilesViewModel.sessionIdFlow.value,
                        "Indicate_NewFileSharedByOthers"
                    )
                }
            }

            override fun Indicate_PreviewDownloaded(
                reqId: String,
                msgRandomId: String?,
                reason: Int
            ) {
                ZMLog.d(
                    TAG,
                    "call back Indicate_PreviewDownloaded " + msgRandomId + " " + reqId + " " + reason
                )
                if (reason != 0) {
                    return
                }
                // refresh preview
                if (msgRandomId != null) {
                    repository2.updateOrAddOrDeleteContentFile(
                        msgRandomId,
                        this@MMSessionFilesViewModel.sessionIdFlow.value,
                        "Indicate_PreviewDownloaded"
                    )
                }
            }

            // Only logged; session file pages reach this class through searchWithFilter instead.
            override fun Indicate_QuerySessionFilesResponse(
                reqId: String,
                session: String,
                errorCode: Int,
                fileIds: List<String>?,
                totalCount: Long,
                totalStorageSpace: Long
            ) {
                ZMLog.d(TAG, "call back Indicate_QuerySessionFilesResponse " + reqId)
            }

            override fun Indicate_RenameFileResponse(
                error: Int,
                reqId: String,
                webFileID: String?,
                newName: String
            ) {
                ZMLog.d(TAG, "call back Indicate_RenameFileResponse")
                if (error != 0) {
                    return
                }
                if (webFileID != null) {
                    repository2.updateOrAddOrDeleteContentFile(
                        webFileID,
                        this@MMSessionFilesViewModel.sessionIdFlow.value,
                        "Indicate_RenameFileResponse"
                    )
                }
            }

            // Handles external file storage events for the current session only. The action codes
            // are named by the comments below; node type 1 is a file and 2 is a folder.
            override fun Indicate_ThirdPartyFileStorageEvent(resp: IMProtos.FileEventInfoRsp) {
                ZMLog.d(TAG, "dana call back Indicate_ThirdPartyFileStorageEvent " + resp.action)
                val sessionId = resp.sessionId
                if (sessionId.isNullOrBlank() || resp.sessionId != sessionIdFlow.value) {
                    return
                }

                // refresh for files, folders; node type 1 is a file, 2 is a folder
                var dueToAZ = false
                // For file changes while sorted A to Z, dueToAZ is passed as true to tell the
                // repository the list is ordered by name. Folders are renamed or added by name and
                // id directly.
                when (resp.action) {
                    // rename
                    0 -> {
                        if (resp.nodetype == 1) {
                            if (sortType.value == SearchContentResultSortType.NAME_A_TO_Z) {
                                dueToAZ = true
                            }
                            repository2.updateOrAddOrDeleteContentFile(
                                resp.fileId,
                                this@MMSessionFilesViewModel.sessionIdFlow.value,
                                "ZoomMSGNotifyAction_RenameFile",
                                dueToAZ
                            )
                        } else if (resp.nodetype == 2) {
                            repository2.renameFolder(resp.name, resp.fileId)
                        }
                    }

                    // remove
                    1 -> {
                        if (resp.nodetype == 1) {
                            repository2.deleteContentFile(resp.fileId)
                        } else if (resp.nodetype == 2) {
                            repository2.deleteContentFolder(resp.fileId)
                        }
                    }

                    // add
                    3 -> {
                        if (resp.nodetype == 1) {
                            if (sortType.value == SearchContentResultSortType.NAME_A_TO_Z) {
                                dueToAZ = true
                            }
                            repository2.updateOrAddOrDeleteContentFile(
                                resp.fileId,
                                this@MMSessionFilesViewModel.sessionIdFlow.value,
                                "ZoomMsgNotifyAction_AddFile",
                                dueToAZ
                            )
                        } else if (resp.nodetype == 2) {
                            repository2.addFolder(resp.name, resp.fileId)
                        }
                    }

                    // edit
                    7 -> {
                        if (resp.nodetype == 1) {
                            if (sortType.value == SearchContentResultSortType.NAME_A_TO_Z) {
                                dueToAZ = true
                            }
                            repository2.updateOrAddOrDeleteContentFile(
                                resp.fileId,
                                this@MMSessionFilesViewModel.sessionIdFlow.value,
                                "ZoomMsgNotifyAction_EditFile",
                                dueToAZ
                            )
                        }
                    }

                    // move
                    15 -> {
                        // A move is judged against the node being shown. Example: the shown node
                        // is F. A file moved from F to G matches originalParentId and is removed
                        // from both lists. A move into F is added, and a move between two other
                        // folders changes nothing. With no current node id, the event is ignored.
                        val curNodeId: String? = rootFolderMutable.value?.id
                        if (curNodeId == null
                            || curNodeId.isBlank()
                        ) {
                            return
                        }

                        // moved into the current node: add
                        if (curNodeId == resp.parentId) {
                            if (sortType.value == SearchContentResultSortType.NAME_A_TO_Z
                            ) {
                                dueToAZ = true
                            }
                            repository2.updateOrAddOrDeleteContentFile(
                                resp.fileId,
                                this@MMSessionFilesViewModel.sessionIdFlow.value,
                                "ZoomMSGNotifyAction_MoveFile",
                                dueToAZ
                            )
                        } else if (curNodeId == resp.originalParentId) {
                            // moved out of the current node: delete
                            // file
                            repository2.deleteContentFile(resp.fileId)

                            // folder
                            repository2.deleteContentFolder(resp.fileId)
                        }
                    }

                    else -> {}
                }
            }

            override fun NotifyOutdatedHistoryRemoved(
                sessionIds: List<String>?,
                timeUnmodified: Long
            ) {
                ZMLog.d(TAG, "call back NotifyOutdatedHistoryRemoved")
                // Acts only when the current session is among those listed and the time is not
                // negative; a null or empty list does nothing.
                if (sessionIds != null && sessionIds.isNotEmpty()
                    && sessionIds.contains(this@MMSessionFilesViewModel.sessionIdFlow.value)
                    && timeUnmodified >= 0
                ) {
                    // Stored first so the shared flow already holds the new time when
                    // checkAllItemsForEraseTime runs.
                    lastRequestTime.value = timeUnmodified
                    repository2.checkAllItemsForEraseTime(this@MMSessionFilesViewModel.sessionIdFlow.value)
                }
            }

            // An empty jid is ignored. Otherwise every file owned by that jid is refreshed, so its
            // row shows the updated owner info.
            override fun onIndicateInfoUpdatedWithJID(jid: String) {
                ZMLog.d(TAG, "call back onIndicateInfoUpdatedWithJID")
                if (jid.isEmpty()) {
                    return
                }

                // refresh avatar of list item
                val ids: List<String> = repository2.getWebIdsByOwnerJid(jid)
                repository2.updateOrAddOrDeleteContentFiles(
                    ids,
                    this@MMSessionFilesViewModel.sessionIdFlow.value
                )
            }
        }

    /**
     * Both listeners attach before the repository receives its live data targets, and the
     * mediators are wired last; onCleared removes both listeners.
     */
    init {
        // Set before any load, because continueToSearchCall and searchWithFilter read
        // filterParamsLiveData.value with !!.
        filterParamsLiveData.value = defaultFilterParams
        zmMessengerInst.messengerUIListenerMgr.addListener(messengerUIListener)
        zmMessengerInst.getEmbeddedFileIntegrationUICallback().addListener(embeddedFileCallback)
        repository2.setLiveDataSources(
            folderListLiveData,
            fileListLiveData,
            lastRequestTime
        )

        // Each list change rebuilds the combined list from the changed value plus the other list's
        // current value. Because filesLiveData is posted, searchResults is rebuilt on a later
        // main-thread pass.
        viewModelScope.launch {
            filesLiveData.addSource(folderListLiveData) { folders: List<ZmFolder>? ->
                val list: List<FileStorageItem> =
                    buildItemList(folders, fileListLiveData.value)
                filesLiveData.postValue(list)
            }
            filesLiveData.addSource(fileListLiveData) { files: List<MMZoomFile>? ->
                val list: List<FileStorageItem> =
                    buildItemList(folderListLiveData.value, files)
                filesLiveData.postValue(list)
            }
            // searchResults is recomputed when either the items or the load-more flag changes,
            // each time using the other's latest value.
            searchResultsLiveData.addSource(filesLiveData) { items: List<FileStorageItem>? ->
                combineItems(items, loadingMoreLiveData.value)
            }
            searchResultsLiveData.addSource(loadingMoreLiveData) { isLastItemLoading: Boolean? ->
                combineItems(filesLiveData.value, isLastItemLoading)
            }
            // Either loading source updates the merged flag using the other source's current
            // value.
            calculatingLiveData.addSource(loadingLiveData) { isVMCalculating: Boolean? ->
                updateCalculatingState(
                    isVMCalculating,
                    loading.value
                )
            }
            calculatingLiveData.addSource(loading) { isRootNodeInfoLoading: Boolean? ->
                updateCalculatingState(
                    loadingLiveData.value,
                    isRootNodeInfoLoading
                )
            }
        }
    }

    val searchResults: LiveData<DataResult<List<FileListContract.Adapter.Item>>>
        get() = searchResultsLiveData

    val filterParamsLiveDataPublic: LiveData<MMSearchFilterParams>
        get() = filterParamsLiveData
    val defaultFilterParamsPublic: MMSearchFilterParams
        get() = defaultFilterParams

    /**
     * Removes the listeners before the parent clears, matching the registration in init.
     */
    override fun onCleared() {
        zmMessengerInst.messengerUIListenerMgr.removeListener(messengerUIListener)
        zmMessengerInst.getEmbeddedFileIntegrationUICallback().removeListener(embeddedFileCallback)

        super.onCleared()
    }

    fun getSortTypeObservablePublic(): StateFlow<SearchContentResultSortType> {
        return sortTypeObservable
    }

    val calculatingLiveDataPublic: LiveData<Boolean>
        get() = calculatingLiveData

    /**
     * Computed from the current session each time it is read; setSessionId uses it to choose the
     * sort order.
     */
    val isSearchEnabled: Boolean
        get() = isSharePointChannel(sessionIdFlow.value)

    /**
     * Only a-z and A-Z count, so names that start with digits, symbols or accented letters get no
     * A-to-Z header.
     */
    private fun isAsciiLetter(c: Char): Boolean {
        return c in 'a'..'z' || c in 'A'..'Z'
    }

    /**
     * Runs at the start of a fresh reload. It drops pending ids so late replies are ignored,
     * resets the cursor, allows folder pages only when filterType is 0, and empties both lists,
     * which clears the screen through the mediators.
     */
    private fun resetState() {
        pendingRequestIds.clear()
        searchAfter = ""
        canLoadMoreFolders = filterType == 0
        canLoadMoreFiles = true
        folderListLiveData.postValue(emptyList())
        fileListLiveData.postValue(emptyList())
    }

    /**
     * Changing the sort always triggers a fresh reload.
     */
    fun setSortType(type: SearchContentResultSortType) {
        sortType.value = type
        loadListData("sort type changed", true)
    }

    /**
     * Set sessionId for search
     * @param sessionId current session id
     */
    override fun setSessionId(sessionId: String) {
        // The parent's session must be updated first, because isSearchEnabled reads sessionIdFlow.
        super.setSessionId(sessionId)

        // judge is this a channel that support search feature
        val isSearchSupported = isSearchEnabled

        // set sort type to the stored value
        val sortType: Int = zmMessengerInst.getAllFilesSortType()
        // Stored codes match getSortTypeCode: 2 is relevant and 6 is recent. With a non-zero
        // filterType or no search support, 2 gives MOST_RELEVANT and anything else gives
        // MOST_RECENTLY_ADDED. With filterType 0 and search support, 6 gives MOST_RECENTLY_ADDED
        // and anything else, including 2, gives NAME_A_TO_Z. Nothing is reloaded here.
        if (filterType != 0) {
            if (sortType == 2) {
                this.sortType.value = SearchContentResultSortType.MOST_RELEVANT
            } else {
                this.sortType.value = SearchContentResultSortType.MOST_RECENTLY_ADDED
            }
        } else {
            if (isSearchSupported) {
                if (sortType == 6) {
                    this.sortType.value = SearchContentResultSortType.MOST_RECENTLY_ADDED
                } else {
                    this.sortType.value = SearchContentResultSortType.NAME_A_TO_Z
                }
            } else {
                if (sortType == 2) {
                    this.sortType.value = SearchContentResultSortType.MOST_RELEVANT
                } else {
                    this.sortType.value = SearchContentResultSortType.MOST_RECENTLY_ADDED
                }
            }
        }
    }

    /**
     * Sends one search page for the given node and persists the current sort code, so setSessionId
     * restores it next time. Does nothing when the session is blank.
     */
    fun continueToSearchCall(nodeId: String?) {
        ZMLog.d(TAG, "continueToSearchCall nodeId is $nodeId")
        if (sessionIdFlow.value.isBlank()) {
            return
        }
        val sortTypeInInt: Int = getSortTypeCode(sortTypeObservable.value)
        zmMessengerInst.setAllFilesSortType(sortTypeInInt)

        // Folder paging is switched off for a blank node id or while any filter is active; only
        // resetState turns it back on.
        if (nodeId == null || nodeId.isBlank()) {
            canLoadMoreFolders = false
        } else {
            if (filterParamsLiveData.value!!.filtersCount > 0) {
                // avoid to load folders when any condition is checked
                canLoadMoreFolders = false
            }
        }
        // The search runs in viewModelScope, so it is cancelled together with the view model.
        viewModelScope.launch {
            searchWithFilter(
                sessionIdFlow.value,
                filterParamsLiveData.value!!,
                canLoadMoreFolders,
                searchAfter,
                sortTypeInInt,
                nodeId
            )
        }
    }

    /**
     * Deletes a file on the server for this session. A blank id or a missing messenger does
     * nothing; a bad connection posts NO_NETWORK.
     */
    fun deleteFileWithSDK(fileId: String) {
        viewModelScope.launch {
            if (fileId.isBlank()) {
                return@launch
            }
            val zoomMessenger: ZoomMessenger = zmMessengerInst.zoomMessenger ?: return@launch
            if (!zoomMessenger.isConnectionGood()) {
                errorMutable.postValue(MMFileStorageViewModel.Companion.CommonErrorType.NO_NETWORK)
                return@launch
            }
            val zoomFileContentMgr: MMFileContentMgr = zmMessengerInst.zoomFileContentMgr ?: return@launch
            val res: String? = zoomFileContentMgr.deleteFile(repository2.getFileByWebId(fileId), sessionIdFlow.value)
            // A null or blank result counts as failure and posts DELETE_ERROR; otherwise only this
            // row is removed locally.
            if (res == null || res.isBlank()) {
                errorMutable.postValue(MMFileStorageViewModel.Companion.CommonErrorType.DELETE_ERROR)
            } else {
                // remove item immediately to avoid reload whole list
                repository2.deleteContentFile(fileId)
            }
        }
    }

    /**
     * Local removal only; nothing is sent to the server.
     */
    fun removeWebFile(webFileID: String) {
        repository2.deleteContentFile(webFileID)
    }

    /**
     * Null when the messenger or the current user is unavailable.
     */
    val myJid: String?
        get() {
            val zoomMessenger = zmMessengerInst.zoomMessenger ?: return null
            val buddy: ZoomBuddy? = zoomMessenger.getMyself()
            return buddy?.jid
        }

    /**
     * Folders come first, then files, each in repository order. Folder items use the folder id as
     * key, and each file item also carries the current session id. A null list contributes
     * nothing.
     */
    private fun buildItemList(
        folders: List<ZmFolder>?,
        files: List<MMZoomFile>?
    ): List<FileStorageItem> {
        val list: MutableList<FileStorageItem> =
            ArrayList()
        if (folders != null) {
            val folderItems: List<FileStorageItem> =
                folders.map { folder ->
                    FileStorageItem(
                        folder.id, true,
                        folder = folder
                    )
                }
            list.addAll(folderItems)
        }
        if (files != null) {
            val fileItems: List<FileStorageItem> = files.map { file ->
                FileStorageItem(
                    file.webID, false,
                    file, sessionIdFlow.value
                )
            }
            list.addAll(fileItems)
        }
        return list
    }

    /**
     * Example: (null, true) gives true, while (false, null) gives false.
     */
    private fun updateCalculatingState(
        isVMCalculating: Boolean?,
        isRootNodeInfoLoading: Boolean?
    ) {
        calculatingLiveData.postValue(
            (isVMCalculating != null && isVMCalculating == true)
                    || (isRootNodeInfoLoading != null && isRootNodeInfoLoading == true)
        )
    }

    /**
     * Turns items into adapter rows. Per the comments below, row kind 0 is a header, 1 an item, 2
     * the load-more row and 3 the timed chat row. It sets the value directly, so it must run on
     * the main thread, as the mediator callbacks do.
     */
    private fun combineItems(
        inputList: List<FileStorageItem>?,
        isLastItemLoading: Boolean? = false
    ) {
        val items: List<FileStorageItem> = inputList ?: emptyList()
        ZMLog.d(TAG, "combine " + items.size + " " + Thread.currentThread().name)
        val list: MutableList<FileListContract.Adapter.Item> = ArrayList()
        when (sortType.value) {
            SearchContentResultSortType.NAME_A_TO_Z -> {
                // parse header
                val hashmap: HashMap<Char, Boolean> = HashMap()
                // Records which letters already have a header. Only uppercase A-Z keys exist, so
                // the containsKey check skips anything else.
                for (i in 'A'..'Z') {
                    hashmap[i] = false
                }
                // Example: files "apple", "Avocado", "beta" and "2021 notes" give header A, apple,
                // Avocado, header B, beta, then "2021 notes" with no header. Folders never get
                // headers. Each letter's header is added once, at its first file, so the grouping
                // relies on items already sorted by name.
                for (item in items) {
                    if (!item.isFolder && !item.name.isBlank()
                        && isAsciiLetter(item.name[0])
                    ) {
                        // add group header
                        val c = item.name[0].uppercaseChar()
                        if (hashmap.containsKey(c)
                            && !hashmap[c]!!
                        ) {
                            hashmap[c] = true
                            list.add(FileListContract.Adapter.Item(0, c.toString()))
                        }
                        list.add(FileListContract.Adapter.Item(1, fileItem = item))
                    } else {
                        // covers both of the folder and file
                        list.add(FileListContract.Adapter.Item(1, fileItem = item))
                    }
                }
            }

            SearchContentResultSortType.MOST_RELEVANT -> for (item in items) {
                // most relevant doesn't show header
                list.add(FileListContract.Adapter.Item(1, fileItem = item))
            }

            // Folders are added as plain rows. Each file is preceded by its share-month header,
            // added once per distinct month at its first file, so this grouping relies on items
            // already being in date order.
            SearchContentResultSortType.MOST_RECENTLY_ADDED -> {
                // parse header
                val headerSet: HashSet<String> = HashSet()
                for (item in items) {
                    if (item.isFolder) {
                        list.add(FileListContract.Adapter.Item(1, fileItem = item))
                    } else {
                        // add month header
                        val file: MMZoomFile = item.file!!
                        // Non-folder items must carry a file; buildItemList sets one for every
                        // file item.
                        val header: String = formatMonthYear(file.getLastedShareTime(sessionIdFlow.value))
                        if (!headerSet.contains(header)) {
                            headerSet.add(header)
                            list.add(FileListContract.Adapter.Item(0, header))
                        }
                        list.add(FileListContract.Adapter.Item(1, fileItem = item))
                    }
                }
            }
        }.exhaustive

        // add load more item or timed chat
        if (list.size > 0) {
            // The load-more row follows any non-empty list; an empty result shows neither this
            // footer nor the timed chat row.
            list.add(
                FileListContract.Adapter.Item(
                    2,
                    isLoading = isLastItemLoading ?: false
                )
            )
            // The timed chat row comes last, and only when the session has timed chat info.
            if (ZmTimedChatHelper.getTimedChatInfo(sessionIdFlow.value, zmMessengerInst) != null) {
                list.add(FileListContract.Adapter.Item(3, sessionIdFlow.value))
            }
        }
        searchResultsLiveData.value = DataResult.success(list)
    }

    /**
     * Get the stored code of a sort type
     * @param sortType current sort type
     * @return code
     */
    private fun getSortTypeCode(sortType: SearchContentResultSortType): Int {
        // These codes are stored through setAllFilesSortType and read back in setSessionId.
        return when (sortType) {
            SearchContentResultSortType.NAME_A_TO_Z -> 3
            SearchContentResultSortType.MOST_RELEVANT -> 2
            SearchContentResultSortType.MOST_RECENTLY_ADDED -> 6
        }.exhaustive
    }

    /**
     * Format month and year
     */
    private fun formatMonthYear(time: Long): String {
        val locale: Locale = LocaleHelper.getLocale()
        // The month in "yyyy-M" has no leading zero, so months one to nine give a single digit
        // after the dash. The resulting text is also the key used to avoid repeated headers.
        val format: SimpleDateFormat = SimpleDateFormat("yyyy-M", locale)
        val date = Date(time)
        return format.format(date)
    }

    /**
     * Set root folder
     */
    fun setRootFolder(folder: ZmFolder) {
        // Set before the root changes, so a later root node reply does not overwrite the user's
        // choice. Does not start a load by itself.
        folderSelected = true
        rootFolderMutable.value = folder
    }

    /**
     * Entry point for all loads. A fresh reload resets paging and starts from the first page;
     * otherwise the next page is requested only while a folder or file page may remain. Blank
     * sessions are ignored.
     */
    fun loadListData(reason: String, isFreshReload: Boolean) {
        ZMLog.d(TAG, "loadListData with reason $reason $isFreshReload")
        if (sessionIdFlow.value.isBlank()) {
            return
        }
        viewModelScope.launch {
            if (isFreshReload) {
                resetState()
                loadingLiveData.postValue(true)
                // With a user-chosen folder, the search restarts at that folder; otherwise
                // checkIsSharePointChannelThenUpdateNode handles the start.
                if (folderSelected) {
                    // use clicked node id to reload
                    rootFolder.value?.id?.let { continueToSearchCall(it) }
                } else {
                    checkIsSharePointChannelThenUpdateNode()
                }
            } else {
                // judge if there is data to be requested
                if (!canLoadMoreFolders && !canLoadMoreFiles) {
                    // Both flags are false, so nothing is requested and the load-more flag is not
                    // raised.
                    ZMLog.d(TAG, "Reach the end of the list")
                } else {
                    // need to load more data
                    loadingMoreLiveData.postValue(true)
                    // Nothing is sent while no root folder id is known.
                    rootFolder.value?.id?.let { continueToSearchCall(it) }
                }
            }
        }
    }

    /**
     * Runs one page request of up to 40 entries and merges the reply into the repository. When
     * isLoadingFolder is true the page holds folders, otherwise files; both kinds share one
     * cursor.
     */
    private suspend fun searchWithFilter(
        sessionId: String,
        filterParams: MMSearchFilterParams,
        isLoadingFolder: Boolean,
        searchAfter: String,
        sortType: Int,
        parentId: String? = null
    ) {
        if (sessionId.isBlank()) {
            return
        }
        try {
            // add request id as a unique identifier
            val requestId = System.currentTimeMillis()
            // The id is recorded before the call so the reply can be matched; the repository
            // returns it as the second value of the pair.
            pendingRequestIds.add(requestId)
            val pair =
                MMFileSearchRepository().searchFilesAsync(
                    sortType,
                    false,
                    filterParams,
                    isLoadingFolder,
                    40,
                    searchAfter,
                    sessionId,
                    parentId,
                    filterType,
                    folderSelected,
                    path.value.isNullOrBlank(),
                    requestId
                )
            val results: IMProtos.FileFilterSearchResults = pair.first
            val response: Long = pair.second

            ZMLog.d(
                TAG,
                "web search file response totalSize " + results.totalSize + " searchAfter " + results.searchAfter
            )
            // the request id is gone if a refresh happened before the response
            if (!pendingRequestIds.contains(response)) {
                // resetState ran after this request was sent, so the reply belongs to an older
                // load.
                ZMLog.e(TAG, "web search request was made before a refresh, ignore response")
                return
            }

            // The first valid reply also clears the initial loading flag.
            pendingRequestIds.remove(response)
            loadingLiveData.postValue(false)

            // update next request's search after string
            this.searchAfter = results.searchAfter
            // the last folder page was reached, go on with the files
            val autoLoad =
                results.searchAfter.isNullOrBlank() && isLoadingFolder
            // Trace: the last folder page returns a blank cursor, so canLoadMoreFolders becomes
            // false and autoLoad is true. loadListData(…, false) then finds canLoadMoreFiles true
            // and requests the first file page with that blank cursor.
            if (isLoadingFolder) {
                canLoadMoreFolders = !results.searchAfter.isBlank()
                repository2.addFolderList(results.searchResultList)
            } else {
                canLoadMoreFiles = !results.searchAfter.isBlank()
                repository2.addFileList(
                    results,
                    sessionId,
                    filterParams.fileType == 2
                )
            }
            if (autoLoad) {
                loadListData("auto loading files", false)
            }
        } catch (e: Exception) {
            ZMLog.e(TAG, "MMSessionFilesViewModel $e")
            // On failure the old rows are kept and wrapped in an error result, with the old
            // message or "load failed".
            val old: DataResult<List<FileListContract.Adapter.Item>>? =
                searchResultsLiveData.value
            searchResultsLiveData.postValue(
                DataResult.error(
                    old?.message
                        ?: "load failed", searchResultsLiveData.value?.data
                )
            )
        }
        // Clears the load-more flag after success or failure, but not after the blank-session or
        // stale-reply returns above.
        loadingMoreLiveData.postValue(false)
    }

    /**
     * Handles a file action in the current session. A file unknown to the repository, or action 1,
     * is removed at once. Action 2 keeps the file only if one of its share actions still targets
     * this session. Any other action refreshes the file.
     */
    private fun onIndicateFileActionStatus(actionType: Int, fileId: String) {
        ZMLog.d(TAG, "onIndicateFileActionStatus actionType $actionType fileId $fileId")
        val file: MMZoomFile? = repository2.getFileByWebId(fileId)
        if (file == null || actionType == 1) {
            ZMLog.d(
                TAG,
                "file is null or action is delete, we want to delete right away, actionType $actionType fileId $fileId"
            )
            repository2.deleteContentFile(fileId)
            return
        }
        if (actionType == 2) {
            ZMLog.d(TAG, "333onIndicateFileActionStatus actionType $actionType fileId $fileId")
            // Example: after action 2, a file shared to sessions X and Y is kept and refreshed
            // when viewing Y, and removed when viewing Z.
            for (shareAction: MMZoomShareAction in file.shareAction) {
                if (StringHelper.isSameString(shareAction.sharee, sessionIdFlow.value)) {
                    // still shared to this session
                    repository2.updateOrAddOrDeleteContentFile(
                        fileId,
                        sessionIdFlow.value,
                        "onIndicateFileActionStatus 1"
                    )
                    ZMLog.d(TAG, "444onIndicateFileActionStatus actionType $actionType fileId $fileId")
                    return
                }
            }
            repository2.deleteContentFile(fileId)
            ZMLog.d(TAG, "555onIndicateFileActionStatus actionType $actionType fileId $fileId")
            return
        }
        repository2.updateOrAddOrDeleteContentFile(fileId, sessionIdFlow.value, "onIndicateFileActionStatus 2")
        ZMLog.d(TAG, "666onIndicateFileActionStatus actionType $actionType fileId $fileId")
    }

    /**
     * Replacing the filters always triggers a fresh reload; a non-zero filter count also keeps
     * folders out of the pages that follow.
     */
    fun setFilterParams(filterParams: MMSearchFilterParams) {
        ZMLog.d(TAG, filterParams.toString())
        filterParamsLiveData.value = filterParams
        loadListData("setFilterParamsAndReload", true)
    }
}
