// Stand-in for the engine's native logger and app property flag (com.belrozo.cmmlib, served
// nowhere): keeps the settings it is given; without the native library nothing is written.
package com.belrozo.cmmlib

class Logger private constructor() {
    var processTypeName: String? = null
        private set
    var isEnabled = false
        private set
    var level = 0
        private set

    fun setProcessTypeName(name: String) { processTypeName = name }
    fun setEnabled(enabled: Boolean) { isEnabled = enabled }
    fun setLevel(level: Int) { this.level = level }
    fun startNativeLog(start: Boolean) {}

    companion object {
        private val instance = Logger()
        @JvmStatic fun getInstance() = instance
    }
}

object ZoomAppPropData {
    @Volatile var isReady = false
        private set

    @JvmStatic fun setIsReady(ready: Boolean) { isReady = ready }
}
