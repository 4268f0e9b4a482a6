/*
 * Domain wrapper for a list of playable assets. It turns into a database entity by converting the
 * whole list with the shared list mapper.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.PlayableAssetsListDb
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.content.primavista.InterfaceEntity

data class PlayableAssetsList(
    val playableAssets: List<PlayableAsset>
) : InterfaceDomain {
    /**
     * Declared to return the general InterfaceEntity type, so callers that need the
     * PlayableAssetsListDb type must cast.
     */
    override fun toDatabaseObject(): InterfaceEntity = PlayableAssetsListDb(playableAssets.toDatabaseObjects())
}
