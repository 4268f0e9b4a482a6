package io.fenteno.ext

/**
 * Severity of an SDK log line; the logger prints a line when its level is at least the configured one.
 */
enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
