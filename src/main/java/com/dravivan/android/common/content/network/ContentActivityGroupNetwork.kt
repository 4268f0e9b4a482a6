package com.dravivan.android.common.content.network

import android.graphics.Color
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.content.domain.Privilege
import com.dravivan.android.common.content.domain.Theme
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.google.gson.annotations.SerializedName

/**
 * Only teaser, privilegeRequirement, contentLocale and slug are typed as nullable; every other
 * field is declared non-null.
 */
data class ContentActivityGroupNetwork(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("teaser")
    val teaser: String?,
    @SerializedName("description")
    val description: String,
    @SerializedName("primaryColor")
    val primaryColor: String,
    @SerializedName("secondaryColor")
    val secondaryColor: String,
    @SerializedName("tertiaryColor")
    val tertiaryColor: String,
    @SerializedName("colorTheme")
    val colorTheme: String,
    @SerializedName("privilegeRequirement")
    val privilegeRequirement: String?,
    @SerializedName("firstSessionFree")
    val firstSessionFree: Boolean,
    @SerializedName("numSessions")
    val numSessions: Int,
    @SerializedName("isLocalized")
    val isLocalized: Boolean,
    @SerializedName("isFeatured")
    val isFeatured: Boolean,
    @SerializedName("contentLocale")
    val contentLocale: String?,
    @SerializedName("i18nSourceName")
    val i18nSourceName: String,
    @SerializedName("primaryGroupCollectionId")
    val primaryGroupCollectionId: Int,
    @SerializedName("bannerMediaId")
    val bannerMediaId: Int,
    @SerializedName("patternMediaId")
    val patternMediaId: Int,
    @SerializedName("orderedActivities")
    val orderedActivities: List<OrderedActivityNetwork>,
    @SerializedName("orderedTechniques")
    val orderedTechniques: List<OrderedTechniqueNetwork>,
    @SerializedName("slug")
    val slug: String?
) : DomainMapper<ContentActivityGroup> {
    // Builds a new domain object on each call and keeps no state of its own. Color.parseColor
    // throws IllegalArgumentException on a string it cannot parse, and Privilege.valueOf throws on
    // any name that does not exactly match a constant, so one bad value fails the whole
    // conversion. For example, "#FF0000" becomes the int 0xFFFF0000, while a null
    // privilegeRequirement skips valueOf and stays null.
    override fun toDomainObject(): ContentActivityGroup {
        return ContentActivityGroup(
            id = id,
            name = name,
            teaser = teaser,
            description = description,
            primaryColor = Color.parseColor(primaryColor),
            secondaryColor = Color.parseColor(secondaryColor),
            tertiaryColor = Color.parseColor(tertiaryColor),
            theme = Theme.fromString(colorTheme),
            privilegeRequirement = privilegeRequirement?.let { Privilege.valueOf(it) },
            firstSessionFree = firstSessionFree,
            numSessions = numSessions,
            isLocalized = isLocalized,
            isFeatured = isFeatured,
            contentLocale = contentLocale,
            i18nSourceName = i18nSourceName,
            primaryGroupCollectionId = primaryGroupCollectionId,
            bannerMediaId = bannerMediaId,
            patternMediaId = patternMediaId,
            orderedActivities = orderedActivities.toDomainObjects(),
            orderedTechniques = orderedTechniques.toDomainObjects(),
            slug = slug
        )
    }
}
