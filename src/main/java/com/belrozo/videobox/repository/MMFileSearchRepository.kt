/*
 * Builds file-search filter protos from the UI's filter parameters and hands them to the
 * messenger's search manager, which returns a request id. searchFilesOld only submits the request
 * and returns that id, or null, and can proceed without a messenger when the search is limited to
 * PBX. searchFilesAsync submits a similar filter, then suspends until SearchFileResponseListener
 * sees a callback with the same request id. That listener is registered with
 * SearchFileAsyncLockUtil once the id is known. It is removed either when its matching callback
 * arrives or when the coroutine is cancelled.
 */
package com.belrozo.videobox.repository

import android.text.TextUtils
import com.belrozo.videobox.ptapp.IMCallbackUI
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.sip.server.PBXManager
import com.belrozo.videobox.view.mm.MMSearchFilterParams
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.text.b
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import us.zoom.core.helper.ZMLog
import us.zoom.proguard.PTUserProfileHelper
import us.zoom.proguard.PbxFeatureHelper
import us.zoom.proguard.SearchEventTracker
import us.zoom.proguard.SearchFileAsyncLockUtil
import us.zoom.proguard.ZmStringHelper
import us.zoom.proguard.ZoomMessengerUI

/**
 * Holds no state of its own; each call reads the messenger, search manager and event tracker
 * singletons at that moment.
 */
class MMFileSearchRepository {
    companion object {
        private const val TAG = "MMFileSearchRepository"

        const val DEFAULT_PAGE_SIZE = 40
    }

    /**
     * Returns the request id, or null when there is no search manager, when a search that is not
     * PBX-only has no messenger or no own user, or when the manager returns a blank id. Results
     * are not collected here.
     */
    fun searchFilesOld(
            filter: String,
            sortType: Int,
            mIsOwnerMode: Boolean,
            searchFilterParams: MMSearchFilterParams,
            pageSize: Int,
            searchAfter: String = "",
            parentId: String? = null,
            channelTypes: List<Int>? = null,
    ): String? {
        ZMLog.d(TAG, "alex websearchold file request searchAfter $searchAfter parentId $parentId sort type is $sortType mIsOwnerMode $mIsOwnerMode searchFilterParams $searchFilterParams, page size $pageSize session id is ${searchFilterParams.searchInSelectedSessionId} ${searchFilterParams.isIgnoreSelectedSession}")
        // Local copies, so the prefix handling below changes neither searchFilterParams nor the
        // values the caller sees.
        var filterSessionId: String? = searchFilterParams.searchInSelectedSessionId
        var fromJid: String? = searchFilterParams.sentBySelectedJid
        var pbxOnly = searchFilterParams.isPbxOnly
        // PBX ids carry a prefix: strip it and restrict the search to PBX
        if (filterSessionId != null && filterSessionId.startsWith("pbx_session#")) {
            filterSessionId = b.J("pbx_session#", filterSessionId)
            pbxOnly = true
        }
        if (fromJid != null && fromJid.startsWith("pbx_contact#")) {
            fromJid = b.J("pbx_contact#", fromJid)
            pbxOnly = true
        }

        // The search manager is needed in every case, but the messenger and own user are needed
        // only outside PBX-only mode. For example, a "pbx_session#"-prefixed session with no
        // messenger still produces a request.
        val searchMgr = ZoomMessengerUI.getInstance().getSearchMgr() ?: return null
        val zoomMessenger = ZoomMessengerUI.getInstance().getZoomMessenger()
        val myself = zoomMessenger?.getMyself()
        if (!pbxOnly && (zoomMessenger == null || myself == null)) {
            return null
        }
        val builder = IMProtos.FileSearchFilter.newBuilder()
        builder.keyWord = filter
        builder.searchAfter = searchAfter

        builder.pageSize = pageSize
        builder.type = 1
        builder.resourceType = 0
        builder.sortType = sortType
        builder.setFileType(searchFilterParams.getFileType())
        builder.setStartTime(searchFilterParams.getStartTime())
        builder.setEndTime(searchFilterParams.getEndTime())
        // The "all" and "starred" sentinel ids count as no session selected, so they never scope
        // the search to a session.
        val isSessionSelected = filterSessionId != null && !filterSessionId.isBlank()
                && filterSessionId != "filter_selected_type_all_session_id"
                && filterSessionId != "filter_selected_type_starred_session_id"
        val isFromJidSelected = fromJid != null && !fromJid.isBlank()
                && fromJid != "search_member_selected_type_anyone_jid"
        // Worked example with no explicit channelTypes, SMS search enabled and neither a session
        // nor a sender filter: a non-PBX search gets [0, 6] and a PBX-only search gets [6]. A
        // sender set to someone other than the user, with no session, gives [0]. Explicit
        // channelTypes replace all of this.
        if (channelTypes.isNullOrEmpty()) {
            if (!searchFilterParams.isPbxOnly && !pbxOnly) {
                builder.addChannelType(0)
            }
            if (PbxFeatureHelper.getInstance().getFeatureOptions().isSMSSearchEnabled) {
                val noFilter = !isSessionSelected && !isFromJidSelected
                val onSender = !isSessionSelected && fromJid == myself?.jid
                if (noFilter || onSender || pbxOnly) {
                    builder.addChannelType(6)
                }
            }
        } else {
            builder.addAllChannelType(channelTypes)
        }
        if (parentId != null && !parentId.isBlank()) {
            builder.setParentId(parentId)
        }
        // A session that the messenger does not know leaves the filter unscoped, not empty. In
        // PBX-only mode the id is used as-is, with no lookup.
        if (isSessionSelected) {
            if (pbxOnly) {
                builder.setOnlyP2P(false)
                builder.setSessionId(filterSessionId)
            } else {
                val session = zoomMessenger?.getSessionById(filterSessionId)
                if (session != null) {
                    // A group is matched by session id. A one-to-one chat is matched through the
                    // sender jid with onlyP2P set, so the session id is passed as a jid.
                    if (session.isGroup) {
                        builder.setOnlyP2P(false)
                        builder.setSessionId(filterSessionId)
                    } else {
                        builder.setOnlyP2P(true)
                        builder.setSenderJid(filterSessionId)
                    }
                }
            }
        }
        // Owner mode replaces any selected sender with the user's own jid.
        if (mIsOwnerMode) {
            builder.sendbyId = myself?.jid
        } else{
            if (isFromJidSelected) {
                // With no messenger, which only happens in PBX-only mode, a sender the PBX API
                // recognises as the current user is swapped for the profile's user jid. It becomes
                // null if no profile exists.
                if (zoomMessenger == null) {
                    val pbxApi = PBXManager.getInstance().getMessageDataAPI()
                    if (pbxApi != null && pbxApi.isMyself(fromJid)) {
                        fromJid = PTUserProfileHelper.getCurrentUserProfile()?.getUserJid()
                    }
                }
                builder.sendbyId = fromJid
            }
        }

        // Compared after prefix handling, so only the unprefixed starred sentinel sets the flag.
        builder.isStarred =
                ZmStringHelper.isSame(filterSessionId, "filter_selected_type_starred_session_id")
        builder.eventId = SearchEventTracker.getInstance().getEventId()
        builder.eventSessionId = SearchEventTracker.getInstance().getEventSessionId()

        // A null or blank id from the manager becomes null, so callers need only one failure
        // check.
        val searchResponseReqId = searchMgr.searchFilesContent(builder.build())
        return if (searchResponseReqId.isNullOrBlank()) null else searchResponseReqId
    }

    /**
     * Resumes with the results paired with requestTime, which is passed through unchanged so
     * callers can match a response to its request. Every failure resumes with an exception: no
     * search manager, no messenger, no own user in owner mode, a blank request id, a null response
     * or a non-zero result.
     */
    suspend fun searchFilesAsync(
        sortType: Int,
        mIsOwnerMode: Boolean,
        searchFilterParams: MMSearchFilterParams,
        isFolder: Boolean,
        pageSize: Int,
        searchAfter: String = "",
        sessionId: String?,
        parentId: String? = null,
        isImageWhiteBoardOrAll: Int,
        isBrowsingFolder: Boolean = false,
        isAuthSuccessful: Boolean = false,
        requestTime: Long = 0L,
    ): Pair<IMProtos.FileFilterSearchResults, Long> {
        ZMLog.d(TAG, "alex websearch file request isFolder $isFolder searchAfter $searchAfter parentId $parentId sort type is $sortType mIsOwnerMode $mIsOwnerMode searchFilterParams $searchFilterParams, page size $pageSize session id is ${searchFilterParams.searchInSelectedSessionId} ${searchFilterParams.isIgnoreSelectedSession}")
        return suspendCancellableCoroutine<Pair<IMProtos.FileFilterSearchResults, Long>> { continuation ->
            val searchMgr = ZoomMessengerUI.getInstance().getSearchMgr()
                ?: run {
                    continuation.resumeWithException(Exception("searchMgr is null"))
                    return@suspendCancellableCoroutine
                }
            val zoomMessenger = ZoomMessengerUI.getInstance().getZoomMessenger()
                ?: run {
                    continuation.resumeWithException(Exception("zoomMessenger is null"))
                    return@suspendCancellableCoroutine
                }
            val filter = IMProtos.FileSearchFilter.newBuilder()
            if (isFolder) {
                filter.setResourceType(1)  // folder
            } else {
                filter.setResourceType(0)  // file
            }
            parentId?.takeIf { !it.isBlank() }?.let { filter.setParentId(parentId) }
            // Channel types by case: isImageWhiteBoardOrAll 2 gives [1]. Otherwise browsing a
            // folder gives [3, 5], and failing that, isAuthSuccessful gives [0] while its absence
            // gives [4, 2].
            when (isImageWhiteBoardOrAll) {
                2 -> filter.addChannelType(1)
                else -> {
                    if (isBrowsingFolder) {
                        filter.addChannelType(3)
                        filter.addChannelType(5)
                    } else {
                        if (isAuthSuccessful) {
                            filter.addChannelType(0)
                        } else {
                            filter.addChannelType(4)
                            filter.addChannelType(2)
                        }
                    }
                }
            }
            filter.setSearchAfter(searchAfter)
            filter.setPageSize(pageSize)
            filter.setType(1)
            filter.setSortType(sortType)
            // Values 1 and 2 override the file type from searchFilterParams (to 2 and 7). Any
            // other value keeps the user's choice.
            filter.setFileType(
                when(isImageWhiteBoardOrAll){
                    1 -> 2
                    2 -> 7
                    else -> searchFilterParams.getFileType()
                })
            filter.setStartTime(searchFilterParams.getStartTime())
            filter.setEndTime(searchFilterParams.getEndTime())

            // Scoping uses the sessionId argument, not searchFilterParams. Sentinel ids and
            // unknown sessions leave the search across all sessions, and a one-to-one session is
            // again passed as the sender jid.
            if (!TextUtils.isEmpty(sessionId)) {
                if (!ZmStringHelper.isSame(sessionId, "filter_selected_type_all_session_id")
                    && !ZmStringHelper.isSame(sessionId, "filter_selected_type_starred_session_id")
                ) {
                    val session = zoomMessenger.getSessionById(sessionId)
                    if (session != null) {
                        if (session.isGroup) {
                            filter.setOnlyP2P(false)
                            filter.setSessionId(sessionId)
                        } else {
                            filter.setOnlyP2P(true)
                            filter.setSenderJid(sessionId)
                        }
                    }
                }
            }

            // Owner mode fails the whole request when the own user is missing. Otherwise the
            // sender comes from searchFilterParams unless it is empty or the "anyone" sentinel. No
            // PBX prefix handling happens on this path.
            if (mIsOwnerMode) {
                val myself = zoomMessenger.getMyself() ?:run {
                    continuation.resumeWithException(Exception("myself is null"))
                    return@suspendCancellableCoroutine
                }
                filter.sendbyId = myself.jid
            } else if (!ZmStringHelper.isEmptyOrNull(searchFilterParams.getSentBySelectedJid())
                && !ZmStringHelper.isSame(
                    searchFilterParams.getSentBySelectedJid(),
                    "search_member_selected_type_anyone_jid"
                )
            ) {
                    filter.sendbyId = searchFilterParams.getSentBySelectedJid()
                }

            filter.isStarred =
                ZmStringHelper.isSame(sessionId, "filter_selected_type_starred_session_id")
            filter.eventId = SearchEventTracker.getInstance().getEventId()
            filter.eventSessionId = SearchEventTracker.getInstance().getEventSessionId()

            val searchFileResReqId = searchMgr.searchFilesContent(filter.build())
            if (searchFileResReqId.isNullOrBlank()) {
                continuation.resumeWithException(Exception("request failed"))
                return@suspendCancellableCoroutine
            }
            ZMLog.d(TAG, "running searchFilesContent and $searchFileResReqId")
            // The listener is created only after a non-blank id exists, because it matches
            // callbacks by that id.
            val responseListener =
                SearchFileResponseListener(searchFileResReqId, continuation, requestTime)
            SearchFileAsyncLockUtil.getInstance().addListener(responseListener)
            // Removing the listener on cancellation stops a later callback for this id from
            // resuming a continuation that was already cancelled.
            continuation.invokeOnCancellation {
                ZMLog.e(TAG, "web search removing listener")
                SearchFileAsyncLockUtil.getInstance().removeListener(responseListener)
            }
        }
    }

    /**
     * Completes a single continuation for one request. The field named response holds the request
     * id that callbacks are compared against.
     */
    class SearchFileResponseListener(
        private val response: String,
        private val continuation: CancellableContinuation<Pair<IMProtos.FileFilterSearchResults, Long>>,
        private val requestTime: Long,
    ) : IMCallbackUI.SimpleIMCallbackUIListener() {

        override fun Indicate_SearchFileResponse(
            reqId: String?,
            result: Int,
            response: IMProtos.FileFilterSearchResults?,
        ) {
            ZMLog.d(TAG, "Indicate_SearchFileResponse return $reqId $result")
            // Callbacks for other requests are ignored.
            if (reqId != this.response) {
                return
            }
            // Unregistered before resuming, so no later callback can try to resume the same
            // continuation again.
            SearchFileAsyncLockUtil.getInstance().removeListener(this)
            ZMLog.d(TAG, "result is $result")
            // A null response fails whatever the result is. Only result 0 with a response
            // succeeds, returning the response together with the stored requestTime.
            if (response == null) {
                continuation.resumeWithException(Exception("response is null, result is $result"))
            } else if (result == 0) {
                continuation.resume(Pair(response, requestTime))
            } else {
                continuation.resumeWithException(Exception("result is $result, expecting 0"))
            }
        }

    }


}
