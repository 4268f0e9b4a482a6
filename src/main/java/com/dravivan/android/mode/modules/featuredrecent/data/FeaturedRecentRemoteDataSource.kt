/*
 * Fetches featured and recent content for a user from the given URL through FeaturedRecentApi,
 * rethrowing any failure as whatever ErrorManager.parseThrowable returns for it.
 */
package com.dravivan.android.mode.modules.featuredrecent.data

import com.dravivan.android.core.common.error.ErrorManager

class FeaturedRecentRemoteDataSource(
  private val featuredRecentApi: FeaturedRecentApi,
  private val errorManager: ErrorManager
) {

  suspend fun getFeaturedRecent(url: String, userId: String): FeaturedRecentNetwork =
    try {
      featuredRecentApi.getFeaturedRecent(url, userId)
    } catch (throwable: Throwable) {
      throw errorManager.parseThrowable(throwable)
    }

}
