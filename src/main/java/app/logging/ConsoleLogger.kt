/*
 * Prints log messages to standard output when their LogMode is at or above the current level,
 * which starts at INFO; a shared instance is exposed.
 */
package app.logging

import com.amplitude.common.Logger.LogMode
import logapi.LogSink

class ConsoleLogger : LogSink {

    private var level: LogMode = LogMode.INFO

    companion object {
        @JvmField
        val instance: ConsoleLogger = ConsoleLogger().apply {
            level = LogMode.INFO
        }
    }

    override fun error(message: String) {
        log(LogMode.ERROR, message)
    }

    override fun debug(message: String) {
        log(LogMode.DEBUG, message)
    }

    override fun setLevel(level: LogMode) {
        this.level = level
    }

    override fun logOptOut() {
        log(LogMode.INFO, "Skip event for opt out config.")
    }

    override fun warn(message: String) {
        log(LogMode.WARN, message)
    }

    fun log(mode: LogMode, message: String) {
        // Compares by enum declaration order, so a message prints only when its mode is declared
        // at or after the current level.
        if(level <= mode) {
            println(message)
        }
    }
}
