/*
 * Fetches layouts and tab menus through layoutApi. The by-URL fetches turn any failure into the
 * error that errorManager.parseThrowable produces. The two tab menu fetches log the user id first
 * and pass useFallback to the API as shouldReturnNewUser.
 */
package com.dravivan.android.common.layoutservice

import com.dravivan.android.common.layoutservice.response.LayoutResponse
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import io.reactivex.rxjava3.core.Single

@Suppress("TooGenericExceptionCaught")
class LayoutRemoteDataSourceImpl(
    private val layoutApi: LayoutApi,
    private val errorManager: ErrorManager,
    private val userRepository: UserRepository,
    private val logger: Logger,
) : LayoutRemoteDataSource {

    /**
     * Exceptions from the API call reach the caller unchanged, without going through errorManager.
     */
    override suspend fun coGetTabMenuV2(
        userId: String,
        useFallback: Boolean
    ): LayoutResponse {
        logTabMenuFetching(userId)
        return layoutApi.coGetTabMenuV2(
            userId = userId,
            platform = platform,
            shouldReturnNewUser = useFallback
        )
    }

    /**
     * onErrorResumeNext keeps the failure inside the Single but swaps it for the parsed error.
     */
    override fun getLayout(userId: String, url: String): Single<LayoutResponse> {
        return layoutApi
            .getLayout(url = url, userId = userId)
            .onErrorResumeNext { Single.error(errorManager.parseThrowable(it)) }
    }

    override suspend fun getLayoutSuspend(url: String): LayoutResponse {
        return try {
            // The user id is read from userRepository at call time, and because this read sits
            // inside the try, a failure here is parsed too.
            val userId = userRepository.userId
            layoutApi.getLayoutSuspend(url = url, userId = userId)
        } catch (t: Throwable) {
            throw errorManager.parseThrowable(t)
        }
    }

    override suspend fun getThreeTabMenu(
        userId: String,
        useFallback: Boolean
    ): LayoutResponse {
        logTabMenuFetching(userId)
        return layoutApi.getThreeTabMenu(
            userId = userId,
            platform = platform,
            shouldReturnNewUser = useFallback
        )
    }

    private fun logTabMenuFetching(userId: String) {
        // An empty id gets its own message instead of a line with no id after userId.
        if (userId.isEmpty()) {
            logger.info("Requesting tab menu layout with empty userId")
        } else {
            logger.info("Requesting tab menu layout with userId $userId")
        }
    }
}
