package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.content.domain.Sleepcast
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves its field at the
 * JVM default (null, 0 or false) instead of failing the parse.
 */
data class SleepcastNetwork(
    @SerializedName("id")
    val id: Int,
    @SerializedName("contentId")
    val contentId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("i18nSrcTitle")
    val i18nSrcTitle: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("tileBackgroundMediaId")
    val tileBackgroundMediaId: Int,
    @SerializedName("playerBackgroundMediaId")
    val playerBackgroundMediaId: Int,
    @SerializedName("isSubscriberContent")
    val isSubscriberContent: Boolean,
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("dailySession")
    val dailySession: DailySessionNetwork,
    @SerializedName("narratorGender")
    val narratorGender: String
) : DomainMapper<Sleepcast> {

    /**
     * The narratorGender text must exactly match a Gender constant name, or valueOf throws
     * IllegalArgumentException during mapping, after the JSON itself has parsed without error.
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
