package com.lorrovia.sdk.ubform.db.dao.telemetry

/**
 * One row of the telemetry table: its _id and log columns. Equal rows count once in InsertMultiple.
 */
internal data class LogEntry(val id: String?, val log: String?)
