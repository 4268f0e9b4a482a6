package com.dravivan.android.profilehost.buddies.data.messaging

import com.dravivan.android.profilehost.buddies.models.Nudge
import com.google.gson.Gson
import javax.inject.Inject
import com.dravivan.android.profilehost.buddies.models.NudgeAnimations

class NudgeEntryMapper @Inject constructor(val gson: Gson) :
    Function1<List<NudgeEntry>, List<Nudge>> {
    /**
     * Keeps size and order; empty input gives an empty list. The animations string is parsed into
     * NudgeAnimations, and selected is copied across unchanged.
     */
    override fun invoke(nudgeEntryList: List<NudgeEntry>): List<Nudge> =
        nudgeEntryList.map {
            Nudge(
                nudgeId = it.nudgeId,
                backgroundColor = it.backgroundColor,
                textColor = it.textColor,
                displayText = it.displayText,
                animations = gson.fromJson(
                    it.animations,
                    NudgeAnimations::class.java
                ),
                selected = it.selected
            )
        }
}
