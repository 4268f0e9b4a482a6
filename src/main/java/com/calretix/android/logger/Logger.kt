/*
 * Sends log entries to a remote API and also writes each one to the console through ConsoleLog.
 * Every public log method calls logWithLevel first, then the matching console call, so console
 * output happens even when the remote send is skipped. logWithLevel drops filtered exception types
 * and levels below the current threshold. Otherwise it builds a RemoteLog with a GMT timestamp,
 * device fields and the current extra fields, and sends it on a background coroutine. repository,
 * filterExceptions and loggingDeviceID are lateinit and must be assigned before logging.
 * Otherwise, reading filterExceptions or loggingDeviceID throws on the calling thread.
 */
package com.calretix.android.logger

import android.os.Build
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import com.calretix.android.logger.data.LogRepository
import com.calretix.android.logger.data.RemoteLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object Logger {
    lateinit var repository: LogRepository
    lateinit var filterExceptions: Set<String>

    lateinit var loggingDeviceID: String
    private val logScope = CoroutineScope(createScopeContext())
    var verboseLogging: Boolean = false
    var userId: String = ""
    val sdkVersion = Build.VERSION.SDK_INT.toString()
    private val deviceModel = Build.DEVICE
    /**
     * Key/value pairs attached to each outgoing log; addExtra keeps keys unique, and each log
     * takes its own copy when it is built.
     */
    private val extraFields = arrayListOf<Pair<String, Any>>()
    var buildId: String = ""

    fun logDebug(message: String) {
        logWithLevel(LogLevel.DEBUG, message)

        // logging to console
        ConsoleLog.debug(message)
    }

    fun logInfo(message: String) {
        logWithLevel(LogLevel.INFO, message)

        // logging to console
        ConsoleLog.info(message)
    }

    fun logWarning(message: String) {
        logWithLevel(LogLevel.WARNING, message)

        // logging to console
        ConsoleLog.warning(message)
    }

    fun logError(message: String) {
        logWithLevel(LogLevel.ERROR, message)

        // logging to console
        ConsoleLog.error(message)
    }

    fun logThrowable(t: Throwable) {
        logWithLevel(LogLevel.ERROR, t.message, t)

        // logging to console
        ConsoleLog.exception(t)
    }

    fun logThrowableWithMessage(t: Throwable, message: String) {
        logWithLevel(LogLevel.ERROR, message, t)

        // logging to console
        ConsoleLog.exceptionWithMessage(t, message)
    }

    fun logMessage(message: String) = logInfo(message)

    // Short forms: d writes to the console only, e logs as an error.
    fun d(message: String) = ConsoleLog.debug(message)

    /**
     * Console only; a message left out defaults to the throwable's toString.
     */
    fun d(t: Throwable, message: String = t.toString()) =
        ConsoleLog.exceptionWithMessage(t, message)

    fun e(message: String) = logError(message)

    fun e(t: Throwable, message: String) = logThrowableWithMessage(t, message)

    /**
     * Extra fields go with every log sent after this; a key added again replaces its value.
     */
    fun addExtra(key: String, value: Any) {
        // Removing first means a replaced key moves to the end of the list.
        extraFields.removeAll { it.first == key }
        extraFields.add(key to value)
    }

    fun clearExtra() {
        extraFields.clear()
    }

    private fun logWithLevel(level: LogLevel, msgStr: String?, throwable: Throwable? = null) {
        // Anonymous and local classes have no canonical name, so they map to "" and match the
        // filter only if it contains "".
        val throwableCanonicalName = throwable?.javaClass?.canonicalName ?: ""

        // filterExceptions is read only when a throwable is given, so plain messages work even
        // before it is set.
        if (throwable != null) {
            if (throwableCanonicalName in filterExceptions) {
                return
            }
        }

        // With verboseLogging on, INFO and above are sent; otherwise only ERROR is. DEBUG is never
        // sent. For example, a WARNING with verbose off compares below ERROR, returns here and
        // reaches the console only.
        if (level < if (verboseLogging) LogLevel.INFO else LogLevel.ERROR) {
            return
        }

        val msg = when {
            !msgStr.isNullOrBlank() && throwable != null -> msgStr + "\n" + throwable
            !msgStr.isNullOrBlank() -> msgStr
            // For logThrowable with a null or blank message, the throwable's toString becomes the
            // message.
            throwable != null -> throwable.toString()
            else -> "default log msg"
        }

        // A new formatter is built on each call; the output is GMT but carries no zone suffix.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        val timestamp = df.format(Date())
        val logLevel = level.name.lowercase()
        val log = RemoteLog(
            timestamp = timestamp,
            level = logLevel,
            userId = userId,
            message = msg,
            tag = "App",
            deviceId = loggingDeviceID,
            osVersion = sdkVersion,
            os = "Android",
            deviceModel = deviceModel,
            appBuild = buildId,
            stackTrace = throwable?.stackTrace?.filter {
                // Only frames from this package prefix are kept, possibly leaving an empty list;
                // there is no stack trace when no throwable is given.
                it.className.startsWith("com.dravivan.android")
            }?.let { it.toList() },
            extraFields = extraFields.toList()
        )
        // The send runs asynchronously. Any exception, including one from an unset repository, is
        // caught and printed as a console warning, and the log is lost.
        logScope.launch {
            try {
                repository.remote.api().send(log)
            } catch (e: Exception) {
                ConsoleLog.warning("there was an error saving this log: $msg")
            }
        }
    }
}
