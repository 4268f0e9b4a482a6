/*
 * Holds the observable state of the stats screen. StatsViewModel writes it, and StatsFragment
 * reads the view state and command streams. Both run streak flags start false and showUserStats
 * starts true, until showStats sets them.
 */
package com.dravivan.android.profilehost.stats

import android.os.Bundle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.base.MutableEventLiveData

class StatsState {
    sealed class ViewState {
        object Loading : ViewState()
        object Content : ViewState()
    }

    sealed class ViewCommand {
        data class NavigateToMeditateModeActivity(val args: Bundle? = null) : ViewCommand()
        object NavigateToMeditateMode : ViewCommand()
    }

    val viewStates = SingleLiveEvent<ViewState>()
    val viewCommands = SingleLiveEvent<ViewCommand>()

    val userQuote = MutableEventLiveData<String>()
    val averageDuration = MutableEventLiveData<Int>()
    val currentRunstreak = MutableEventLiveData<String>()
    val meditatedCount = MutableEventLiveData<String>()
    val meditatedUnit = MutableEventLiveData<String>()
    val sessions = MutableEventLiveData<Int>()
    val showNoRunStreak = MutableEventLiveData(false)
    val showActiveRunStreak = MutableEventLiveData(false)
    val showUserStats = MutableEventLiveData(true)
}
