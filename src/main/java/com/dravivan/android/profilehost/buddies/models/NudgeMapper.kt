/*
 * Turns nudges into NudgeEntry records field by field, and the given Gson serializes the
 * animations object to a JSON string. As a function type, an instance is called directly, as
 * mapper(list).
 */
package com.dravivan.android.profilehost.buddies.models

import com.dravivan.android.profilehost.buddies.data.messaging.NudgeEntry
import com.google.gson.Gson

class NudgeMapper(val gson: Gson) : (List<Nudge>) -> List<NudgeEntry> {
    override fun invoke(nudgeList: List<Nudge>): List<NudgeEntry> {
        // Order is preserved and an empty list maps to an empty list; selected is passed
        // positionally as the last argument.
        return nudgeList.map { nudge ->
            NudgeEntry(
                nudgeId = nudge.nudgeId,
                backgroundColor = nudge.backgroundColor,
                textColor = nudge.textColor,
                displayText = nudge.displayText,
                animations = gson.toJson(nudge.animations),
                nudge.selected
            )
        }
    }
}
