package com.dravivan.android.settingshost.settings.notifications

import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.core.common.base.MutableEventLiveData
import com.dravivan.android.core.common.deeplinks.Redirection

/**
 * What the notifications settings list shows, and the setting it was opened for (a notifications
 * deep link's path, consumed on first read).
 */
class NotificationsState(savedStateHandle: SavedStateHandle) {
    val destination = Redirection(savedStateHandle.get<String>("destination"))

    val items = MutableLiveData<List<NotificationItem>>()
    /** Whether the toolbar shadow shows: true once the list has scrolled down from its top. */
    val scrollState = MutableEventLiveData<Boolean>()
}

/** One row of the list: the setting's title and the graph action that opens its screen. */
data class NotificationItem(@StringRes val titleResId: Int, @IdRes val actionId: Int, val deepLinkPath: String)

/** Rows are the same setting when they open the same screen. */
class NotificationsAdapterItems : DiffUtil.ItemCallback<NotificationItem>() {
    override fun areItemsTheSame(oldItem: NotificationItem, newItem: NotificationItem) = oldItem.actionId == newItem.actionId

    override fun areContentsTheSame(oldItem: NotificationItem, newItem: NotificationItem) = oldItem == newItem
}

/** The handler bound to each row. */
interface NotificationItemHandler {
    fun onNotificationItemClicked(item: NotificationItem)
}
