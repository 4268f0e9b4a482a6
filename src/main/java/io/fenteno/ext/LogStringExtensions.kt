package io.fenteno.ext

import io.fenteno.common.StringExtensionsCommon
import io.fenteno.managers.PLYManager

/**
 * Extension on String to log it with a specific LogLevel and append a "Learn more" URL.
 *
 * @param url The URL to append to the log message.
 * @param logLevel The level of importance of the log.
 */
fun String.toLog(url: String, logLevel: LogLevel) {
    // Only adds the package name when a context is available; otherwise that parameter's value is
    // null.
    val uri =
        StringExtensionsCommon.toUri(
            url,
            "apid" to PLYManager.getSafeContext()?.packageName,
            "pn" to "ANDROID",
        )

    // Uses the raw url when toUri returns null, so the link is never dropped.
    PLYLogger.log("$this\nLearn more at: ${uri ?: url}", level = logLevel)
}
