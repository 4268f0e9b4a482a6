/*
 * Severity levels, ordered from DEBUG up to ERROR; Logger filters remote sends by this order.
 */
package com.calretix.android.logger

enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
