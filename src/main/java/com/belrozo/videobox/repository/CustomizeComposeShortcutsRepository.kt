/*
 * Supplies the compose-box shortcut lists and related session facts by reading from the messenger
 * that the instance provides. Scrollable shortcuts come from the messenger's customized list,
 * while fixed ones are built locally and depend on whether a phone call is possible in the
 * session. The all-shortcuts flow puts the fixed list after the scrollable one. Config updates and
 * resets go through the messenger and report the outcome as a Result. Each flow computes its value
 * only when collected, so every collection reads the messenger again.
 */
package com.belrozo.videobox.repository

import android.content.Context
import android.text.TextUtils
import com.belrozo.cmmlib.AppUtil
import com.belrozo.videobox.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZMsgProtos
import com.belrozo.videobox.ptapp.mm.ZoomMessenger
import com.belrozo.videobox.repository.bos.LocalFixedComposeShortcuts
import com.belrozo.videobox.view.mm.MMMessageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import us.zoom.proguard.ComposeShortcutsRepository
import us.zoom.proguard.NavContext
import us.zoom.proguard.ShortcutItem
import us.zoom.proguard.ZoomInstance

class CustomizeComposeShortcutsRepository(
    private val inst: ZoomInstance,
    private val navContext: NavContext,
) : ComposeShortcutsRepository {

    /**
     * Resolved once on first access; later reads reuse that same value, even if it was null.
     */
    private val messengerService by lazy { inst.zoomMessenger }

    /**
     * Starts as a fresh GUID and changes only in refreshRequestId; updateScrollableConfig does not
     * read it and takes its id as a parameter instead.
     */
    private var requestId: String = AppUtil.getGUID()

    private val service: ZoomMessenger?
        get() = messengerService

    /**
     * Internal shortcuts are always kept; the others only when chat app shortcuts are enabled.
     */
    private val customizedShortcuts: List<ShortcutItem>?
        get() = service?.customizedComposeShortcuts?.let {
            // Null, not an empty list, is returned when the messenger or its customized shortcuts
            // are absent, and callers then fall back to the fixed shortcuts alone.
            val shortcutsList = mutableListOf<ShortcutItem>()
            // The messenger's order is kept, and each kept item is wrapped with false, unlike the
            // fixed ones, which are built with true.
            it.customizedComposeShortcutsList.forEach { shortcut ->
                val shortcutItem = if (shortcut.isInternal || isChatAppsShortcutsEnabled) {
                    ShortcutItem(shortcut, false)
                } else {
                    null
                }
                shortcutItem?.let { item ->
                    shortcutsList.add(item)
                }
            }
            shortcutsList
        }

    override val isChatAppsShortcutsEnabled: Boolean
        get() = service?.isChatAppsShortcutsEnabled ?: false

    override fun getScrollableCustomizedComposeShortcuts(
        sessionId: String,
        isGroup: Boolean?,
    ): Flow<List<ShortcutItem>?> {
        // The getter runs inside the flow, so the list reflects the messenger at collection time,
        // not when this method was called.
        return flow {
            emit(customizedShortcuts)
        }
    }

    override fun getRequestId() = requestId

    override fun isAnnouncement(sessionId: String): Boolean {
        // A session the messenger does not know counts as not a group, so the result is false
        // without asking the instance.
        return isGroupSession(sessionId) && inst.isAnnouncement(sessionId)
    }

    override fun isShowAppsInReplyBox(): Boolean {
        return service?.isShowAppsInReplyBox ?: false
    }

    override fun getRobotPicturePath(roboJid: String): String? {
        val buddy = service?.getBuddyWithJID(roboJid) ?: return null
        return buddy.localPicturePath
    }

    override fun getOneChatAppShortcut(robotJid: String): ZMsgProtos.OneChatAppShortcuts? {
        return service?.getOneChatAppShortcutFromJID(robotJid)
    }

    override fun canMakePhoneCall(
        sessionId: String,
        isGroup: Boolean?,
    ): Boolean {
        // An explicit isGroup wins and only null falls back to the session lookup, so passing
        // false for a group session still goes on to the buddy check.
        if (isGroup ?: isGroupSession(sessionId)) return false
        return getBuddyMetaInfo(sessionId, false)?.buddyExtendInfo?.canMakePhoneCall() ?: false
    }

    override fun getBuddyMetaInfo(sessionId: String, isGroup: Boolean): ZmBuddyMetaInfo? {
        service ?: return null
        // Empty ids and group sessions give null, and so does a JID that has no buddy.
        if (!TextUtils.isEmpty(sessionId) && !isGroup) {
            service!!.getBuddyWithJID(sessionId)?.let {
                return ZmBuddyMetaInfo.fromZoomBuddy(it, inst)
            }
        }
        return null
    }

    override fun buildMessageItem(
        sessionId: String,
        threadId: String,
        isGroup: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo?,
        context: Context,
    ): MMMessageItem? {
        service ?: return null
        val session = service?.getSessionById(sessionId) ?: return null
        // A message item is built only for a non-empty threadId whose message exists and when the
        // signed-in user is known; isMyself compares that message's sender with the user's JID.
        if (!TextUtils.isEmpty(threadId)) {
            val myself = service!!.myself ?: return null
            session.getMessageById(threadId)?.let { message ->
                val isMyself = TextUtils.equals(message.senderID, myself.jid)
                return MMMessageItem.fromZoomMessage(
                    inst,
                    navContext,
                    message,
                    sessionId,
                    service,
                    isGroup,
                    isMyself,
                    context,
                    buddyMetaInfo,
                    null
                )
            }
        }
        return null
    }

    override fun refreshRequestId(): String {
        // Replaces the stored id, so later getRequestId calls return this new one.
        requestId = AppUtil.getGUID()
        return requestId
    }

    override fun updateScrollableConfig(
        scrollableShortcuts: IMProtos.ChatAppsCustomizedComposeShortcuts,
        requestId: String,
    ) = flow {
        val result = service?.updateCustomizedComposeShortcutsConfig(scrollableShortcuts, requestId)
        // A null messenger and a false result both become a failure, so collectors cannot tell a
        // missing messenger from a rejected update.
        if (result == true) {
            emit(Result.success(true))
        } else {
            emit(Result.failure(RuntimeException("false")))
        }
    }

    override fun resetScrollableConfig() = flow {
        val result = service?.resetCustomizedComposeShortcutsConfig()
        // Same mapping as the update: anything other than true, including a missing messenger,
        // emits a failure.
        if (result == true) {
            emit(Result.success(true))
        } else {
            emit(Result.failure(RuntimeException("false")))
        }
    }

    override fun getFixedCustomizedComposeShortcuts(
        sessionId: String,
        isGroup: Boolean?,
    ): Flow<List<ShortcutItem>?> {
        return flow {
            emit(buildFixedShortcuts(sessionId, isGroup))
        }
    }

    /**
     * this method is used to get scrollable and fixed shortcuts
     */
    override fun getAllCustomizedComposeShortcuts(
        sessionId: String,
        isGroup: Boolean?,
    ): Flow<List<ShortcutItem>?> {
        return flow {
            val scrollableShortcuts = customizedShortcuts
            // Fixed shortcuts always follow the scrollable ones, so with 3 scrollable and 2 fixed
            // the list has 5, with the fixed ones at indices 3 and 4.
            val allShortcuts = if (scrollableShortcuts != null) {
                scrollableShortcuts.plus(buildFixedShortcuts(sessionId, isGroup))
            } else {
                buildFixedShortcuts(sessionId, isGroup)
            }
            emit(allShortcuts)
        }
    }

    override fun isGroupSession(sessionId: String): Boolean {
        return service?.getSessionById(sessionId)?.isGroup ?: false
    }

    private fun buildFixedShortcuts(sessionId: String, isGroup: Boolean?): List<ShortcutItem> {
        // Evaluated on every build, so a direct chat with a buddy who can take calls may get a
        // different fixed set than a group session.
        val canMakePhoneCall = canMakePhoneCall(sessionId, isGroup)
        val shortcuts = LocalFixedComposeShortcuts.getShortcuts(canMakePhoneCall)
        // Each fixed item is visible, flagged internal, and takes the local shortcut's key as its
        // id.
        return shortcuts.map { shortcut ->
            IMProtos.CustomizedComposeShortcutItem.newBuilder()
                .setIsHide(false)
                .setShortcutId(shortcut.key)
                .setIsInternal(true)
                .build().let { item ->
                    ShortcutItem(item, true)
                }
        }
    }
}
