/*
 * Calls HeroShuffleApi for the given URL and passes its Single to d with
 * errorUtils.handleSingleError().
 */
package com.dravivan.android.mode.modules.heroshuffle.data.network

import com.dravivan.android.core.utils.ErrorUtils
import unnamed.t73

class HeroShuffleRemoteDataSource(private val heroShuffleApi: HeroShuffleApi, private val errorUtils: ErrorUtils) {

    fun getHero(url: String): t73<HeroShuffleNetwork> = heroShuffleApi.getHero(url).d(errorUtils.handleSingleError())
}
