package com.dravivan.android.mode.modules.guidedprogram.ui

import com.dravivan.android.common.compose.layout.shelves.models.CollectionItemData
import com.dravivan.android.common.compose.layout.shelves.models.SessionItem
import com.dravivan.android.common.compose.layout.shelves.models.SessionItemMetaData
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType

class StressProgramViewItemMapper(
    private val stringProvider: StringProvider
) {
    /**
     * Builds one shelf with a tile per program. Only the title is set: id, content id and slug
     * stay empty, and the collection index is 0.
     */
    fun toCollectionItemData(guidedPrograms: List<GuidedProgramSectionItemViewItem>): CollectionItemData {
        val programsHeaderText = stringProvider(R.string.guided_program_shelf_header_title)
        // Each tile records its own index and the total count. For example, three programs give
        // indices 0, 1 and 2, each with count 3. A tile's subtitle is filled with the session
        // total and the time commitment; without a session total it is the time commitment alone.
        // An empty list yields a shelf with no tiles.
        return CollectionItemData(
            id = "",
            contentId = "",
            title = programsHeaderText,
            slug = "",
            collectionIndex = 0,
            shelfItems = guidedPrograms.mapIndexed { index, program ->
                SessionItem(
                    contentId = program.programContentId,
                    title = program.programTitle,
                    subtitle = program.totalSessionsInProgram?.let { sessionCount ->
                        stringProvider.withArgs(
                            R.string.guided_program_subtitle,
                            sessionCount.toString(),
                            program.timeCommitment
                        )
                    } ?: program.timeCommitment,
                    isLocked = false,
                    isFavorited = false,
                    imageMediaId = program.programHeaderMediaId.orEmpty(),
                    contentType = ContentTileDisplayType.GUIDED_PROGRAM,
                    metaData = SessionItemMetaData(
                        contentPosition = index,
                        collectionIndex = 0,
                        i18nSrcTitle = program.sessionTitle.orEmpty(),
                        collectionName = program.programTitle,
                        trackingName = program.programTitle,
                        collectionSize = guidedPrograms.size,
                        slug = program.segmentSlug,
                        guidedProgramSectionItemViewItem = program,
                    )
                )
            }
        )
    }
}
