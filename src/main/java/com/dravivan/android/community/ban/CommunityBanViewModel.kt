/*
 * Keeps a state holder for the community ban screen; calling init with ban data replaces the state
 * with a new one built from that data.
 */
package com.dravivan.android.community.ban

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import unnamed.CommunityBanData
import unnamed.CommunityBanState
import unnamed.CommunityBanStateHolder

class CommunityBanViewModel(
    mindfulTracker: MindfulTracker,
    val state: CommunityBanStateHolder
) : BaseViewModel(mindfulTracker) {

    override val screen = Screen.NotAScreen

    /**
     * Overwrites any earlier state rather than merging, so calling this again replaces it.
     */
    fun init(banData: CommunityBanData) {
        state.updateState { CommunityBanState(banData = banData) }
    }
}
