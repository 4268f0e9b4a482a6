/*
 * Posts a user's action in a guided program to the API and converts any failure into the error
 * produced by ErrorManager.
 */
package com.dravivan.android.guidedprogram.data

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.NoContentResponseHandler

class GuidedProgramRemoteDataSource(
    private val guidedProgramApi: GuidedProgramApi,
    private val errorManager: ErrorManager,
    private val noContentResponseHandler: NoContentResponseHandler
) {
    suspend fun postUserAction(
        programId: String?,
        type: GuidedProgramUserActionType?,
        position: Int?,
        contentId: String?
    ) {
        try {
            val response = guidedProgramApi.postUserAction(programId, PostUserActionRequest(type, position, contentId))
            // The handler checks the response inside the try, so anything it throws goes through
            // the same conversion as a network failure.
            noContentResponseHandler.invoke(response)
        } catch (e: Throwable) {
            // Every Throwable is replaced by what parseThrowable returns, and that is rethrown, so
            // callers see only the converted error.
            throw errorManager.parseThrowable(e)
        }
    }
}
