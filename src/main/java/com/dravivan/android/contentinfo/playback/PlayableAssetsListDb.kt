/*
 * Wraps a stored list of playable assets and turns it into the domain PlayableAssetsList.
 */
package com.dravivan.android.contentinfo.playback

import com.dravivan.android.common.content.primavista.InterfaceDomain
import com.dravivan.android.common.content.primavista.InterfaceEntity
import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetsList

data class PlayableAssetsListDb(
    val playableAssets: List<PlayableAssetDb>
) : InterfaceEntity {
    /**
     * Each entry is converted in order, and an empty list gives an empty domain list.
     */
    override fun toDomainObject(): InterfaceDomain {
        return PlayableAssetsList(
            playableAssets.map { it.toDomainObject() }
        )
    }
}
