/*
 * A view model for a reminders list that takes each result from a RemindersLivedata and
 * republishes it as a ReminderResult on remindersState, also emitting its count on reminderFlow.
 * Filtering, dismissing, starring and highlighting are passed on to that live data, while status
 * and done checks go straight to ReminderRepository. A highlight request runs in viewModelScope:
 * it waits for the repository's unread count to load, turns the highlight on, emits the message id
 * on highlightFlow, then turns it off two seconds later.
 */
package com.belrozo.videobox.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.livedata.RemindersLivedata
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.ZoomLogEventTracking
import com.belrozo.videobox.view.mm.MMMessageItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.proguard.NavContext
import us.zoom.proguard.ReminderItem
import us.zoom.proguard.ReminderRepository
import us.zoom.proguard.ReminderResult
import us.zoom.proguard.ZoomInstance

class MMRemindersViewModel(
    private val reminderRepository: ReminderRepository,
    application: Application,
    private val inst: ZoomInstance,
    private val navContext: NavContext
) : AndroidViewModel(application) {
    private val reminders = RemindersLivedata(
        application.applicationContext,
        reminderRepository,
        inst = inst,
        navContext = navContext
    )

    private val remindersState = MediatorLiveData<ReminderResult<List<ReminderItem>>>()

    /**
     * Public flag that applyFilter sets back to true whenever the filter changes.
     */
    var needsRefresh = true

    /**
     * These flows have no replay, so a value emitted while nothing is collecting is dropped.
     */
    private val highlightCh = MutableSharedFlow<Int>()
    val highlightFlow: SharedFlow<Int> = highlightCh.asSharedFlow()

    private val unreadCh = MutableSharedFlow<Int>()
    val unreadFlow: SharedFlow<Int> = unreadCh.asSharedFlow()

    private val reminderCh = MutableSharedFlow<Int>()
    val reminderFlow: SharedFlow<Int> = reminderCh.asSharedFlow()

    init {
        // The starting Empty is set synchronously; later updates use postValue, so they are queued
        // to the main thread.
        remindersState.value = ReminderResult.Empty
        remindersState.addSource(
            reminders
        ) { remindersResult ->
            if (remindersResult.isSuccess) {
                remindersState.postValue(ReminderResult.Data(remindersResult.items()))
            } else {
                remindersState.postValue(ReminderResult.Empty)
            }
            // A new coroutine is launched for every source change, so each result's count is
            // emitted on reminderFlow.
            viewModelScope.launch {
                reminderCh.emit(remindersResult.count())
            }
        }
    }

    fun getRemindersState() : MediatorLiveData<ReminderResult<List<ReminderItem>>> {
        return remindersState
    }

    fun isRepositoryReady(): Boolean {
        return reminderRepository.isReady
    }

    fun getReminderCount(): Int {
        return reminderRepository.count
    }

    fun requestHighlight(sessionId: String, serverTime: Long) {
        // A blank session id or a non-positive server time makes the call a no-op.
        if (sessionId.isEmpty() || serverTime <= 0L) {
            return
        }
        viewModelScope.launch {
            // wait until the repository has loaded its unread count
            while (reminderRepository.unreadCount < 0) {
                delay(DELAY_MS)
            }
            // Even when the count is already loaded, this extra wait means the highlight starts at
            // least one second after the call.
            delay(DELAY_MS)
            val messageId = reminders.updateHighlight(sessionId, serverTime, true)
            // When updateHighlight returns null, nothing is emitted and no reset is scheduled.
            if (messageId != null) {
                highlightCh.emit(messageId.toInt())
                // The highlight stays on for two seconds before it is cleared.
                delay(2000L)
                reminders.updateHighlight(sessionId, serverTime, false)
            }
        }
    }

    fun applyFilter(filterType: RemindersLivedata.Companion.ReminderFilterType) {
        needsRefresh = true
        reminders.applyFilter(filterType)
    }

    fun dismissMessage(item: MMMessageItem? = null) {
        reminders.dismiss(item)
    }

    fun fetchReminderStatus(reminderInfo: IMProtos.ReminderInfo): Int? {
        return reminderRepository.getStatus(reminderInfo.session, reminderInfo.svrTime)
    }

    fun markReminderDone(reminderInfo: IMProtos.ReminderInfo): Boolean {
        // The tracking event is logged before either check, so it is recorded even when marking
        // done fails.
        ZoomLogEventTracking.eventTrackReminderDone(reminderInfo.timeout)
        return if (reminderRepository.canDone(
                reminderInfo.session,
                reminderInfo.svrTime
            )
        ) {
            // Succeeds only when canDone passes and the done code is exactly 0.
            reminderRepository.getDoneCode(reminderInfo.session, reminderInfo.svrTime) == 0
        } else {
            false
        }
    }

    fun setStarred(message: MMMessageItem, isStar: Boolean) {
        // Returns silently if the messenger or the session is unavailable.
        val messenger = inst.zoomMessenger ?: return
        val session = messenger.getSessionById(message.sessionId) ?: return
        if (isStar) {
            // The star state changes only when it actually differs, so refreshItem never runs for
            // a request that changes nothing.
            if (messenger.isStarMessage(message.sessionId, message.messageId)) {
                return
            }
            session.starMessage(message.messageId)
            reminders.refreshItem(message)
        } else {
            if (!messenger.isStarMessage(message.sessionId, message.messageId)) {
                return
            }
            session.discardStarMessageForStarred(message.messageId)
            reminders.refreshItem(message)
        }
    }

    fun markHighlighted(item: MMMessageItem) {
        // The item is changed in place, then refreshed so the list picks up the new flag.
        item.highlighted = true
        reminders.refreshItem(item)
    }

    companion object {
        /**
         * Polling interval while waiting for the unread count, and the extra delay before
         * highlighting.
         */
        private const val DELAY_MS = 1000L
    }
}
