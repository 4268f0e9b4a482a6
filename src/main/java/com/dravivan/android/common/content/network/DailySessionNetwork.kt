/*
 * Gson model of the dailySession object inside sleepcast JSON, copied unchanged into the domain
 * DailySession.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.DailySession
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys match the property names, so renaming a property keeps the JSON key.
 */
data class DailySessionNetwork(
    @SerializedName("primaryMediaId")
    val primaryMediaId: Int,
    @SerializedName("secondaryMediaId")
    val secondaryMediaId: Int
) : DomainMapper<DailySession> {

    override fun toDomainObject(): DailySession {
        return DailySession(
            primaryMediaId = this.primaryMediaId,
            secondaryMediaId = this.secondaryMediaId,
        )
    }
}
