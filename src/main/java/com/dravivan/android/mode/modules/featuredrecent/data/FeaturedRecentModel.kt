/*
 * A data class holding one tabbed content item as module content, so copies with the same item
 * compare equal.
 */
package com.dravivan.android.mode.modules.featuredrecent.data

import com.dravivan.android.mode.modules.ModeModuleContentModel
import com.dravivan.android.mode.modules.tabbedcontent.ui.TabbedContentViewItem

data class FeaturedRecentModel(
    val tabbedContent: TabbedContentViewItem
) : ModeModuleContentModel
