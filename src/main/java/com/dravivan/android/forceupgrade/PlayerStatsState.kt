package com.dravivan.android.forceupgrade

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * The force-upgrade check's state: whether it is still looking, and what it decided.
 */
class PlayerStatsState {
    val loading = MutableLiveData<Boolean>()
    val event = SingleLiveEvent<PlayerStatsEvent>()

    sealed class PlayerStatsEvent {
        /** No upgrade is needed (or none can be checked): the app goes on. */
        object Continue : PlayerStatsEvent()

        /** An immediate update is available or already running: it is started from this info. */
        class NavigateToHome(val appUpdateInfo: AppUpdateInfo) : PlayerStatsEvent()

        /** Neither Amazon nor Google services are there: the connection result is shown. */
        class ShowError(val errorCode: Int) : PlayerStatsEvent()

        /** The upgrade was accepted: the url opens in the given store package. */
        class Finish(val url: String, val packageName: String) : PlayerStatsEvent()
    }
}
