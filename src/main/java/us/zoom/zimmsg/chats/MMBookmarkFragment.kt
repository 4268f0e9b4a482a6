/*
 * Shows the starred (bookmarked) messages of one chat session and keeps that list in step with
 * messenger callbacks and bus events. On start, the bookmark list is loaded and split into pages
 * of 50; each page is loaded by a BatchLoader posted to a main-thread handler, which hands the
 * loaded items back as MSG_LOAD messages. After the final page, MSG_SYNC asks the messenger to
 * sync any pending bookmarks, and the reply arrives in notify_StarMessagesData. The map of session
 * id to starred server times is shared with the adapter and the bookmark helper, and star and
 * unstar events update it. Listeners are added in onCreateView and removed in onDestroyView, which
 * also drops every queued handler task.
 */
package us.zoom.zimmsg.chats

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.util.getZoomMessenger
import unnamed.t66
import unnamed.za7
import us.zoom.proguard.BookmarkChatOption
import us.zoom.proguard.BookmarkDataHelper
import us.zoom.proguard.BookmarkItem
import us.zoom.proguard.BookmarkLinkPreviewParams
import us.zoom.proguard.BookmarkMessageAdapter
import us.zoom.proguard.BundleHelper
import us.zoom.proguard.CollectionUtil
import us.zoom.proguard.IMPageTrackConfig
import us.zoom.proguard.IMessageListAdapter
import us.zoom.proguard.ITrackConfig
import us.zoom.proguard.LinkPreviewParams
import us.zoom.proguard.MessageBookmarkChecker
import us.zoom.proguard.MessageItemActionData
import us.zoom.proguard.MessageMenuItem
import us.zoom.proguard.MessageUpdateEvent
import us.zoom.proguard.ReleasablePlugin
import us.zoom.proguard.StarMessageEvent
import us.zoom.proguard.StringJoinHelper
import us.zoom.proguard.StringUtil
import us.zoom.proguard.ZmLog
import us.zoom.uicommon.widget.recyclerview.BaseRecyclerViewAdapter
import us.zoom.videomeetings.R
import us.zoom.zimmsg.comm.MMCommMsgListFragment
import us.zoom.zimmsg.model.IMPage
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.callback.ZoomMessageTemplateUI
import us.zoom.zmsg.view.mm.MMMessageItem
import us.zoom.zmsg.view.mm.MessageItemAction

/**
 * Also acts as the MessageBookmarkChecker, so callers can ask whether a message still belongs in
 * this list.
 */
open class MMBookmarkFragment : MMCommMsgListFragment(), MessageBookmarkChecker {

    /**
     * The latest list returned by BookmarkDataHelper.loadBookmarks; batches are scheduled over it
     * and it decides which adapter rows survive a data update.
     */
    private var bookmarks: List<BookmarkItem> = arrayListOf()
    /**
     * Passed to every BatchLoader as its results list and grouped by session in MSG_SYNC; replaced
     * by a fresh list before each new round of batches.
     */
    private var pendingItems: List<BookmarkItem> = arrayListOf()

    /**
     * Built on first use, so the fragment's context is read at that moment rather than at
     * construction.
     */
    private val adapter by lazy { BookmarkMessageAdapter(context) }

    // session id -> server times of the starred messages in that session
    private val sessionMessageIds = hashMapOf<String, MutableSet<Long>>()

    /**
     * Bound to the main looper, so batch loads, refreshes and MSG_* messages all run on the UI
     * thread in the order they were posted.
     */
    private val messageHandler: MessageHandler = MessageHandler(Looper.getMainLooper())
    /**
     * Skipped while the fragment is not resumed; onResume does the same refresh, so the rows are
     * still updated when the screen comes back.
     */
    private val refreshRunnable = Runnable {
        if (isResumed) {
            adapter.refresh()
            adapter.notifyDataSetChanged()
        }
    }

    private val messengerUIListener = object : SimpleZoomMessengerUIListener() {

        // Removing the pending runnable before posting it again debounces bursts: ten updates
        // within 500 ms lead to a single refresh.
        override fun onNotify_ChatSessionUpdate(sessionId: String?) {
            if (!sessionId.isNullOrEmpty()) {
                messageHandler.removeCallbacks(refreshRunnable)
                messageHandler.postDelayed(refreshRunnable, 500)
            }
        }

        override fun Notify_RemovedSessionForOutdatedMsgCheck(sessionId: String?, reason: Int) {
            // Reacts only to reason 1, the same value this fragment passes when it registers and
            // unregisters the session for the outdated-message check.
            if (reason == 1) {
                // The returned list is not stored here; the reload is followed only by the
                // debounced refresh.
                BookmarkDataHelper.loadBookmarks(
                    getSessionId(),
                    sessionMessageIds,
                    this@MMBookmarkFragment::onDataStart
                )
                messageHandler.removeCallbacks(refreshRunnable)
                messageHandler.postDelayed(refreshRunnable, 500)
            }
        }

        override fun Indicate_RemovePinMessage(
            pinMessageInfo: IMProtos.PinMessageCallBackInfo?, sessionId: String?,
        ) {
            handlePinMessageInfo(pinMessageInfo)
        }

        override fun Indicate_TopPinMessage(
            pinMessageInfo: IMProtos.PinMessageCallBackInfo?, sessionId: String?,
        ) {
            handlePinMessageInfo(pinMessageInfo)
        }

        override fun Indicate_UnTopPinMessage(
            pinMessageInfo: IMProtos.PinMessageCallBackInfo?, sessionId: String?,
        ) {
            handlePinMessageInfo(pinMessageInfo)
        }

        // A full reload: an empty result clears everything through the handler, otherwise stale
        // rows are dropped and all batches are scheduled again.
        override fun notify_StarMessageDataUpdate() {
            bookmarks = BookmarkDataHelper.loadBookmarks(
                getSessionId(),
                sessionMessageIds,
                this@MMBookmarkFragment::onDataStart
            )
            if (bookmarks.isEmpty()) {
                messageHandler.sendEmptyMessage(MSG_CLEAR)
            } else {
                // drop items that are no longer bookmarked
                adapter.removeItems { item ->
                    !bookmarks.contains(BookmarkItem(item?.sessionId, item?.serverSideTime ?: 0L))
                }
                // A fresh pending list is needed so results from the previous round do not mix
                // into this round's sync.
                pendingItems = mutableListOf()
                scheduleBatches(bookmarks, pendingItems)
            }
        }

        override fun notify_StarMessagesData(reqId: String?, reason: Int, content: ByteArray?) {
            ZmLog.d(
                getLogTag(),
                "notify_StarMessagesData: reqID = [$reqId], result = [$reason]"
            )
            // Any non-zero result skips parsing, but the loading indicator is still cleared below.
            if (reason == 0) {
                try {
                    val starredGuidList = IMProtos.StarredGuidList.parseFrom(content)
                    if (starredGuidList == null) {
                        return
                    }
                    val messages = arrayListOf<MMMessageItem>()
                    val zoomMessenger = getZoomMessenger() ?: return
                    starredGuidList.starredGuidInfoList.forEach {
                        // Each entry's key is passed as the session id and each of its values as a
                        // message id; every resolved message has its auto-download and
                        // preview-attachment checks started before it is collected.
                        it.valueList.forEach { valueIt ->
                            val message = getMessageAdapter().loadMessageItem(it.key, valueIt)
                            val context = this@MMBookmarkFragment.context
                            if (context != null) {
                                zoomMessenger.checkGiphyAutoDownload(context, getSessionId(), message?.giphyId, false)
                            }
                            if (message != null) {
                                val session = zoomMessenger.getSessionById(message.sessionId)
                                if (session != null) {
                                    session.checkAutoDownloadForMessage(message.messageId)
                                    if (message.hasPreviewAttachment &&
                                        !CollectionUtil.isEmpty(message.previewAttachments)
                                    ) {
                                        session.downloadPreviewAttachmentForMessage(message.messageId)
                                    }
                                }
                                messages.add(message)
                            }
                        }
                    }
                    val data = adapter
                    // Computed before addItems, so the screen counts as empty only when the
                    // adapter held nothing and this reply added nothing.
                    getEmptyLiveData().setValue(data.itemCount == 0 && messages.isEmpty())
                    data.addItems(messages, false)
                } catch (ignored: Exception) {
                    // On a parse or load failure, the empty state is based only on what the
                    // adapter already shows.
                    getEmptyLiveData()
                        .setValue(if (adapter.itemCount == 0) true else false)
                }
            }
            getLoadingLiveData().setValue(false)
            scrollToLatest()
        }
    }

    private val templateListener: ZoomMessageTemplateUI.IZoomMessageTemplateUIListener =
        object : ZoomMessageTemplateUI.SimpleZoomMessageTemplateUIListener() {
            override fun notify_EditLinkUnfuringMessage(sessionId: String?, msgGuid: String?) {
                // An edited unfurled link refreshes the row keyed by the message's linkMsgID, not
                // by the guid that was notified.
                val messenger = messengerInst.zoomMessenger ?: return
                val session = messenger.getSessionById(sessionId) ?: return
                val message = session.getMessageByXMPPGuid(msgGuid)
                if (message != null) {
                    updateMessageState(getMessageAdapter(), sessionId, message.linkMsgID, true)
                }
            }

            override fun notify_RevokeLinkUnfuringMessage(sessionId: String?, msgGuid: String?) {
                val messenger = messengerInst.zoomMessenger ?: return
                val session = messenger.getSessionById(sessionId) ?: return
                val message =
                    session.getMessageByXMPPGuid(msgGuid) ?: return
                val linkMsgId = message.linkMsgID
                if (sessionId != null && linkMsgId != null) {
                    // Removal uses the linked message id found through the XMPP guid, mirroring
                    // notify_EditLinkUnfuringMessage.
                    getMessageAdapter().removeItem(sessionId, linkMsgId)
                }
            }

            override fun Notify_SelectCommandResponse(success: Boolean, selectParam: IMProtos.SelectParam?) {
                // With a null selectParam, empty ids are passed on to updateMessageState.
                var msgId = ""
                var sessionId = ""
                if (selectParam != null) {
                    msgId = selectParam.messageId
                    sessionId = selectParam.sessionId
                }
                updateMessageState(getMessageAdapter(), sessionId, msgId, true)
            }

            override fun notifyDatepickerCommandResponse(
                sessionId: String?, msgGuid: String?, optionsId: String?, actionId: String?, success: Boolean,
            ) {
                if (success) {
                    updateMessageState(getMessageAdapter(), sessionId, msgGuid, true)
                } else {
                    // On failure the row is not reloaded; the matching date picker is flagged with
                    // setHasUpdate and the whole list is redrawn. Any missing item, template or
                    // picker ends the call silently.
                    val item = adapter.findItem(sessionId, msgGuid) ?: return
                    val template = item.messageTemplate ?: return
                    val datePicker = template.findDatePicker(optionsId) ?: return
                    datePicker.setHasUpdate(true)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun notifyTimepickerCommandResponse(
                sessionId: String?, msgGuid: String?, optionsId: String?, actionId: String?, success: Boolean,
            ) {
                if (success) {
                    updateMessageState(getMessageAdapter(), sessionId, msgGuid, true)
                } else {
                    // The failure path matches the date picker case, but for the time picker with
                    // this options id.
                    val item = adapter.findItem(sessionId, msgGuid) ?: return
                    val template = item.messageTemplate ?: return
                    val timePicker = template.findTimePicker(optionsId) ?: return
                    timePicker.setHasUpdate(true)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun notifyCheckBoxsCommandResponse(
                sessionId: String?, msgGuid: String?, optionsId: String?, actionId: String?, success: Boolean,
            ) {
                // A failed checkbox command leaves the row unchanged.
                if (success) {
                    updateMessageState(getMessageAdapter(), sessionId, msgGuid, true)
                }
            }

            override fun notifyTextAreaCommandResponse(
                sessionId: String?, msgGuid: String?, optionsId: String?, actionId: String?, success: Boolean,
            ) {
                // The row is refreshed whether or not the command succeeded.
                updateMessageState(getMessageAdapter(), sessionId, msgGuid, true)
            }

            override fun notifyRadioButtonCommandResponse(
                sessionId: String?, msgGuid: String?, optionsId: String?, actionId: String?, success: Boolean,
            ) {
                if (success) {
                    updateMessageState(getMessageAdapter(), sessionId, msgGuid, true)
                } else {
                    // The failure path flags only the radio button group that matches optionsId.
                    val item = adapter.findItem(sessionId, msgGuid) ?: return
                    val template = item.messageTemplate ?: return
                    val radioButton = template.findRadioButton(optionsId) ?: return
                    radioButton.setHasUpdate(true)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun Notify_EditRobotMessage(sessionId: String?, msgGuid: String?) {
                updateMessageState(getMessageAdapter(), sessionId, msgGuid, true)
            }

            override fun Notify_RevokeRobotMessage(
                sessionId: String?, msgGuid: String?, actionId: String?,
            ) {
                if (sessionId != null && msgGuid != null) {
                    // Robot message revocation removes by the guid itself, unlike link unfurling,
                    // which removes by linkMsgID.
                    getMessageAdapter().removeItem(sessionId, msgGuid)
                }
            }
        }

    override fun getMessageAdapter(): IMessageListAdapter = adapter

    override fun getEmptyTextResId(): Int? = R.string.zm_mm_starred_message_empty_owp40_283018

    override fun getTitleResId(): Int = R.string.zm_mme_starred_message_title_name_274700

    override fun createLinkPreviewParams(): LinkPreviewParams {
        // The link preview params get the adapter's own set of request ids, so previews answer
        // only the requests this list made.
        return BookmarkLinkPreviewParams(adapter.linkPreviewReqIds)
    }

    override fun getMessageItems(): List<MMMessageItem> = adapter.data

    override fun initMessagePolicy() {
        super.initMessagePolicy()
        // The provider ignores its argument, so every message menu built under this policy gets
        // the extra jump-to-message entry.
        getMessagePolicy()
            .getMenuPolicy()
            .getExtraMenuItemProviders()
            .add { _ -> MessageMenuItem(getString(R.string.zm_mm_jump_to_message_210513), 297) }
    }

    override fun getTrackConfig(): ITrackConfig {
        return IMPageTrackConfig(IMPage.BOOKMARK, true)
    }

    override fun getAnalyticsKey(): String {
        return t66.a.b(BookmarkChatOption::class.java).c()
    }

    override fun getLogTag() = TAG

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the same "sessionID" argument key that launchSession writes; a missing argument
        // gives a null session id.
        val sessionId = arguments?.getString("sessionID")
        setSessionId(sessionId)
        // Loading starts here, before any listener is connected to the adapter; the shared map is
        // handed to the adapter just below.
        bookmarks = BookmarkDataHelper.loadBookmarks(getSessionId(), sessionMessageIds, ::onDataStart)
        pendingItems = arrayListOf()
        adapter.setFragment(this)
        adapter.setSessionId(getSessionId())
        adapter.setNavContext(navContext)
        adapter.setMessengerInst(messengerInst)
        adapter.setSessionMessageIds(sessionMessageIds)

        adapter.setOnRecyclerViewListener(object : BaseRecyclerViewAdapter.OnRecyclerViewListener() {
            override fun onItemClick(view: View?, position: Int) {
                // A tap opens the more-options action for the tapped message instead of opening
                // the message.
                handleMessageItemAction(
                    MessageItemAction.MessageItemClickMoreOptions,
                    MessageItemActionData(adapter.getItem(position))
                )
            }

            // Returning false leaves long presses unconsumed.
            override fun onItemLongClick(view: View?, position: Int) = false

        })
        getEmptyLiveData().setValue(bookmarks.isEmpty())
        // The loader stays visible only while there are bookmarks to fetch; MSG_LOAD, MSG_SYNC or
        // notify_StarMessagesData later turn it off.
        getLoadingLiveData().setValue(!bookmarks.isEmpty())
        scheduleBatches(bookmarks, pendingItems)
        val messenger = getZoomMessenger()
        if (messenger != null && messenger.isPinMessageEnabled) {
            showTopPinMessage()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val zoomMessenger = getZoomMessenger()
        // Registers the session with type 1; onDestroyView unregisters it with the same arguments.
        zoomMessenger?.addSessionForOutdatedMsgCheck(
            arguments?.getString("sessionID"),
            1
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Listeners are added here and removed in onDestroyView, so callbacks reach only a
        // fragment whose view exists.
        messengerInst.messengerUIListenerMgr.addListener(messengerUIListener)
        messengerInst.getMessageTemplateUI().addListener(templateListener)
        // Pull-to-refresh is turned off; updates come only from callbacks and events.
        getBinding().refreshLayout.isEnabled = false
        initListView()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val plugin = getPlugin(ReleasablePlugin::class.java)
        if (plugin is ReleasablePlugin) {
            plugin.release()
        }
        // Unregisters the session for the outdated-message check with the same key and type used
        // in onCreate.
        getZoomMessenger()?.removeSessionForOutdatedMsgCheck(arguments?.getString("sessionID"), 1)
        messengerInst.messengerUIListenerMgr.removeListener(messengerUIListener)
        messengerInst.getMessageTemplateUI().removeListener(templateListener)
        // Passing null drops every queued BatchLoader, the pending refresh and every MSG_*
        // message, so none of them touches the adapter after the view is gone.
        messageHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        adapter.refresh()
        adapter.notifyDataSetChanged()
    }

    /**
     * One loader is posted for each 50-item step. For 120 bookmarks, loaders start at offsets 0,
     * 50 and 100 with end bounds 50, 100 and 150. An empty list posts nothing, so MSG_SYNC is
     * never sent.
     */
    private fun scheduleBatches(
        alreadyUpdated: List<BookmarkItem>,
        src: List<BookmarkItem>,
    ) {
        var offset = 0
        while (offset < alreadyUpdated.size) {
            messageHandler.post(
                BatchLoader(
                    alreadyUpdated,
                    src,
                    offset,
                    PAGE_SIZE
                )
            )
            offset += 50
        }
    }

    override fun isMessageEligible(messageItem: MMMessageItem): Boolean {
        // Answers from the shared session-to-server-time map, which onMessageStarChanged keeps up
        // to date between reloads.
        return BookmarkDataHelper.isBookmarked(messageItem, sessionMessageIds)
    }

    /**
     * Loads the page [offset, offset + count) off the handler queue and sends the loaded items
     * back through MSG_LOAD.
     */
    inner class BatchLoader(
        private val items: List<BookmarkItem>,
        private val results: List<BookmarkItem>,
        private val offset: Int,
        private val count: Int,
    ) : Runnable {

        override fun run() {
            // The loaded page travels as the message object; MessageHandler casts it back to a
            // list of message items.
            messageHandler.obtainMessage(
                MSG_LOAD,
                BookmarkDataHelper.loadMessageItems(
                    items,
                    results,
                    offset,
                    offset + count,
                    context,
                    getSessionId(),
                    getMessageAdapter()
                )
            ).sendToTarget()
            // the last batch triggers the sync of the messages that are not available locally
            if (items != null && !items.isEmpty() && offset + count >= items.size) {
                // Only the page whose end bound reaches the list size sends MSG_SYNC, for example
                // offset 100 with count 50 when there are 120 items. It is queued after this
                // page's MSG_LOAD, so the page is shown before the sync starts.
                messageHandler.obtainMessage(MSG_SYNC).sendToTarget()
            }
        }
    }

    private fun initListView() {
        val recyclerView = getBinding().recyclerView
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(
            recyclerView.context
        )
    }

    private fun showTopPinMessage() {
        val zoomMessenger = getZoomMessenger() ?: return
        // Only a non-null top pin is applied; with none, the adapter keeps whatever it held
        // before.
        val zoomChatSession = zoomMessenger.findSessionById(getSessionId())
        zoomChatSession?.topPinMessage?.let {
            adapter.setTopPinMessage(it)
        }
    }

    private fun scrollToLatest() {
        // Jumps to the last row, where the newest loaded items end up.
        getBinding().recyclerView.scrollToPosition(adapter.itemCount - 1)
    }

    private fun handlePinMessageInfo(pinMessageInfo: IMProtos.PinMessageCallBackInfo?) {
        // Pin callbacks from other sessions are ignored.
        if (pinMessageInfo != null && StringUtil.isSameString(
                getSessionId(),
                pinMessageInfo.sessionID
            )
        ) {
            showTopPinMessage()
        }
    }

    @za7
    fun onMessageEvent(event: MessageUpdateEvent?) {
        // Events that arrive while the fragment is detached are dropped.
        if (isAdded && event != null) {
            updateMessageState(getMessageAdapter(), event.sessionId, event.messageId, true)
        }
    }

    @za7
    fun onMessageStarChanged(eventStatus: StarMessageEvent?) {
        val sid = eventStatus?.sessionId
        // Events with no session or a zero server time cannot identify a bookmark and are ignored.
        if (!isAdded || eventStatus == null || eventStatus.serverTime == 0L || sid == null) {
            return
        }
        var messages = sessionMessageIds[sid]
        // Starring adds the server time to that session's set, creating the set if needed. The
        // message is then looked up by server time and added to the list if it loads locally.
        if (eventStatus.isStarred) {
            if (messages == null) {
                messages = hashSetOf()
                sessionMessageIds[sid] = messages
            }
            messages.add(eventStatus.serverTime)
            val message = getZoomMessenger()?.getSessionById(sid)?.getMessageByServerTime(eventStatus.serverTime, true)
            message?.messageID?.let { messageId ->
                getMessageAdapter().loadMessageItem(sid, messageId)?.let { item ->
                    getMessageAdapter().addItem(item, false)
                }
            }
        } else {
            // Unstarring removes the time from the set and drops every row with the same server
            // time and session id.
            messages?.remove(eventStatus.serverTime)
            adapter.removeItems { item ->
                item != null && item.serverSideTime == eventStatus.serverTime &&
                    TextUtils.equals(item.sessionId, eventStatus.sessionId)
            }
        }
    }

    override fun onGroupAction(action: GroupAction) {
        ZmLog.i(getLogTag(), "onGroupAction: %s, isMeInBuddies: %s", action.actionType, action.isMeInBuddies)
        // Only action type 4 that includes the current user triggers a reload followed by the
        // debounced refresh.
        if (action.actionType == 4 && action.isMeInBuddies) {
            BookmarkDataHelper.loadBookmarks(getSessionId(), sessionMessageIds, ::onDataStart)
            messageHandler.removeCallbacks(refreshRunnable)
            messageHandler.postDelayed(refreshRunnable, 500)
        }
    }

    companion object {
        private const val TAG = "MMBookmarkFragment"
        private const val MSG_LOAD = 1
        private const val MSG_SYNC = 2
        private const val MSG_CLEAR = 3
        private const val PAGE_SIZE = 50

        @JvmStatic
        fun launchSession(fragment: Fragment, sessionId: String?) {
            // Stores the session id under "sessionID", the key that onCreate, onActivityCreated
            // and onDestroyView read back.
            val bundle = BundleHelper.create("sessionID", sessionId)
            SimpleActivity.show(
                fragment,
                MMBookmarkFragment::class.java.name,
                bundle,
                0,
                0,
                false,
                1
            )
        }
    }

    /**
     * Runs the final step of each load on the main looper: it shows pages, starts the sync and
     * clears the list.
     */
    inner class MessageHandler(looper: Looper) :
        Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_LOAD -> {
                    val data = msg.obj as List<MMMessageItem>
                    // Checked before adding, so an empty page shows the empty state only when
                    // nothing is on screen yet.
                    getEmptyLiveData().setValue(data.isEmpty() && adapter.itemCount == 0)
                    adapter.addItems(data, false)
                    scrollToLatest()
                }

                MSG_SYNC -> {
                    // With no messenger the handler returns early, and the loading state is left
                    // as it is.
                    val messenger = messengerInst.zoomMessenger ?: return
                    // With nothing pending, loading is complete and no sync request is made.
                    if (pendingItems.isEmpty()) {
                        getLoadingLiveData().setValue(false)
                        onDataLoaded(true)
                        return
                    }
                    val pendingMap = hashMapOf<String, MutableList<Long>>()
                    // Groups pending items by session, for example (A,10), (A,20), (B,5) becomes
                    // {A: [10, 20], B: [5]}.
                    pendingItems.forEach {
                        if (pendingMap.containsKey(it.sessionId)) {
                            pendingMap[it.sessionId]?.add(it.serverTime)
                        } else {
                            pendingMap[it.sessionId] = arrayListOf(it.serverTime)
                        }
                    }
                    val reqId = messenger.starMessageSyncMessages(pendingMap)
                    ZmLog.d(
                        getLogTag(),
                        StringJoinHelper.concat("starMessageSyncMessages, reqId", reqId)
                    )
                    // The loader is shown only if a request was issued and the list is still
                    // empty; notify_StarMessagesData turns it off when the reply arrives.
                    if (reqId != null && adapter.itemCount <= 0) {
                        getLoadingLiveData().setValue(true)
                    }
                }

                MSG_CLEAR -> {
                    // Sent from notify_StarMessageDataUpdate when no bookmarks remain: it empties
                    // the list, shows the empty state and stops loading.
                    adapter.clear()
                    getEmptyLiveData().setValue(true)
                    getLoadingLiveData().setValue(false)
                }
            }
        }
    }
}
