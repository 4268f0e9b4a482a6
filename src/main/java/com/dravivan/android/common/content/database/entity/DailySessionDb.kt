/*
 * Holds a sleepcast's two daily-session media ids as columns embedded in another Room row, and
 * copies them unchanged into the domain DailySession.
 */
package com.dravivan.android.common.content.database.entity

import androidx.room.ColumnInfo
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.DailySession

/**
 * The dailySession_ prefix keeps these flattened columns from clashing with same-named columns of
 * the host entity.
 */
data class DailySessionDb(
    @ColumnInfo(name = "dailySession_primaryMediaId")
    val primaryMediaId: Int,
    @ColumnInfo(name = "dailySession_secondaryMediaId")
    val secondaryMediaId: Int
) : DomainMapper<DailySession> {

    override fun toDomainObject(): DailySession {
        return DailySession(
            primaryMediaId = this.primaryMediaId,
            secondaryMediaId = this.secondaryMediaId,
        )
    }
}
