package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.content.domain.UserStat
import com.dravivan.android.core.common.extensions.toDate

import unnamed.bq6

data class UserStatNetwork(
    @bq6(value = "currentValue") val currentValue: Int,
    @bq6(value = "label") val label: String,
    @bq6(value = "validUntil") val validUntil: String?
) : DomainMapper<UserStat> {
    override fun toDomainObject(): UserStat {
        // A null validUntil stays null. Otherwise it is parsed with the same pattern
        // UserActivitiesJsonBody uses to format timestamps.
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
