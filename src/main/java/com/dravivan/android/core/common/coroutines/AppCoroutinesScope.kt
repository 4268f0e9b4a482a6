/*
 * Application-wide coroutine scope whose work runs on the main thread; onApplicationTerminate
 * cancels it and every child.
 */
package com.dravivan.android.core.common.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

class AppCoroutinesScope : CoroutineScope {

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings or the scope.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main.immediate + SupervisorJob()

    fun onApplicationTerminate() {
        if (isActive) {
            cancel()
        }
    }
}
