/*
 * Holds one received message, with its sender, its recipient and the nudge it carries.
 */
package com.dravivan.android.profilehost.buddies.models

data class NotificationMessage(
    val messageId: String,
    val recipientUserId: String,
    val senderLocale: String,
    val senderName: String,
    val senderUserId: String,
    val nudge: Nudge
)
