package unnamed

import com.dravivan.android.R
import com.dravivan.android.core.common.accessibility.DynamicFontManager

/**
 * The layouts of a dynamic playlist section item: stacked for large fonts, the row otherwise.
 */
object DynamicPlaylistItemLayouts : DynamicFontManager.FeatureToLayout(
    R.layout.item_dynamic_playlist_section_item_stacked,
    R.layout.item_dynamic_playlist_section_item
)
