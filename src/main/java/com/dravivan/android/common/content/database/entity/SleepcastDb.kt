package com.dravivan.android.common.content.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.Sleepcast
import com.dravivan.android.common.database.RoomModel

/**
 * The id column is the primary key, so the table holds at most one row per id.
 */
@Entity(tableName = "sleepcasts")
data class SleepcastDb(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "contentId")
    val contentId: Int,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "subtitle")
    val subtitle: String,
    @ColumnInfo(name = "description")
    val description: String,
    @ColumnInfo(name = "i18nSrcTitle")
    val i18nSrcTitle: String,
    @ColumnInfo(name = "duration")
    val duration: Int,
    @ColumnInfo(name = "tileBackgroundMediaId")
    val tileBackgroundMediaId: Int,
    @ColumnInfo(name = "playerBackgroundMediaId")
    val playerBackgroundMediaId: Int,
    @ColumnInfo(name = "isSubscriberContent")
    val isSubscriberContent: Boolean,
    @ColumnInfo(name = "isEnabled")
    val isEnabled: Boolean,
    @ColumnInfo(name = "narratorGender")
    val narratorGender: String,
    @Embedded
    val dailySession: DailySessionDb
) : RoomModel, DomainMapper<Sleepcast> {

    /**
     * Gender.valueOf needs the stored text to match a constant name exactly, including case; for
     * example, a lowercase value throws IllegalArgumentException and no Sleepcast is built.
     */
    override fun toDomainObject(): Sleepcast {
        return Sleepcast(
            id = this.id,
            contentId = this.contentId,
            name = this.name,
            subtitle = this.subtitle,
            description = this.description,
            i18nSrcTitle = this.i18nSrcTitle,
            duration = this.duration,
            tileBackgroundMediaId = this.tileBackgroundMediaId,
            playerBackgroundMediaId = this.playerBackgroundMediaId,
            isSubscriberContent = this.isSubscriberContent,
            isEnabled = this.isEnabled,
            narratorGender = Sleepcast.Gender.valueOf(narratorGender),
            dailySession = this.dailySession.toDomainObject()
        )
    }
}
