/*
 * Holds the flat fields of one activity group: three colour ints, a theme name, a session count
 * and flags, plus the ids of its collection, banner and pattern media. default() supplies a fixed
 * placeholder instance.
 */
package com.dravivan.android.core.database.content.entity

import com.dravivan.android.core.interfaces.RoomModel

data class ContentActivityGroupBodyDb(
    val id: String,
    val name: String,
    val teaser: String?,
    val description: String,
    val primaryColor: Int,
    val secondaryColor: Int,
    val tertiaryColor: Int,
    val theme: String,
    val privilegeRequirement: String?,
    val firstSessionFree: Boolean,
    val numSessions: Int,
    val isLocalized: Boolean,
    val isFeatured: Boolean,
    val contentLocale: String?,
    val i18nSourceName: String,
    val primaryGroupCollectionId: Int,
    val bannerMediaId: Int,
    val patternMediaId: Int,
    val slug: String?
): RoomModel {
    companion object {
        /**
         * Every id, colour and media id is set to -1, theme is LIGHT, there are no sessions and
         * the first session is free; only privilegeRequirement and slug are left null.
         */
        fun default(): ContentActivityGroupBodyDb {
            return ContentActivityGroupBodyDb(
                id = "-1",
                name = "",
                teaser = "",
                description = "",
                primaryColor = -1,
                secondaryColor = -1,
                tertiaryColor = -1,
                theme = "LIGHT",
                privilegeRequirement = null,
                firstSessionFree = true,
                numSessions = 0,
                isLocalized = false,
                isFeatured = false,
                contentLocale = "",
                i18nSourceName = "",
                primaryGroupCollectionId = -1,
                bannerMediaId = -1,
                patternMediaId = -1,
                slug = null
            )
        }
    }
}
