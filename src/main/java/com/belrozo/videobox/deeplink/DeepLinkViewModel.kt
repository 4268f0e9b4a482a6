/*
 * Resolves chat deep links into UI actions or error types and publishes them through LiveData
 * streams. A URL passed to launchDeepLink goes to the deep link repository, whose listener reports
 * back to onUrlLaunchEvent. For an activated session, a coroutine waits for the chat info
 * repository and validates the link, then chains callbacks (session access, group info, message
 * check) that each end by posting an Action or ErrorType. Pending actions live in companion fields
 * shared by every instance, so one instance can queue an action that another delivers when
 * registerListener runs. registerListener must run before URL events can be handled, and onCleared
 * detaches the listener.
 */
package com.belrozo.videobox.deeplink

import androidx.lifecycle.LiveData
import com.belrozo.msgapp.model.ChatProtEventType
import com.belrozo.msgapp.model.UrlLaunchErrorCode
import com.belrozo.videobox.listener.CallbackResult
import com.belrozo.videobox.ptapp.mm.ZoomBuddy
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.belrozo.videobox.viewmodel.BaseViewModel
import unnamed.EventLiveData
import unnamed.ViewModelScopes
import us.zoom.proguard.ChatInfoRepository
import us.zoom.proguard.DeepLinkModel
import us.zoom.proguard.DeepLinkRepository
import us.zoom.proguard.DeepLinkStorageRepository
import us.zoom.proguard.Event
import us.zoom.proguard.GroupInfo
import us.zoom.proguard.MessageInfo
import us.zoom.proguard.StringUtils
import us.zoom.proguard.UrlLaunchListener
import us.zoom.proguard.ZoomInstance
import java.util.Date

/**
 * inst is passed only to the storage repository, together with each saved or read date key.
 */
class DeepLinkViewModel(
    private val deepLinkRepository: DeepLinkRepository,
    private val chatInfoRepository: ChatInfoRepository,
    private val deepLinkStorageRepository: DeepLinkStorageRepository,
    private val inst: ZoomInstance,
) : BaseViewModel() {

    // When set, loaded join messages are no longer posted
    private var suppressed: Boolean = false

    // State variables for processing
    private var eventTimeCache: Long = 0
    /**
     * Seconds since the epoch of the last launchDeepLink call that went through. It starts at 0,
     * so the first launch is never throttled, and unlike the companion state it belongs to one
     * instance.
     */
    private var requestTimeCache: Long = 0
    /**
     * Held so removeListener can detach the same instance that registerListener added.
     */
    private var sessionListener: UrlLaunchListener? = null

    // LiveData
    private val _actionLiveData = EventLiveData<Event<Action?>>()
    private val _joinModelLiveData = EventLiveData<Event<MessageInfo?>>()
    private val _errorTypeLiveData = EventLiveData<Event<ErrorType?>>()
    /**
     * Receives the raw link model only when the user is not in the session and the link carries a
     * link key.
     */
    private val _sessionModelLiveData = EventLiveData<Event<DeepLinkModel?>>()
    /**
     * Always carries true, posted after every result of requestJoinByUuid whatever its code.
     */
    private val _requestResultLiveData = EventLiveData<Event<Boolean>>()

    // LiveData accessors
    val actionLiveData: LiveData<Event<Action?>> = _actionLiveData
    val joinModelLiveData: LiveData<Event<MessageInfo?>> = _joinModelLiveData
    val errorTypeLiveData: LiveData<Event<ErrorType?>> = _errorTypeLiveData
    val sessionModelLiveData: LiveData<Event<DeepLinkModel?>> = _sessionModelLiveData
    val requestResultLiveData: LiveData<Event<Boolean>> = _requestResultLiveData

    /**
     * Reading this has a side effect: the very first read stores the first-show date. Within a
     * week of that date the result stays true until an establish date is recorded, and for one day
     * after it.
     */
    val isNewUserDeepLink: Boolean
        get() {
            val firstDate = deepLinkStorageRepository.getDate(FIRST_SHOW_DATE, inst)
            val establishDate = deepLinkStorageRepository.getDate(FIRST_ESTABLISH_DATE, inst)
            val now = Date()
            if (firstDate == null) {
                deepLinkStorageRepository.saveDate(FIRST_SHOW_DATE, now, inst)
                return true
            }
            // Example: first shown 3 days ago and established 30 hours ago gives false,
            // established 5 hours ago gives true, and first shown 8 days ago gives false whatever
            // the establish date.
            return if (now.time - firstDate.time < ONE_WEEK_MS) {
                establishDate == null || now.time - establishDate.time < ONE_DAY_MS
            } else {
                false
            }
        }

    fun suppressJoinResults() {
        suppressed = true
    }

    /**
     * Takes the shared active action exactly once, clearing it and the join guard first. Only an
     * action with a message id starts a message load and is returned; otherwise the action is
     * dropped and null comes back.
     */
    fun consumePendingAction(): Action? {
        val action = activeAction ?: return null
        activeAction = null
        joinSessionId = null
        if (action.messageId == null) return null
        val sessionId = action.sessionId
        // Arms the one-shot guard that lets onJoinMessageLoaded or onThreadMessageLoaded post a
        // single join result for this load.
        joinSessionId = sessionId
        chatInfoRepository.loadMessage(
            sessionId,
            action.messageId,
            action.serverTime,
            { model, callbackResult -> onJoinMessageLoaded(action, model, callbackResult) }
        )
        return action
    }

    // Listener lifecycle
    fun removeListener() {
        sessionListener?.let { deepLinkRepository.removeListener(it) }
        sessionListener = null
    }

    /**
     * Also delivers any action queued by setDeferredAction or prepareBypassJoin, promoting it to
     * the active action so consumePendingAction can pick it up later.
     */
    fun registerListener() {
        val listener = UrlLaunchListener { type, model, code -> onUrlLaunchEvent(type, model, code) }
        sessionListener = listener
        deepLinkRepository.addListener(listener)
        queuedAction?.let {
            activeAction = it
            _actionLiveData.postValue(Event(it))
        }
        queuedAction = null
    }

    public override fun onCleared() {
        super.onCleared()
        removeListener()
    }

    /**
     * Only stores the action; nothing is posted until the next registerListener call on any
     * instance.
     */
    fun setDeferredAction(action: Action?) {
        queuedAction = action
    }

    /**
     * After a successful join, onChannelJoined turns the group info stored in launchModel into an
     * OpenGroupMessage active action.
     */
    fun openChannelLink(sessionId: String?) {
        if (sessionId == null) return
        chatInfoRepository.joinChannel(
            sessionId,
            { joinedSessionId, callbackResult ->
                onChannelJoined(joinedSessionId, callbackResult)
            }
        )
    }

    fun requestJoinChannel(email: String?) {
        // The capability check runs before the email check, so a failure is posted even when email
        // is null; a null email with joining allowed does nothing.
        if (!deepLinkRepository.canRequestJoin()) {
            _actionLiveData.postValue(Event(Action(ActionType.FailedRequestedJoining)))
            return
        }
        if (email != null) {
            deepLinkRepository.requestJoin(
                email,
                { result, callbackResult ->
                    onRequestJoinResult(result, callbackResult)
                }
            )
        }
    }

    fun launchDeepLink(url: String?) {
        if (url == null) return
        val now = System.currentTimeMillis() / 1000
        // Ignore repeated launches within the request interval
        if (now - requestTimeCache <= requestIntervalSec) return
        // Updated only when a launch passes, so with the 1-second interval a call at second 100
        // blocks one at 101 but not one at 102.
        requestTimeCache = now
        deepLinkRepository.launchUrl(url)
    }

    /**
     * Records the establish date once, and only while the first-show date is missing or at most a
     * week old, which is the window isNewUserDeepLink uses.
     */
    fun recordFirstEstablish() {
        val now = Date()
        val firstShow = deepLinkStorageRepository.getDate(FIRST_SHOW_DATE, inst)
        if (firstShow != null && now.time - firstShow.time > ONE_WEEK_MS) return
        if (deepLinkStorageRepository.getDate(FIRST_ESTABLISH_DATE, inst) == null) {
            deepLinkStorageRepository.saveDate(FIRST_ESTABLISH_DATE, now, inst)
        }
    }

    /**
     * Missing or empty email or ticket ends the call silently, with no result posted on
     * requestResultLiveData.
     */
    fun requestJoinByUuid(uuid: String, email: String?, ticket: String?) {
        if (email == null || ticket == null) return
        if (email.isEmpty() || ticket.isEmpty()) return
        deepLinkRepository.requestJoinWithUuid(
            uuid,
            email,
            ticket,
            { result, callbackResult ->
                onRequestJoinByUuidResult(result, callbackResult)
            }
        )
    }

    /**
     * Builds a BypassJoinPublicChannel action from the group info left in launchModel by
     * onGroupInfoLoaded. The action is queued, not posted, and is delivered by the next
     * registerListener.
     */
    fun prepareBypassJoin(messageId: String?) {
        if (messageId == null) return
        if (launchModel == null) return
        val model = launchModel
        queuedAction = Action(
            ActionType.BypassJoinPublicChannel,
            model?.sessionId,
            model?.messageId,
            null,
            if (model != null) model.serverTime else 0L,
            null,
            null,
            model?.noMessage ?: true,
            null
        )
    }

    /**
     * Each event first clears the shared launch model and active action, so state from an earlier
     * link cannot leak into this one, even when the event is then dropped.
     */
    private fun onUrlLaunchEvent(eventType: ChatProtEventType?, model: DeepLinkModel?, errorCode: UrlLaunchErrorCode?) {
        launchModel = null
        activeAction = null
        if (errorCode == null) {
            _errorTypeLiveData.postValue(Event(ErrorType.InvalidLink))
            return
        }
        // Any non-OK code has already been mapped to an error post by handleUrlLaunchError, so
        // processing stops here.
        if (handleUrlLaunchError(model, errorCode) != UrlLaunchErrorCode.UrlLaunchError_OK) return

        // Ignore events that follow the previous one within the event interval
        val now = System.currentTimeMillis() / 1000
        val last = eventTimeCache
        // The cache is updated before the check, so a dropped event still moves the window. Events
        // at seconds 100, 102 and 104 pass only the first, because each gap is 2 and the limit is
        // 2 or less.
        eventTimeCache = now
        if (now - last <= eventIntervalSec) return

        when (eventType) {
            ChatProtEventType.PT_CHATPROTOCOL_ACTIVATESESSION -> processForActiveSession(model)
            // These event types are accepted without posting anything.
            ChatProtEventType.PT_CHATPROTOCOL_SHOWLOGINUI, ChatProtEventType.PT_CHATPROTOCOL_SWITCHACCOUNTDLG -> Unit
            ChatProtEventType.PT_CHATPROTOCOL_URLLAUNCHFAILED -> _errorTypeLiveData.postValue(Event(ErrorType.BrokenLink))
            else -> _errorTypeLiveData.postValue(Event(ErrorType.Unknown))
        }
    }

    /**
     * Runs in the view model's scope, so the wait and validation stop when the scope is cancelled.
     * Each failure posts an error; success hands off to onSessionAccessChecked.
     */
    private fun processForActiveSession(model: DeepLinkModel?): Job =
        ViewModelScopes.scopeOf(this).launch {
            // Wait until the chat info repository is ready, giving up after 10 attempts
            var attempts = 0
            // Ten 500 ms waits, about 5 seconds, precede the failing eleventh check that posts
            // Unknown.
            while (!chatInfoRepository.isReady()) {
                attempts++
                if (attempts > 10) {
                    _errorTypeLiveData.postValue(Event(ErrorType.Unknown))
                    return@launch
                }
                delay(500L)
            }
            if (model == null) {
                _errorTypeLiveData.postValue(Event(ErrorType.InvalidLink))
                return@launch
            }
            val hasChatKey = !model.sessionId.isNullOrEmpty()
            val hasJoinKey = !model.joinKey.isNullOrEmpty()
            val hasChannelKey = !model.messageId.isNullOrEmpty()
            // Together these two checks reject every model without a session id, whatever the join
            // key.
            if (!hasChatKey && !hasJoinKey) {
                _errorTypeLiveData.postValue(Event(ErrorType.InvalidLink))
                return@launch
            }
            if (!hasChatKey && hasJoinKey) {
                _errorTypeLiveData.postValue(Event(ErrorType.InvalidLink))
                return@launch
            }
            // A blocked session user is reported as an invalid link rather than a separate error
            // type.
            val blocked = chatInfoRepository.isSessionUserBlocked(model.sessionId)
            if (blocked) {
                _errorTypeLiveData.postValue(Event(ErrorType.InvalidLink))
                return@launch
            }
            chatInfoRepository.checkSessionAccess(
                model.sessionId,
                { status, callbackResult ->
                    onSessionAccessChecked(hasChannelKey, model, status, callbackResult)
                }
            )
        }

    /**
     * Returns the code unchanged so the caller can compare it with OK; the error mapping is only a
     * side effect.
     */
    private fun handleUrlLaunchError(model: DeepLinkModel?, errorCode: UrlLaunchErrorCode): UrlLaunchErrorCode {
        if (errorCode == UrlLaunchErrorCode.UrlLaunchError_OK) return errorCode

        when (errorCode) {
            UrlLaunchErrorCode.UrlLaunchError_InValidProtocol,
            UrlLaunchErrorCode.UrlLaunchError_InValidNonce,
            UrlLaunchErrorCode.UrlLaunchError_WebRequestFailed,
            UrlLaunchErrorCode.UrlLaunchError_UrlParse -> _errorTypeLiveData.postValue(Event(ErrorType.BrokenLink))
            UrlLaunchErrorCode.UrlLaunchError_SessionNotFound -> _errorTypeLiveData.postValue(Event(ErrorType.NoChat))
            UrlLaunchErrorCode.UrlLaunchError_MessageNotFound -> _errorTypeLiveData.postValue(Event(ErrorType.InvalidLink))
            else -> _errorTypeLiveData.postValue(Event(ErrorType.Unknown))
        }
        return errorCode
    }

    private fun onChannelJoined(sessionId: String?, result: CallbackResult?) {
        // Only an explicit ERROR aborts; a null result proceeds as success.
        if (result == CallbackResult.ERROR) return
        val model = launchModel ?: return
        if (sessionId != null) {
            chatInfoRepository.syncSession(sessionId)
        }
        // Becomes the active action for consumePendingAction and is not posted. Clearing
        // launchModel afterwards keeps a second join callback from building it again.
        activeAction = Action(
            ActionType.OpenGroupMessage,
            model.sessionId,
            model.messageId,
            null,
            model.serverTime,
            null,
            null,
            model.noMessage,
            null
        )
        launchModel = null
    }

    /**
     * A failed or empty load posts InvalidLink and leaves the join guard armed.
     */
    private fun onJoinMessageLoaded(action: Action, model: MessageInfo?, result: CallbackResult?) {
        if (result == CallbackResult.ERROR || model == null) {
            _errorTypeLiveData.postValue(Event(ErrorType.InvalidLink))
            return
        }
        // A message whose id differs from its thread id is a reply, so the thread root is loaded
        // first. Even then the reply itself is what gets posted.
        if (model.messageId != model.threadId) {
            chatInfoRepository.loadMessage(
                action.sessionId,
                model.threadId,
                action.serverTime,
                { result2, callbackResult2 ->
                    onThreadMessageLoaded(model, result2, callbackResult2)
                }
            )
        } else joinSessionId?.let {
            // Cleared even when suppressed, so a later callback for the same load cannot post it.
            joinSessionId = null
            if (!suppressed) _joinModelLiveData.postValue(Event(model))
        }
    }

    /**
     * The loaded thread root is only checked for success; the reply model passed in is what is
     * posted.
     */
    private fun onThreadMessageLoaded(model: MessageInfo, result: MessageInfo?, callbackResult: CallbackResult?) {
        if (callbackResult == CallbackResult.ERROR || result == null) {
            _errorTypeLiveData.postValue(Event(ErrorType.InvalidLink))
            return
        }
        joinSessionId?.let {
            joinSessionId = null
            if (!suppressed) _joinModelLiveData.postValue(Event(model))
        }
    }

    /**
     * Routes by access status: CheckError reports an error, NotInSession goes to the link-key or
     * group-info path, and any other status, null included, is treated as already in the session.
     */
    private fun onSessionAccessChecked(
        hasChannelKey: Boolean,
        model: DeepLinkModel,
        status: DeepLinkSessionAccessStatus?,
        result: CallbackResult?,
    ) {
        if (status == DeepLinkSessionAccessStatus.CheckError) {
            if (hasChannelKey) {
                _errorTypeLiveData.postValue(Event(ErrorType.InvalidLink))
            } else {
                _errorTypeLiveData.postValue(Event(ErrorType.NoChannel))
            }
            return
        }
        if (status == DeepLinkSessionAccessStatus.NotInSession) {
            // A link key means the UI handles this model directly, so no group lookup is made.
            if (!StringUtils.isEmptyOrNull(model.linkKey)) {
                _sessionModelLiveData.postValue(Event(model))
                return
            }
            chatInfoRepository.fetchGroupInfo(
                model.sessionId,
                { groupInfo, callbackResult ->
                    onGroupInfoLoaded(model, hasChannelKey, groupInfo, callbackResult)
                }
            )
            return
        }
        val isGroup = chatInfoRepository.isGroupSession(model.sessionId)
        val buddy = chatInfoRepository.getBuddy(model.sessionId)
        // A message is checked only when the link has a message id and a nonzero server time;
        // otherwise the chat itself is opened.
        if (hasChannelKey && model.serverTime != 0L) {
            chatInfoRepository.checkMessage(
                model.sessionId,
                model.messageId,
                model.serverTime,
                { exists, callbackResult ->
                    onMessageChecked(isGroup, model, buddy, exists, callbackResult)
                }
            )
            return
        }
        // Posted directly rather than stored, so consumePendingAction will not start a message
        // load for a plain chat link.
        activeAction = null
        val type = if (isGroup) ActionType.OpenGroupChat else ActionType.OpenChat
        _actionLiveData.postValue(Event(Action(type, model.sessionId, zoomBuddy = buddy)))
    }

    private fun onGroupInfoLoaded(
        eventModel: DeepLinkModel,
        hasChannelKey: Boolean,
        groupInfo: GroupInfo?,
        loadResult: CallbackResult?,
    ) {
        // Error mapping order: a requestable group with request joining supported comes first,
        // then a known-missing group, then the message-id case. A null sameOrg counts as another
        // organisation.
        if (loadResult == CallbackResult.ERROR) {
            val requestJoinSupported: Boolean = deepLinkRepository.isSupportDeepLinkRequestJoining
            when {
                requestJoinSupported && groupInfo != null && groupInfo.requestable == true ->
                    _actionLiveData.postValue(Event(Action(ActionType.NotJoinedPrivateChannel, eventModel.sessionId)))
                groupInfo != null && groupInfo.exists == false ->
                    if (hasChannelKey) {
                        // For example, a group that does not exist and is in the same
                        // organisation, reached by a link with a message id, reports InvalidLink;
                        // from another organisation it reports InvalidLinkOtherOrg.
                        _errorTypeLiveData.postValue(Event(if (groupInfo.sameOrg == true) ErrorType.InvalidLink else ErrorType.InvalidLinkOtherOrg))
                    } else {
                        _errorTypeLiveData.postValue(Event(if (groupInfo.sameOrg == true) ErrorType.NoChat else ErrorType.NoChatOtherOrg))
                    }
                hasChannelKey ->
                    _errorTypeLiveData.postValue(Event(if (groupInfo?.sameOrg == true) ErrorType.InvalidLink else ErrorType.InvalidLinkOtherOrg))
                else ->
                    _errorTypeLiveData.postValue(Event(if (groupInfo?.sameOrg == true) ErrorType.NoChannel else ErrorType.NoChannelOtherOrg))
            }
            return
        }
        // A missing group name becomes an empty string.
        val groupName = groupInfo?.groupName ?: ""
        launchModel = Action(
            ActionType.OpenJoinPublicChannel,
            eventModel.sessionId,
            eventModel.messageId,
            null,
            eventModel.serverTime,
            groupName,
            null,
            false,
            null
        )
        // Kept in launchModel as well as posted, because openChannelLink's callback and
        // prepareBypassJoin read it later.
        _actionLiveData.postValue(Event(launchModel))
    }

    private fun onMessageChecked(
        isGroup: Boolean,
        model: DeepLinkModel,
        buddy: ZoomBuddy?,
        exists: Boolean?,
        result: CallbackResult?,
    ) {
        // Only an explicit false is an error; a null answer is treated as an unconfirmed message.
        if (exists == false) {
            _errorTypeLiveData.postValue(Event(ErrorType.InvalidLink))
            return
        }
        val type = if (isGroup) ActionType.OpenGroupMessage else ActionType.OpenMessage
        // Example: exists true gives noMessage false; exists null gives noMessage true, and the
        // message is still opened.
        val hasMessage = exists ?: false
        // Stored as the active action as well as posted, so consumePendingAction can load this
        // message for the join result.
        activeAction = Action(type, model.sessionId, model.messageId, null, model.serverTime, null, buddy, !hasMessage, null)
        _actionLiveData.postValue(Event(activeAction))
    }

    /**
     * Only the integer result picks the action; the callback result is not consulted, so a null
     * result posts FailedRequestedJoining.
     */
    private fun onRequestJoinResult(result: Int?, callbackResult: CallbackResult?) {
        when (result) {
            0 -> _actionLiveData.postValue(Event(Action(ActionType.RequestedJoining)))
            9 -> _actionLiveData.postValue(Event(Action(ActionType.RequestedJoiningMultiple)))
            else -> _actionLiveData.postValue(Event(Action(ActionType.FailedRequestedJoining)))
        }
    }

    private fun onRequestJoinByUuidResult(result: Int?, callbackResult: CallbackResult?) {
        when (result) {
            0 -> _actionLiveData.postValue(Event(Action(ActionType.RequestedJoining)))
            9 -> _actionLiveData.postValue(Event(Action(ActionType.RequestedJoiningMultiple)))
            else -> _actionLiveData.postValue(Event(Action(ActionType.FailedRequestedJoining)))
        }
        // Posted after the action whatever the result code, signalling only that the request
        // finished.
        _requestResultLiveData.postValue(Event(true))
    }

    enum class ErrorType {
        InvalidLink,
        InvalidLinkOtherOrg,
        OtherAccount,
        NoChannel,
        NoChat,
        NoChannelOtherOrg,
        NoChatOtherOrg,
        InvalidParameter,
        BrokenLink,
        Unknown
    }

    enum class ActionType {
        OpenAddContact,
        OpenJoinPublicChannel,
        BypassJoinPublicChannel,
        OpenGroupChat,
        OpenChat,
        OpenGroupMessage,
        OpenMessage,
        NotJoinedPrivateChannel,
        RequestedJoining,
        RequestedJoiningMultiple,
        FailedRequestedJoining,
    }

    /**
     * One step for the UI. noMessage marks a target message that was not confirmed to exist, and
     * unused fields default to null, 0 or false.
     */
    data class Action(
        val actionType: ActionType,
        val sessionId: String? = null,
        val messageId: String? = null,
        val targetEmail: String? = null,
        val serverTime: Long = 0L,
        val groupName: String? = null,
        val zoomBuddy: ZoomBuddy? = null,
        val noMessage: Boolean = false,
        val linkId: String? = null
    )

    companion object {
        private const val FIRST_SHOW_DATE = "DEEPLINK_NEW_FIRST_SHOW"
        private const val FIRST_ESTABLISH_DATE = "DEEPLINK_NEW_FIRST_ESTABLISH"
        /**
         * 604,800,000 ms; the Long literal makes the product Long.
         */
        private const val ONE_WEEK_MS = 7 * 24 * 3600 * 1000L
        private const val ONE_DAY_MS = 24 * 3600 * 1000L

        /**
         * Both intervals are in seconds and compared with <=, so a gap equal to the interval is
         * still throttled.
         */
        private var eventIntervalSec = 2L
        private var requestIntervalSec = 1L

        // Deep link state shared by all instances
        private var activeAction: Action? = null
        /**
         * Set only by a successful group info load and cleared by each URL event or a completed
         * channel join.
         */
        private var launchModel: Action? = null
        /**
         * Non-null only between consumePendingAction and the first join result posted for it.
         */
        private var joinSessionId: String? = null
        /**
         * Filled by setDeferredAction or prepareBypassJoin and emptied by registerListener.
         */
        private var queuedAction: Action? = null
    }
}
