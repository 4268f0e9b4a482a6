package com.dravivan.android.mode.modules.heroshuffle.data.network

import unnamed.ox3
import unnamed.t73
import unnamed.z51

/**
 * Callers supply the full request address for each call.
 */
interface HeroShuffleApi {
    @z51
    fun getHero(@ox3 url: String): t73<HeroShuffleNetwork>
}
