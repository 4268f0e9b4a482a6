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
     * Builds one shelf with a tile per program. Only the title is set: banner, header and subtitle
     * stay empty, and position is 0.
     */
    fun toCollectionItemData(guidedPrograms: List<GuidedProgramSectionItemViewItem>): CollectionItemData {
        val programsHeaderText = stringProvider(R.string.guided_program_shelf_header_title)
        // Each tile records its own index and the total count. For example, three programs give
        // indices 0, 1 and 2, each with count 3. A tile's subtitle is filled with the session
        // total and the time commitment. An empty list yields a shelf with no tiles.
        return CollectionItemData(
            banner = "",
            header = "",
            title = programsHeaderText,
            subtitle = "",
            position = 0,
            items = guidedPrograms.mapIndexed { index, program ->
                SessionItem(
                    id = program.programContentId,
                    title = program.programTitle,
                    subtitle = stringProvider.withArgs(
                        id = R.string.guided_program_subtitle,
                        args = arrayOf(
                            program.totalSessionsInProgram.toString(),
                            program.timeCommitment
                        )
                    ),
                    isLocked = false,
                    isCompleted = false,
                    imageUrl = program.programHeaderMediaId.orEmpty(),
                    displayType = ContentTileDisplayType.GUIDED_PROGRAM,
                    data = SessionItemMetaData(
                        index = index,
                        sessionIndex = 0,
                        sessionName = program.sessionTitle.orEmpty(),
                        shelfTitle = program.programTitle,
                        contentId = program.programTitle,
                        count = guidedPrograms.size,
                        secondarySlug = program.segmentSlug,
                        viewItem = program,
                    )
                )
            }
        )
    }
}
