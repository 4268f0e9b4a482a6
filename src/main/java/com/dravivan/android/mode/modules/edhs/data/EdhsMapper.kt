/*
 * Turns an EDHS banner and its narrator info into the header and narrator models of a content-info
 * screen. The header takes its id and names from the banner's activity group and its text and
 * runtime from the narrator info. The narrator section uses the user repository to flag the user's
 * default narrator. The two methods share no state and can be called in any order.
 */
package com.dravivan.android.mode.modules.edhs.data

import com.dravivan.android.R
import com.dravivan.android.common.content.domain.NarratorsEdhsInfo
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.HeaderModel
import com.dravivan.android.contentinfo.NarratorModel
import com.dravivan.android.contentinfo.narrator.NarratorViewItem
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.resource.StringProvider

class EdhsMapper(
    private val contentTileMapper: ContentTileMapper,
    private val userRepository: UserRepository,
    private val stringProvider: StringProvider
) {

    /**
     * The skeleton id and the display-type lookup both use the EDHS content type's string, so the
     * header is always typed as EDHS. The formatted title comes from the same duration and
     * subtitle that fill runtime and narratorName.
     */
    fun toHeaderModel(edhsBanner: EdhsBanner, narratorsEdhsInfo: NarratorsEdhsInfo): HeaderModel =
        HeaderModel(
            id = edhsBanner.activityGroup.id,
            skeletonId = ContentInfoSkeletonDb.ContentType.EDHS.toString(),
            skeletonName = edhsBanner.activityGroup.i18nSourceName,
            displayText = narratorsEdhsInfo.description,
            runtime = narratorsEdhsInfo.duration,
            heroImageUrl = "",
            hasFavorites = false,
            narratorName = narratorsEdhsInfo.subtitle,
            titleText = edhsBanner.activityGroup.name,
            caption = edhsBanner.activityGroup.i18nSourceName,
            formattedTitle = contentTileMapper.getFormattedTitle(
                narratorsEdhsInfo.duration,
                narratorsEdhsInfo.subtitle
            ),
            displayType = contentTileMapper.getContentTileDisplayTypeFromName(ContentInfoSkeletonDb.ContentType.EDHS.toString()),
            showContentRating = false
        )

    /**
     * Each narrator becomes one item, flagged when its id equals the user's default narrator; an
     * empty narrator list gives an empty item list.
     */
    fun toNarratorModel(narratorsEdhsInfo: NarratorsEdhsInfo): NarratorModel = NarratorModel(
        narratorHeaderLabel = narratorsEdhsInfo.narratorHeaderLabel,
        titleText = stringProvider.getString(R.string.about_teachers),
        narratorViewItemList = narratorsEdhsInfo.narrators.map { narrator ->
            NarratorViewItem(narrator.toNarrator(), narrator.id == userRepository.getDefaultNarrator())
        }
    )
}
