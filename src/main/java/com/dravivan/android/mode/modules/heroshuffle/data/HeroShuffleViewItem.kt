/*
 * UI model for the hero shuffle module: the featured tile, its banner tag and the mapped tiles of
 * the whole pool.
 */
package com.dravivan.android.mode.modules.heroshuffle.data

import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.mode.modules.ModeModuleContentModel

class HeroShuffleViewItem(
        val bannerTag: String,
        var content: ContentTileViewItem,
        val contentPool: List<ContentTileViewItem>
) : ModeModuleContentModel
