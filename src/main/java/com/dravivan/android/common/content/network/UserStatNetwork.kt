/*
 * Holds a user statistic from the network and converts it to UserStat. The value and label are
 * copied, and the optional validUntil timestamp is parsed into a date.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.content.domain.UserStat
import com.dravivan.android.core.common.extensions.toDate

import com.google.gson.annotations.SerializedName

data class UserStatNetwork(
    @SerializedName(value = "currentValue") val currentValue: Int,
    @SerializedName(value = "label") val label: String,
    @SerializedName(value = "validUntil") val validUntil: String?
) : DomainMapper<UserStat> {
    override fun toDomainObject(): UserStat {
        // A null validUntil stays null. Otherwise it is parsed with the same pattern used to
        // format uploaded activity timestamps.
        val domainValidUntil = validUntil?.let { timeStamp ->
            timeStamp.toDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        }
        return UserStat(
            currentValue = currentValue,
            label = label,
            validUntil = domainValidUntil
        )
    }
}
