// Stand-in for the SDK's app property helper (served nowhere): keeps the ready flag.
package com.belrozo.videobox.util

class ZMAppPropDataHelper private constructor() {
    @Volatile var isReady = false
        private set

    fun setReady(ready: Boolean) { isReady = ready }

    companion object {
        private val instance = ZMAppPropDataHelper()
        @JvmStatic fun getInstance() = instance
    }
}
