/*
 * Backs a screen for customizing compose-box shortcuts by forwarding requests to a
 * ComposeShortcutsService created lazily from the messenger instance and navigator, and reporting
 * outcomes through LiveData fields the UI observes. getShortcuts turns the service's stored list
 * into display items. It resolves internal entries to local option items and chat-app entries to
 * filtered robot shortcut groups, then posts the list. Update and reset calls run in
 * viewModelScope and post true or false for each emitted result. refreshComposeShortcuts keeps a
 * messenger UI listener registered only while it has active observers.
 */
package com.belrozo.videobox.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.model.ZmBuddyMetaInfo
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.view.adapter.composeBox.vos.LocalShortcutsOptItems
import com.belrozo.videobox.view.mm.MMMessageItem
import java.lang.ref.WeakReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import us.zoom.proguard.ComposeShortcutItem
import us.zoom.proguard.ComposeShortcutsService
import us.zoom.proguard.ComposeShortcutsServiceFactory
import us.zoom.proguard.LocalShortcutTypeResolver
import us.zoom.proguard.MessengerInst
import us.zoom.proguard.MessengerNavigator
import us.zoom.proguard.ShortcutOptItem

class CustomizeComposeShortcutsViewModel(
    application: Application,
    private val inst: MessengerInst,
    private val iNav: MessengerNavigator
) : AndroidViewModel(application) {

    /**
     * Created on first access of refreshComposeShortcuts; the lazy delegate then holds it
     * strongly, so the WeakReference given to ListenerLiveData stays resolvable for the view
     * model's lifetime.
     */
    private val mUICallbackListener: SimpleZoomMessengerUIListener by lazy {
        MessengerUiCallbackListener(this)
    }

    /**
     * Built on first use and then shared by every method below, so all calls reach one service
     * instance.
     */
    val mService: ComposeShortcutsService by lazy {
        ComposeShortcutsServiceFactory.create(inst, iNav)
    }

    val customizedComposeShortcutsLiveData: MutableLiveData<List<ComposeShortcutItem>> by lazy {
        MutableLiveData<List<ComposeShortcutItem>>()
    }
    val updateComposeShortcutsResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val resetComposeShortcutResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val refreshComposeShortcuts: MutableLiveData<Pair<String, Int>> by lazy {
        ListenerLiveData<Pair<String, Int>>(
            WeakReference<SimpleZoomMessengerUIListener>(mUICallbackListener),
            inst
        )
    }

    fun resetScrollableCustomizedComposeShortcuts() {
        viewModelScope.launch {
            // Posts one Boolean per emitted result; because postValue is used, several posts
            // landing before the main thread runs may reach observers only as the last value.
            mService.resetCustomizedComposeShortcuts().collect {
                if (it.isSuccess) {
                    resetComposeShortcutResult.postValue(true)
                } else {
                    resetComposeShortcutResult.postValue(false)
                }
            }
        }
    }

    private fun postRefreshResult(requestId: String, resultCode: Int) {
        refreshComposeShortcuts.postValue(Pair(requestId, resultCode))
    }

    fun isSessionEnabled(sessionId: String): Boolean {
        return mService.isSessionEnabled(sessionId)
    }

    fun getBuddyMetaInfo(
        sessionId: String,
        isGroup: Boolean
    ): ZmBuddyMetaInfo? {
        return mService.getBuddyMetaInfo(sessionId, isGroup)
    }

    fun getMessageItem(
        sessionId: String,
        threadId: String,
        isGroup: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo?,
        context: Context
    ): MMMessageItem? {
        return mService.getMessageItem(sessionId, threadId, isGroup, buddyMetaInfo, context)
    }

    fun getShortcuts(
        sessionId: String,
        isGroup: Boolean,
        isReply: Boolean,
        isE2EChat: Boolean,
        isPMC: Boolean,
        buddyMetaInfo: ZmBuddyMetaInfo? = null,
    ) {
        // Each call launches a new collection that posts to customizedComposeShortcutsLiveData;
        // earlier collections started by previous calls are not cancelled here.
        viewModelScope.launch {
            mService.getShortcuts(sessionId, isGroup)
                .map { list ->
                    buildList {
                        // Entries whose optItem stays null are dropped, so the posted list can be
                        // shorter than the stored one.
                        list.forEach { item ->
                            var optItem: ComposeShortcutItem? = null
                            if (item.data.isInternal) {
                                // Internal entries are resolved to a local type from the stored id
                                // and the chat context; if fromType or its optItem yields null,
                                // the entry is skipped.
                                LocalShortcutsOptItems.fromType(
                                    LocalShortcutTypeResolver.resolve(
                                        item.data.shortcutId,
                                        isReply,
                                        buddyMetaInfo,
                                        sessionId,
                                        isE2EChat,
                                        mService.isAnnouncement(sessionId),
                                        inst,
                                        iNav
                                    )
                                )?.optItem?.run {
                                    // Gives the resolved option item the stored id, so items later
                                    // passed back to updateScrollableCustomizedComposeShortcuts
                                    // carry that id.
                                    updateShortcutId(item.data.shortcutId)
                                    optItem = ComposeShortcutItem(
                                        this,
                                        isHide = item.data.isHide,
                                        isInternal = item.data.isInternal,
                                        group = item.isGrouped
                                    )
                                }
                            } else {
                                mService.getChatAppShortcuts(item.data.shortcutId)?.run {
                                    val builder = this.toBuilder()
                                    // Example: with isPMC true, a shortcut marked isDisableInCMC
                                    // is removed even when isE2EChat is false; a null
                                    // shortcutsList yields null here and the entry is dropped.
                                    val filteredList = shortcutsList?.filter {
                                        if (isPMC && it.isDisableInCMC) {
                                            return@filter false
                                        }
                                        if (isE2EChat && it.isDisableInACE) {
                                            return@filter false
                                        }
                                        return@filter true
                                    }
                                    if (filteredList.isNullOrEmpty()) {
                                        optItem = null
                                    } else {
                                        // Rebuilds the copied message with only the kept
                                        // shortcuts; toBuilder works on a copy, so the message
                                        // returned by the service is not changed.
                                        val overrideShortcuts = builder.clearShortcuts()
                                            .addAllShortcuts(filteredList)
                                            .build()
                                        // Example: the entry at index 2 of the stored list gets
                                        // tag 65538; the index counts all stored entries,
                                        // including ones dropped above.
                                        optItem = ComposeShortcutItem(
                                            // chat app shortcuts are tagged from 65536 upwards, by position
                                            ShortcutOptItem(
                                                65536 + list.indexOf(item),
                                                0,
                                                0,
                                                overrideShortcuts.robotName,
                                                overrideShortcuts.robotJid.let {
                                                    mService.getRobotIconUrl(it)
                                                },
                                                item.data.shortcutId
                                            ),
                                            isHide = item.data.isHide,
                                            isInternal = item.data.isInternal,
                                            group = item.isGrouped
                                        )
                                    }
                                }
                            }
                            optItem?.let {
                                this.add(it)
                            }
                        }
                    }
                }
                .collect {
                    customizedComposeShortcutsLiveData.postValue(it)
                }
        }
    }

    fun updateScrollableCustomizedComposeShortcuts(shortcuts: List<ComposeShortcutItem>, requestId: String) {
        viewModelScope.launch {
            mService.updateCustomizedComposeShortcuts(
                IMProtos.ChatAppsCustomizedComposeShortcuts.newBuilder()
                    .addAllCustomizedComposeShortcuts(
                        shortcuts.filter {
                            // Fixed items are never written back; for the rest only id, hide flag
                            // and internal flag are stored, in the given order.
                            !it.isFixed
                        }.map { item ->
                            val shortcutId = item.optItem.shortcutId
                            if (shortcutId.isNullOrBlank()) {
                                // a shortcut without an id cancels the whole update
                                cancel()
                                // The list is built before updateCustomizedComposeShortcuts is
                                // invoked, so leaving here means the service is never called and
                                // neither result value is posted.
                                return@launch
                            }
                            IMProtos.CustomizedComposeShortcutItem.newBuilder()
                                .setShortcutId(item.optItem.shortcutId)
                                .setIsHide(item.isHide)
                                .setIsInternal(item.isInternal)
                                .build()
                        }
                    ).build(),
                requestId
            ).collect {
                // Posts true or false for each result the update flow emits.
                if (it.isSuccess) {
                    updateComposeShortcutsResult.postValue(true)
                } else {
                    updateComposeShortcutsResult.postValue(false)
                }
            }
        }
    }

    /**
     * Both ids come from the shared service; which one is fresh and which is current is decided
     * there.
     */
    fun selectRequestId(usingNew: Boolean): String {
        return if (usingNew) {
            mService.getNewRequestId()
        } else {
            mService.getRequestId()
        }
    }

    /**
     * Ties listener registration to observer activity. LiveData calls onActive when the
     * active-observer count goes from zero to one and onInactive when it drops back to zero, so
     * the listener manager holds the listener only while someone observes.
     */
    class ListenerLiveData<T>(
        private val mUICallbackListener: WeakReference<SimpleZoomMessengerUIListener>,
        private val inst: MessengerInst
    ) : MutableLiveData<T>() {

        override fun onActive() {
            // If the weak reference has been cleared, registration is skipped and no messenger
            // callbacks are received.
            mUICallbackListener.get()?.let {
                inst.getMessengerUIListenerMgr().addListener(it)
            }
            super.onActive()
        }

        override fun onInactive() {
            // Removes the same listener instance that onActive added; if the reference was cleared
            // in between, nothing is removed.
            mUICallbackListener.get()?.let {
                inst.getMessengerUIListenerMgr().removeListener(it)
            }
            super.onInactive()
        }

    }

}
