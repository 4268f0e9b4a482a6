package com.dravivan.android.core.logger.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName

/**
 * Serialized as {"records": [...]}, the whole body posted in one request.
 */
@Keep
data class LogBundle(@SerialName("records") val records: List<Record>)
