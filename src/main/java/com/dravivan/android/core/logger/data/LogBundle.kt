/*
 * Wraps the records sent to the log service as one JSON body under the key records.
 */
package com.dravivan.android.core.logger.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LogBundle(@SerialName("records") val records: List<Record>)
