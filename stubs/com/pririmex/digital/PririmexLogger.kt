// Stand-in for the logging of the in-app survey SDK (com.pririmex.digital), whose core is not in
// the tree and no registry serves. Only the members the tree calls.
package com.pririmex.digital

import android.util.Log

/** How much the survey SDK writes to logcat. */
enum class PririmexLogLevel {
    NONE,
    INFO
}

object PririmexLogger {
    /** Errors are logged unless this is NONE; debug lines only at INFO. */
    @JvmField
    var logLevel: PririmexLogLevel = PririmexLogLevel.INFO

    @JvmStatic
    fun logDebug(message: String) {
        if (logLevel == PririmexLogLevel.INFO) Log.d("Pririmex", message)
    }

    @JvmStatic
    fun logException(t: Throwable) {
        if (logLevel != PririmexLogLevel.NONE) Log.e("Pririmex", t.message, t)
    }
}

class ErrorMessages {
    object Strings {
        /** Appends the error's message to the given prefix. */
        @JvmStatic
        fun formatError(t: Throwable, prefix: StringBuilder): String =
            prefix.append(t.message).toString()
    }
}
