package unnamed

import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.guidedprogram.data.GuidedProgramManager

/**
 * What the session's content-module update (SetContentModulesStateUpdate) maps list items with:
 * card texts from string resources, content tiles to tile view items, and the program's manager.
 */
class GuidedProgramSessionContentModulesToViewItemsMapper(
    val stringProvider: StringProvider,
    val contentTileMapper: ContentTileMapper,
    val guidedProgramManager: GuidedProgramManager,
)
