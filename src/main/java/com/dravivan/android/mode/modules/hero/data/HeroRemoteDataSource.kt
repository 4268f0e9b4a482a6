/*
 * Fetches a hero from the given URL for the current user id. Any failure is passed to the error
 * manager, and the parsed error it returns is thrown instead.
 */
package com.dravivan.android.mode.modules.hero.data

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.mode.modules.hero.data.network.HeroNetwork

class HeroRemoteDataSource(
  private val heroApi: HeroApi,
  private val errorManager: ErrorManager,
  private val userRepository: UserRepository,
) {

    suspend fun getHero(url: String): HeroNetwork =
        try {
            heroApi.getHero(url, userRepository.userId)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
}
