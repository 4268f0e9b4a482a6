/*
 * Builds the two view models for an EDHS content screen from an EdhsBanner and its
 * NarratorsEdhsInfo: a header model and a narrator list model. The header takes its id and names
 * from the banner's activity group, and its title, duration and subtitle from the narrator info.
 * ContentTileMapper derives the display title and the tile display type. The narrator model marks
 * whichever narrator matches the user's default narrator from UserRepository.
 */
package com.dravivan.android.mode.modules.edhs.data.mapper

import com.dravivan.android.R
import com.dravivan.android.common.content.domain.NarratorsEdhsInfo
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.HeaderModel
import com.dravivan.android.contentinfo.NarratorModel
import com.dravivan.android.contentinfo.narrator.NarratorViewItem
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.mode.modules.edhs.data.EdhsBanner

class EdhsUiMapper(
    private val contentTileMapper: ContentTileMapper,
    private val userRepository: UserRepository,
    private val stringProvider: StringProvider
) {

    fun toHeaderModel(edhsBanner: EdhsBanner, narratorsEdhsInfo: NarratorsEdhsInfo): HeaderModel {
        // The same EDHS type string is used both as contentType and as the key for the tile
        // display type lookup.
        val type = ContentInfoSkeletonDb.ContentType.EDHS

        // Both collectionTitle and trackTitle take the activity group's i18nSourceName.
        return HeaderModel(
            contentId = edhsBanner.activityGroup.id,
            contentType = type.toString(),
            collectionTitle = edhsBanner.activityGroup.i18nSourceName,
            title = narratorsEdhsInfo.description,
            duration = narratorsEdhsInfo.duration,
            category = "",
            isContentCompleted = false,
            subtitle = narratorsEdhsInfo.subtitle,
            editorialTitle = edhsBanner.activityGroup.name,
            trackTitle = edhsBanner.activityGroup.i18nSourceName,
            displayTitle = contentTileMapper.getFormattedTitle(narratorsEdhsInfo.duration, narratorsEdhsInfo.subtitle),
            contentTileDisplayType = contentTileMapper.getContentTileDisplayTypeFromName(type.toString()),
            false

        )
    }

    fun toNarratorModel(narratorsEdhsInfo: NarratorsEdhsInfo): NarratorModel {
        val narratorsList = narratorsEdhsInfo.narrators.map {
            // The flag is true only for the narrator whose id equals the stored default, and
            // getDefaultNarrator is called once per narrator.
            NarratorViewItem(it.toNarrator(), it.id == userRepository.getDefaultNarrator())
        }

        return NarratorModel(
            title = narratorsEdhsInfo.narratorHeaderLabel,
            subtitle = stringProvider(R.string.about_teachers),
            narrators = narratorsList
        )
    }
}
