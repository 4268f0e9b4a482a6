package com.dravivan.android.common.content.primavista.network.playback

import com.dravivan.android.common.content.primavista.model.playback.PlayableAssetsList
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

data class PlayableAssetsListNetwork(
    val playableAssets: List<PlayableAssetNetwork>
) : InterfaceNetwork {
    override fun toDomainObject(): InterfaceDomain = PlayableAssetsList(playableAssets.toDomainObjects())
}
