package com.dravivan.android.main

import com.dravivan.android.common.di.HostModule
import com.dravivan.android.mode.ModeModule

/**
 * Loads the wake up module and shows it.
 */
internal suspend fun MainViewModel.tryToShowWakeupScreen() {
    // The endpoint is on the API host setting. The dollar is escaped, so the URL carries a literal
    // ${date} placeholder. The cast throws if another module type is returned.
    val wakeUpModule = wakeupModuleRepository.getData(fileName = "", endpoint = "${HostModule().provideApiHost()}/dailyshot/v1/wakeup/\${date}") as ModeModule.WakeUpModule
    mainState.screenEvent.value = MainScreenHelper.Event.ShowWakeUp(wakeUpModule)
}
