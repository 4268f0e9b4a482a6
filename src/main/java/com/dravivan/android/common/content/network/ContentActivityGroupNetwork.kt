package com.dravivan.android.common.content.network

import android.graphics.Color
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.content.domain.Privilege
import com.dravivan.android.common.content.domain.Theme
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import unnamed.JsonName

/**
 * Network model for one activity group. Each field is read from the JSON key named in its
 * annotation.
 */
data class ContentActivityGroupNetwork(
    @JsonName("id")
    val id: String,
    @JsonName("name")
    val name: String,
    @JsonName("teaser")
    val teaser: String?,
    @JsonName("description")
    val description: String,
    @JsonName("primaryColor")
    val primaryColor: String,
    @JsonName("secondaryColor")
    val secondaryColor: String,
    @JsonName("tertiaryColor")
    val tertiaryColor: String,
    @JsonName("colorTheme")
    val colorTheme: String,
    @JsonName("privilegeRequirement")
    val privilegeRequirement: String?,
    @JsonName("firstSessionFree")
    val firstSessionFree: Boolean,
    @JsonName("numSessions")
    val numSessions: Int,
    @JsonName("isLocalized")
    val isLocalized: Boolean,
    @JsonName("isFeatured")
    val isFeatured: Boolean,
    @JsonName("contentLocale")
    val contentLocale: String?,
    @JsonName("i18nSourceName")
    val i18nSourceName: String,
    @JsonName("primaryGroupCollectionId")
    val primaryGroupCollectionId: Int,
    @JsonName("bannerMediaId")
    val bannerMediaId: Int,
    @JsonName("patternMediaId")
    val patternMediaId: Int,
    @JsonName("orderedActivities")
    val orderedActivities: List<OrderedActivityNetwork>,
    @JsonName("orderedTechniques")
    val orderedTechniques: List<OrderedTechniqueNetwork>,
    @JsonName("slug")
    val slug: String?
) : DomainMapper<ContentActivityGroup> {
    /**
     * The returned colors are packed ARGB Ints, not the raw strings.
     */
    override fun toDomainObject(): ContentActivityGroup {
        // Color.parseColor throws IllegalArgumentException for any string it cannot parse, so one
        // malformed color fails the whole mapping. A six-digit value gets opaque alpha added, e.g.
        // "#FF8800" becomes 0xFFFF8800. Privilege.valueOf must match an enum constant name
        // exactly, case included, or it throws; a null requirement stays null.
        return ContentActivityGroup(
            id = id,
            name = name,
            teaser = teaser,
            description = description,
            primaryColor = Color.parseColor(primaryColor),
            secondaryColor = Color.parseColor(secondaryColor),
            tertiaryColor = Color.parseColor(tertiaryColor),
            colorTheme = Theme.fromString(colorTheme),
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
