/*
 * A process-wide Logger that writes every call to Timber. Calls that pass the exception filter and
 * the level threshold also become Log rows in a Room database. Rows are inserted on an IO
 * coroutine, so callers never wait on storage. init must run before logging, since saveLog reads
 * state that init sets. setUserId and setLogParams change shared state that is stamped onto each
 * later row.
 */
package com.dravivan.android.core.logger

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.room.Room

import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.core.logger.data.LogRepository
import com.dravivan.android.core.logger.data.room.LoggerDatabase
import com.dravivan.android.core.logger.data.room.entity.Log

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

object LoggerImpl : Logger {
    private lateinit var repository: LogRepository
    private lateinit var filterExceptions: Set<String>
    private lateinit var loggingDeviceID: String
    private var debugEnabled: Boolean = false
    private var userId: String = ""
    /**
     * setLogParams merges into this map and nothing clears it; saveLog reads only the two care
     * version keys.
     */
    private val logParams = mutableMapOf<String, String>()
    /**
     * Read once when the object loads, e.g. API level 34 becomes "34".
     */
    private val sdkVersion: String = "${Build.VERSION.SDK_INT}"
    private val deviceModel = Build.DEVICE
    private val extras = mutableListOf<Pair<String, Any>>()
    private var appVersion: String = ""
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Sets what saveLog reads: the log database (the one LoggerWorker sends from), this device's
     * id and the app version; LoggerInitializer calls it at app start.
     */
    fun init(context: Context) {
        // With fallbackToDestructiveMigration, a schema version change that has no migration drops
        // and rebuilds the database, discarding stored rows.
        repository = LogRepository(
            Room.databaseBuilder(context, LoggerDatabase::class.java, "logger-database")
                .fallbackToDestructiveMigration().build()
        )
        filterExceptions = emptySet()
        // A null ANDROID_ID is stored as an empty device id instead of failing init.
        loggingDeviceID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    override fun debug(message: String) {
        saveLog(LogLevel.DEBUG, message)
        Timber.d(message)
    }

    override fun info(message: String) {
        saveLog(LogLevel.INFO, message)
        Timber.i(message)
    }

    override fun warning(message: String) {
        saveLog(LogLevel.WARNING, message)
        Timber.w(message)
    }

    override fun error(t: Throwable) {
        // t.message may be null; saveLog then uses t.toString() as the row text.
        saveLog(LogLevel.ERROR, t.message, t)
        Timber.e(t)
    }

    override fun error(message: String) {
        saveLog(LogLevel.ERROR, message)
        Timber.e(message)
    }

    override fun error(t: Throwable, message: String) {
        saveLog(LogLevel.ERROR, message, t)
        Timber.e(t, message)
    }

    override fun setUserId(userId: String) {
        // Affects only rows built after this call; each row captures userId synchronously, before
        // its insert is queued.
        this.userId = userId
    }

    override fun setLogParams(params: Map<String, String>) {
        // Same keys overwrite earlier values, and no key is ever removed.
        logParams.putAll(params)
    }

    private fun saveLog(logLevel: LogLevel, message: String?, throwable: Throwable? = null) {
        // Exceptions whose class is in the filter list are not saved
        val isFilterApplied = if (throwable == null) false
        else filterExceptions.contains(throwable::class.java.canonicalName ?: "")
        if (isFilterApplied) return
        // With debug enabled INFO and above are saved, otherwise only errors
        if (logLevel < if (debugEnabled) LogLevel.INFO else LogLevel.ERROR) return
        // Example: "load failed" with an IOException gives "load failed\n" followed by the
        // exception's toString(); a blank message with a throwable gives only
        // throwable.toString().
        val logMessage = when {
            !message.isNullOrBlank() -> if (throwable != null) "$message\n$throwable" else message
            throwable != null -> throwable.toString()
            else -> "default log msg"
        }
        // The level is stored lowercase, e.g. "warning". errorTrace keeps only stack frames from
        // com.dravivan.android classes and is null when there is no throwable.
        val log = Log(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                this.timeZone = TimeZone.getTimeZone("GMT")
            }.format(Date()),
            logLevel.name.lowercase(),
            userId,
            logMessage,
            deviceId = loggingDeviceID,
            sdkVersion = sdkVersion,
            deviceModel = deviceModel,
            appVersion = appVersion,
            extraFields = extras,
            errorTrace = throwable?.stackTrace?.filter { element ->
                element.className.startsWith("com.dravivan.android")
            },
            careSdkVersion = logParams["care sdk version"] ?: "",
            careModuleVersion = logParams["care module version"] ?: ""
        )

        // The caller returns before the row is stored; a failed insert only logs through Timber.
        scope.launch {
            try {
                // If init never ran, the lateinit repository throws here, and the catch below
                // turns that into a Timber warning.
                repository.logDatabase.logDao().insertLog(log)
            } catch (ex: Exception) {
                Timber.w("there was an error saving this log: $logMessage")
            }
        }
    }
}
