/*
 * Pairs one stored log row with the partition key that goes out with it in each request.
 */
package com.dravivan.android.core.logger.data

import androidx.annotation.Keep
import com.dravivan.android.core.logger.data.room.entity.Log
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@OptIn(ExperimentalSerializationApi::class)
data class Record(
    @SerialName("data") val data: Log,
    @EncodeDefault @SerialName("partition-key") val partitionKey: String = "ds-${data.partitionId}"
)
