/*
 * Request body that pairs a nudge id with the sender's and recipient's user ids; here nudgeId is
 * an Int, while Nudge uses a String.
 */
package com.dravivan.android.profilehost.buddies.models

import android.annotation.SuppressLint

@SuppressLint("SerializedNameDetector")
data class NotificationMessageBody(
    val nudgeId: Int,
    val recipientUserId: String,
    val senderUserId: String
)
