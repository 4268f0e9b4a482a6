package com.dravivan.android.core.logger.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.logger.data.converters.FlagListSerializer
import com.dravivan.android.core.logger.data.converters.StacktraceSerializer
import kotlinx.serialization.Serializable

/**
 * One stored log line, as LoggerImpl saves it and LoggerWorker sends it; partitionId numbers the
 * rows and gives each Record its partition key.
 */
@Serializable
@Entity(tableName = "logs")
data class Log(
    val timestamp: String,
    val level: String,
    val userId: String,
    val message: String,
    val deviceId: String,
    val sdkVersion: String,
    val deviceModel: String,
    val appVersion: String,
    @Serializable(with = FlagListSerializer::class) val extraFields: List<Pair<String, Any>>,
    @Serializable(with = StacktraceSerializer::class) val errorTrace: List<StackTraceElement>?,
    val careSdkVersion: String,
    val careModuleVersion: String,
    @PrimaryKey(autoGenerate = true) val partitionId: Int = 0
)
