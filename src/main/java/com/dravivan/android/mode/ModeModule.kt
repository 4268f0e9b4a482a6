package com.dravivan.android.mode

import com.dravivan.android.mode.modules.wakeup.data.WakeUp

/**
 * A module of a mode screen with the content it has loaded; item is null until it has loaded.
 */
sealed class ModeModule {
    data class WakeUpModule(val item: WakeUp?) : ModeModule()
}
