/*
 * Stored record for one cached nudge. animations holds the JSON that NudgeEntryMapper parses into
 * NudgeAnimations, and selected defaults to false.
 */
package com.dravivan.android.profilehost.buddies.data.messaging

import androidx.annotation.Keep
import com.dravivan.android.core.interfaces.RoomModel

@Keep
class NudgeEntry(
    val nudgeId: String,
    val backgroundColor: String,
    val textColor: String,
    val displayText: String,
    val animations: String,
    var selected: Boolean = false
) : RoomModel
