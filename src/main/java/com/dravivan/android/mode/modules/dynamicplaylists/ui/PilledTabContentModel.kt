/*
 * Pairs the favorites and recent sub-header items that PilledTabContentBaseViewHolder binds.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import com.dravivan.android.mode.modules.ModeModuleContentModel

data class PilledTabContentModel(
    val favorites: PilledTabContentViewItem,
    val recent: PilledTabContentViewItem
) : ModeModuleContentModel
