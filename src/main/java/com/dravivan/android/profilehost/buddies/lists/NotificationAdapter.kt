/*
 * Shows notification messages in a RecyclerView with a single item layout, and DiffUtil compares
 * messages by full equality. A BuddyNotificationItemBinding gets a NotificationViewHolder, and any
 * other binding falls back to a plain BaseViewHolder. The same handler is handed to holders
 * through getHandler, and it is told a message was viewed each time a row is bound.
 */
package com.dravivan.android.profilehost.buddies.lists

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.databinding.BuddyNotificationItemBinding
import com.dravivan.android.profilehost.buddies.models.NotificationMessage

class NotificationAdapter(
    private val notificationItemHandler: NotificationItemHandler
) : BaseAdapter<NotificationMessage>(object : DiffUtil.ItemCallback<NotificationMessage>() {
    /**
     * Identity uses full equality, so if any field of a message changes, DiffUtil treats it as a
     * removal plus an insertion rather than an in-place update.
     */
    override fun areItemsTheSame(
        oldItem: NotificationMessage,
        newItem: NotificationMessage
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: NotificationMessage,
        newItem: NotificationMessage
    ): Boolean {
        return oldItem == newItem
    }
}) {

    override fun getLayout(viewType: Int): Int {
        return R.layout.buddy_notification_item
    }

    override fun getViewHolder(binding: ViewDataBinding): BaseViewHolder<NotificationMessage> {
        return if (binding is BuddyNotificationItemBinding) {
            NotificationViewHolder(binding)
        } else {
            BaseViewHolder(binding)
        }
    }

    override fun getHandler(position: Int): NotificationItemHandler? = notificationItemHandler

    override fun onBindViewHolder(holder: BaseViewHolder<NotificationMessage>, position: Int) {
        super.onBindViewHolder(holder, position)

        // This runs on every bind, so scrolling a row out of view and back reports the same
        // message as viewed again.
        notificationItemHandler.onMindfulNotificationViewed(getItem(position) as NotificationMessage)
    }

    interface NotificationItemHandler {

        fun onMindfulNotificationViewed(notificationMessage: NotificationMessage)
        fun onMindfulNotificationDismissClicked(notificationMessage: NotificationMessage)
    }
}
