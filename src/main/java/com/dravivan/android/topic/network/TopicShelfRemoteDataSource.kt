/*
 * Fetches topic shelves from TopicApi and attaches the current user id from UserRepository to each
 * request. Any failure is rethrown as the result of ErrorManager.parseThrowable, so callers always
 * get the parsed error instead of the raw throwable.
 */
package com.dravivan.android.topic.network

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.user.UserRepository

class TopicShelfRemoteDataSource(
    private val api: TopicApi,
    private val userRepository: UserRepository,
    private val errorManager: ErrorManager,
) {
    suspend fun getTopicShelves(): List<TopicShelfNetwork> {
        try {
            // Both calls pass maxShelves = 9. The location sent is the id of
            // ShelfLocation.EXPLORE.
            return api.getTopicShelves(
                location = ShelfLocation.EXPLORE.id,
                userId = userRepository.userId,
                maxShelves = 9
            )
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
    }

    /**
     * Makes the same kind of request as getTopicShelves, but keyed by slug, and returns a single
     * shelf.
     */
    suspend fun getTopicShelfBySlug(slug: String): TopicShelfNetwork {
        try {
            return api.getTopicShelfBySlug(
                slug = slug,
                userId = userRepository.userId,
                maxShelves = 9
            )
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
    }
}
