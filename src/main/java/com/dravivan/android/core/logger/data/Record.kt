package com.dravivan.android.core.logger.data

import androidx.annotation.Keep
import com.dravivan.android.core.logger.data.room.entity.Log
import kotlinx.serialization.SerialName

/**
 * partitionKey defaults from the log, e.g. partitionId 7 gives "ds-7".
 */
@Keep
data class Record(
    @SerialName("data") val data: Log,
    @SerialName("partition-key") val partitionKey: String = "ds-${data.partitionId}"
)
