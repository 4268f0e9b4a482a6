/*
 * Log severities, from lowest to highest. LoggerImpl compares them by declaration order, so
 * reordering them changes which logs are saved.
 */
package com.dravivan.android.core.logger

enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
