/*
 * Calls CommunityApi and turns each failure into the error that ErrorManager.parseThrowable
 * returns, then throws it. A failure is either an exception from the call or, for the image
 * download, an unsuccessful status.
 */
package com.dravivan.android.common.share

import com.dravivan.android.core.common.error.ErrorManager
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

class CommunityRemoteDataSource(
    private val api: CommunityApi,
    private val errorManager: ErrorManager
) {
    suspend fun getDependantGroup(userId: String): DependantGroup =
        try {
            api.getDependantGroup(userId)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }

    suspend fun saveUserShareAction(shareType: String, userId: String, activityId: String?): UserShareActionNetwork =
        try {
            api.saveUserShareAction(shareType, userId, activityId)
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }

    suspend fun downloadShareableImage(imageId: String): Response<ResponseBody> =
        try {
            // Retrofit returns a non-2xx Response without throwing, so an HttpException is raised
            // here to send it through the same error mapping as a network failure.
            api.downloadShareableImage(imageId).also { if (!it.isSuccessful) throw HttpException(it) }
        } catch (throwable: Throwable) {
            throw errorManager.parseThrowable(throwable)
        }
}
