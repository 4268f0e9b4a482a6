/*
 * Turns the messenger's callback-based draft and thread queries into suspend calls that return a
 * result. Each async method sends a request that yields a request id and registers a listener that
 * reacts only to callbacks carrying that id. It then counts down a shared poll counter every 100
 * ms, for at most 50 steps (about five seconds), until the listener sets the counter to zero, and
 * finally removes the listener. Listeners write their results into local variables captured by the
 * closure. convertDraft turns raw draft protos into DraftData and drops empty ones, and
 * DraftTimeComparator sorts lists by descending sortKey.
 */
package com.belrozo.videobox.repository

import com.google.gson.Gson
import com.belrozo.videobox.ptapp.DraftMessageMgrUI
import com.belrozo.videobox.ptapp.DraftMessageMgrUI.DraftMessageMgrUIListener
import com.belrozo.videobox.ptapp.IMProtos.ThreadDataResult
import com.belrozo.videobox.ptapp.ThreadDataUI
import com.belrozo.videobox.ptapp.ZMsgProtos.DraftItemInfo
import com.belrozo.videobox.ptapp.ZMsgProtos.DraftItemInfoList
import com.belrozo.videobox.util.DraftContent
import kotlinx.coroutines.delay
import us.zoom.proguard.DraftData
import us.zoom.proguard.DraftsRepository
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.StringUtils

/**
 * Implementation of [DraftsRepository] that accesses messenger services through [MessengerInstance].
 *
 * This class encapsulates IM operations including:
 * - Draft mgr (save/get drafts)
 * - Thread data fetching
 */
class DraftsRepositoryImpl(
    private val inst: MessengerInstance
) : DraftsRepository {
    /**
     * Always reports the draft as synced.
     */
    override suspend fun ensureDraftSynced(sessionId: String?, threadId: String?): Boolean {
        // Makes no request, so the result is true for any arguments, including nulls.
        return true
    }

    /**
     * Save draft
     */
    override suspend fun saveDraft(
        sessionId: String?,
        threadId: String?,
        createdTime: Long
    ) : Boolean {
        // A null session returns false without touching the draft manager; a null threadId is
        // passed through unchanged.
        if (sessionId == null) {
            return false
        }
        inst.getDraftManager().saveDraft(sessionId, threadId, createdTime)
        return true
    }

    /**
     * Get total draft count
     */
    override suspend fun getDraftCount(): Int {
        // A null list counts as zero, and so does a timed-out request, which returns an empty
        // list.
        return getDraftList()?.size ?: 0
    }

    /**
     * Get draft list from SDK
     */
    override suspend fun getDraftList(): List<DraftData>? {
        // Filled only by the listener callback and returned after polling whether or not that
        // callback arrived.
        val drafts = mutableListOf<DraftData>()

        val zoomMessenger = inst.zoomMessenger ?: return null
        val draftMgr = zoomMessenger.draftMessageMgr ?: return null
        val draftMgrUI = DraftMessageMgrUI.getInstance() ?: return null
        // The returned string is the request id that callbacks are matched against; a null id
        // means no request was sent, so no listener is registered.
        val sessionDrafts = draftMgr.getSessionMessageDrafts(null) ?: return null
        // Shared by the listener and the loop below: the listener sets it to 0 to end the wait
        // early, otherwise the loop runs 50 × 100 ms.
        var pollCount = MAX_POLL_COUNT
        val listener = object : DraftMessageMgrUIListener() {
            override fun onGetSessionMessageDrafts(
                reqId: String,
                next: String?,
                result: DraftItemInfoList?
            ) {
                // Callbacks for other requests are ignored, and the listener stays registered for
                // its own.
                if (!StringUtils.isSame(sessionDrafts, reqId)) {
                    return
                }
                val draftMessageMgrUI = DraftMessageMgrUI.getInstance()
                if (draftMessageMgrUI != null) {
                    // Unregisters itself on the matching callback; the removal after the loop
                    // still covers the timeout case.
                    draftMessageMgrUI.removeListener(this as DraftMessageMgrUI.DraftMessageMgrUIListener?)
                }
                if (result != null) {
                    val iterable: Iterable<DraftItemInfo>? = result.getDraftItemList()
                    if (iterable != null) {
                        for (item in iterable) {
                            // Drafts from blocked users are deleted from the draft manager and
                            // left out of the result.
                            if (inst.isBlockedUser(item.getSessionId())) {
                                inst.getDraftManager().removeSessionDrafts(item.getSessionId())
                            } else {
                                val draft = convertDraft(item)
                                if (draft != null) {
                                    drafts.add(draft)
                                }
                            }
                        }
                    }
                }
                // Sorts by descending sortKey, so a draft with key 9 comes before one with key 5.
                if (drafts.size > 1) {
                    drafts.sortWith(DraftTimeComparator())
                }

                pollCount = 0
            }
        }
        // Registered only after the request is sent; if a callback were delivered before this
        // line, the wait would run until the full timeout.
        draftMgrUI.addListener(listener)

        // Poll for completion
        while (pollCount > 0) {
            pollCount--
            delay(POLL_INTERVAL_MS)
        }
        // Runs on both success and timeout, so no listener outlives the call.
        draftMgrUI.removeListener(listener)

        return drafts
    }

    /**
     * Get the latest draft content for a single thread.
     */
    override suspend fun getDraftItem(
        sessionId: String?,
        threadId: String?
    ): DraftData? {
        if (sessionId == null) {
            return null
        }

        var result: DraftData? = null
        val zoomMessenger = inst.zoomMessenger ?: return null
        val draftMgr = zoomMessenger.draftMessageMgr ?: return null
        val draftMgrUI = DraftMessageMgrUI.getInstance() ?: return null
        // The request id for this single-draft query; null means no request was sent.
        val draftMessage = draftMgr.getMessageDraft(sessionId, threadId) ?: return null
        var pollCount = MAX_POLL_COUNT
        val listener = object : DraftMessageMgrUIListener() {
            override fun onGetMessageDraft(
                reqId: String,
                draftItem: DraftItemInfo?
            ) {
                // Only the response to this request is used.
                if (!StringUtils.isSame(draftMessage, reqId)) {
                    return
                }
                val draftMessageMgrUI = DraftMessageMgrUI.getInstance()
                if (draftMessageMgrUI != null) {
                    draftMessageMgrUI.removeListener(this as DraftMessageMgrUI.DraftMessageMgrUIListener?)
                }
                if (draftItem != null) {
                    // Stays null when the callback has no item or convertDraft rejects the draft
                    // as empty.
                    result = convertDraft(draftItem)
                }

                pollCount = 0
            }
        }
        draftMgrUI.addListener(listener)

        // Poll for completion
        while (pollCount > 0) {
            pollCount--
            delay(POLL_INTERVAL_MS)
        }
        // On timeout the result stays null, so the caller cannot tell a timeout from an absent
        // draft.
        draftMgrUI.removeListener(listener)

        return result
    }

    /**
     * Fetch thread data for draft navigation
     * Returns true if thread data exists or was successfully fetched
     */
    override suspend fun fetchThreadIfNeeded(
        sessionId: String?,
        threadId: String?,
        serverTime: Long
    ): Boolean {
        var result = false

        val zoomMessenger = inst.zoomMessenger ?: return false
        val threadDataProvider = zoomMessenger.threadDataProvider ?: return false

        // First check if thread data already exists locally
        val cachedData = threadDataProvider.getMessagePtr(sessionId, threadId)
        // Locally cached thread data counts as success without a network request.
        if (cachedData != null) {
            return true
        }

        // Not in cache - fetch and wait for result
        val threadData = threadDataProvider.getThreadData(
            sessionId,
            1,
            threadId,
            serverTime,
            1
        );
        // A null request handle means the fetch could not start, which is reported as failure.
        if (threadData == null) {
            return false
        }
        var pollCount = MAX_POLL_COUNT
        val listener = object : ThreadDataUI.SimpleThreadDataUIListener() {
            override fun OnGetThreadData(threadDataResult: ThreadDataResult?) {
                super.OnGetThreadData(threadDataResult)
                // Matching uses the xms request id; a null callback result compares against null
                // and is normally skipped.
                if (!StringUtils.isSame(threadData.getXmsReqId(), threadDataResult?.getXmsReqId())) {
                    return
                }

                // Success is decided by checking the local cache again after the callback, not by
                // the callback payload; a missing messenger or provider yields false.
                val fetched = inst.zoomMessenger?.let {
                    it.threadDataProvider?.getMessagePtr(sessionId, threadId) != null
                } ?: false
                result = fetched
                pollCount = 0
            }
        }
        // Registered on the thread-data UI dispatcher, not the draft one.
        inst.getThreadDataUI().addListener(listener)

        // Poll for completion
        while (pollCount > 0) {
            pollCount--
            delay(POLL_INTERVAL_MS)
        }
        inst.getThreadDataUI().removeListener(listener)

        // Stays false on timeout.
        return result
    }

    /**
     * Check if a session exists
     */
    override suspend fun hasSession(sessionId: String?): Boolean {
        val messenger = inst.zoomMessenger ?: return false
        return messenger.findSessionById(sessionId) != null
    }

    private fun convertDraft(proto: DraftItemInfo): DraftData? {
        // Parses the draft string with Gson into DraftContent; a null parse result makes the whole
        // draft unusable.
        val msgInfo = Gson().e(DraftContent::class.java, proto.getDraft())
        var htmlUrlCnt = 0
        var imageCnt = 0

        if (proto.hasOffset()) {
            for (offset in proto.getOffset().getItemList()) {
                // Offset items of the types in the first branch are counted as images, the type in
                // the second as HTML URLs, and any other type is ignored.
                when (offset.getType()) {
                    0x1000000L, 0x800000L, 0x100000L -> imageCnt++
                    0x2000000L -> htmlUrlCnt++
                }
            }
        }

        // Keeps a draft that has text or at least one offset item: empty text with 2 offsets is
        // kept, empty text with 0 offsets is dropped.
        return if (msgInfo == null || (StringUtils.isEmpty(msgInfo.text) && (proto.getOffset() == null || proto.getOffset().getItemCount() == 0))) {
            null
        } else DraftData(
            proto.getSessionId(),
            proto.getThreadId(),
            proto.getThreadServerTime(),
            proto.getLastEditingTime(),
            proto.getCreatedTime(),
            msgInfo.text,
            proto.getOffset(),
            imageCnt,
            htmlUrlCnt,
        )
    }

    private class DraftTimeComparator : Comparator<DraftData> {
        override fun compare(p0: DraftData, p1: DraftData): Int {
            // Swapping the arguments gives descending order.
            return compareValues(p1.sortKey(), p0.sortKey());
        }
    }

    /**
     * Together the constants cap each wait at 50 × 100 ms, about five seconds.
     */
    companion object {
        /**
         * Maximum poll attempts for async operations
         */
        private const val MAX_POLL_COUNT = 50

        /**
         * Polling interval in milliseconds
         */
        private const val POLL_INTERVAL_MS = 100L

    }
}
