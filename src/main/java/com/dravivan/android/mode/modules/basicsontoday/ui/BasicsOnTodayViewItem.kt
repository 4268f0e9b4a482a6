/*
 * Holds the data for one Basics-on-Today module: tag picks the flipper state, a null content
 * leaves the tile unfilled, and zero progress hides the bar.
 */
package com.dravivan.android.mode.modules.basicsontoday.ui

import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.mode.modules.ModeModuleContentModel
import com.dravivan.android.mode.modules.basicsontoday.data.BasicsOnTodayTag

class BasicsOnTodayViewItem(
    var tag: BasicsOnTodayTag,
    val header: String,
    val subheader: String,
    val content: ContentTileViewItem?,
    val progress: Int,
    val completedAt: Long?,
) : ModeModuleContentModel
