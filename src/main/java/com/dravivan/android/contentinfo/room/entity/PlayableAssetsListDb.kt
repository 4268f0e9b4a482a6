/*
 * Wraps a list of PlayableAssetDb items so the whole list counts as one InterfaceEntity.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

data class PlayableAssetsListDb(
    val playableAssets: List<PlayableAssetDb>
) : InterfaceEntity
