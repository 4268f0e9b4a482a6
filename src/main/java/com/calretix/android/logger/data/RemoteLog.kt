package com.calretix.android.logger.data

/**
 * One log line as Logger sends it; stackTrace and extraFields have the shapes that
 * StacktraceTypeConverter and FlagListTypeConverter read.
 */
data class RemoteLog(
    val timestamp: String,
    val level: String,
    val userId: String,
    val message: String,
    val tag: String,
    val deviceId: String,
    val osVersion: String,
    val os: String,
    val deviceModel: String,
    val appBuild: String,
    val stackTrace: List<StackTraceElement>?,
    val extraFields: List<Pair<String, Any>>
)
