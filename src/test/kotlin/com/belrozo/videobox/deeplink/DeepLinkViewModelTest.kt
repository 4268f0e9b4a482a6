/*
 * Drives DeepLinkViewModel through fake repositories. The link fake captures the registered
 * UrlLaunchListener and answers join requests with joinResult, the chat fake reports every session
 * as an accessible one-to-one chat, and the storage fake keeps dates in a map. Each test fires a
 * listener event or a call, idles the main looper and reads the newest action from actionLiveData.
 * The cases cover opening a chat, mapping join outcomes to action types, and the time window of
 * the new-user link.
 */
package com.belrozo.videobox.deeplink

import android.os.Looper
import com.belrozo.msgapp.model.ChatProtEventType
import com.belrozo.msgapp.model.UrlLaunchErrorCode
import com.belrozo.videobox.listener.CallbackResult
import com.belrozo.videobox.ptapp.mm.ZoomBuddy
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.proguard.ChatInfoRepository
import us.zoom.proguard.DeepLinkModel
import us.zoom.proguard.DeepLinkRepository
import us.zoom.proguard.DeepLinkStorageRepository
import us.zoom.proguard.GroupInfo
import us.zoom.proguard.MessageInfo
import us.zoom.proguard.UrlLaunchListener
import us.zoom.proguard.ZoomInstance

@RunWith(RobolectricTestRunner::class)
class DeepLinkViewModelTest {
    /**
     * Set by addListener and cleared by removeListener, so it is non-null only after
     * registerListener.
     */
    private var listener: UrlLaunchListener? = null
    /**
     * Read on each canRequestJoin call, so a test can refuse joins partway through.
     */
    private var canRequestJoin = true
    /**
     * Handed to the join callback as the result code, always together with CallbackResult.SUCCESS.
     */
    private var joinResult: Int? = 0
    /**
     * Backs the storage fake; the tests write the keys the view model reads.
     */
    private val dates = HashMap<String, Date>()

    private val links = object : DeepLinkRepository {
        override val isSupportDeepLinkRequestJoining = true
        override fun addListener(listener: UrlLaunchListener) { this@DeepLinkViewModelTest.listener = listener }
        override fun removeListener(listener: UrlLaunchListener) { this@DeepLinkViewModelTest.listener = null }
        override fun canRequestJoin() = canRequestJoin
        // Answers at once, so the outcome depends only on joinResult.
        override fun requestJoin(email: String, callback: (Int?, CallbackResult?) -> Unit) = callback(joinResult, CallbackResult.SUCCESS)
        override fun requestJoinWithUuid(uuid: String, email: String, ticket: String, callback: (Int?, CallbackResult?) -> Unit) {}
        override fun launchUrl(url: String) {}
    }
    private val chats = object : ChatInfoRepository {
        override fun isReady() = true
        override fun isSessionUserBlocked(sessionId: String?) = false
        override fun isGroupSession(sessionId: String?) = false
        // The buddy is built from the session id, which is why the opened chat's jid equals "s1".
        override fun getBuddy(sessionId: String?) = ZoomBuddy(sessionId)
        // Callbacks below with empty bodies are never answered, so a path that waits on them makes
        // no progress.
        override fun syncSession(sessionId: String) {}
        override fun joinChannel(sessionId: String, callback: (String?, CallbackResult?) -> Unit) {}
        override fun loadMessage(sessionId: String?, messageId: String?, serverTime: Long, callback: (MessageInfo?, CallbackResult?) -> Unit) {}
        override fun checkMessage(sessionId: String?, messageId: String?, serverTime: Long, callback: (Boolean?, CallbackResult?) -> Unit) {}
        // Every session reports InSession with SUCCESS.
        override fun checkSessionAccess(sessionId: String?, callback: (DeepLinkSessionAccessStatus?, CallbackResult?) -> Unit) =
            callback(DeepLinkSessionAccessStatus.InSession, CallbackResult.SUCCESS)
        override fun fetchGroupInfo(sessionId: String?, callback: (GroupInfo?, CallbackResult?) -> Unit) {}
    }
    private val storage = object : DeepLinkStorageRepository {
        override fun getDate(key: String, inst: ZoomInstance) = dates[key]
        override fun saveDate(key: String, date: Date, inst: ZoomInstance) { dates[key] = date }
    }
    private val viewModel = DeepLinkViewModel(links, chats, storage, ZoomInstance.getInstance())

    /**
     * Idles the main looper first so posted live-data updates are applied before reading.
     */
    private fun lastAction(): DeepLinkViewModel.Action? {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.actionLiveData.value?.peekContent()
    }

    @Test
    fun aLinkToAOneToOneChatOpensThatChat() {
        viewModel.registerListener()
        // An activate-session event with the OK code for session s1.
        listener!!.onUrlLaunched(ChatProtEventType.PT_CHATPROTOCOL_ACTIVATESESSION, DeepLinkModel(sessionId = "s1"), UrlLaunchErrorCode.UrlLaunchError_OK)
        val action = lastAction()!!
        assertEquals(DeepLinkViewModel.ActionType.OpenChat, action.actionType)
        assertEquals("s1", action.zoomBuddy?.jid)
    }

    @Test
    fun joinRequestOutcomesFollowTheResultCode() {
        // Result code 9 leads to RequestedJoiningMultiple.
        joinResult = 9
        viewModel.requestJoinChannel("a@b.c")
        assertEquals(DeepLinkViewModel.ActionType.RequestedJoiningMultiple, lastAction()!!.actionType)
        // Refusal and a null email are set together, so this shows only that both at once give
        // FailedRequestedJoining.
        canRequestJoin = false
        viewModel.requestJoinChannel(null)
        assertEquals(DeepLinkViewModel.ActionType.FailedRequestedJoining, lastAction()!!.actionType)
    }

    @Test
    fun aNewUserLinkLastsAWeekButOnlyADayAfterTheFirstEstablish() {
        // No dates are stored yet, so the link counts as a new-user link.
        assertTrue(viewModel.isNewUserDeepLink)
        // 24 × 3600 × 1000 = 86,400,000 ms.
        val day = 24 * 3600 * 1000L
        // First shown 3 days ago is within a week, but first established 2 days ago is past one
        // day, so the link is no longer new.
        dates["DEEPLINK_NEW_FIRST_SHOW"] = Date(System.currentTimeMillis() - 3 * day)
        dates["DEEPLINK_NEW_FIRST_ESTABLISH"] = Date(System.currentTimeMillis() - 2 * day)
        assertFalse(viewModel.isNewUserDeepLink)
    }
}
