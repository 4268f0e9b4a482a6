package com.dravivan.android.core.common.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import unnamed.X70

class AppCoroutinesScope : CoroutineScope {

    /**
     * Main.immediate runs a launched block at once when already on the main thread, skipping a
     * redispatch.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main.immediate + X70.b()

    fun onApplicationTerminate() {
        if (isActive) {
            cancel()
        }
    }
}
