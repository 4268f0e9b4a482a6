package com.dravivan.android.core.common.networking

import retrofit2.HttpException
import retrofit2.Response

/**
 * Handles responses that come without a body. Any HTTP code >= 400 is thrown as an
 * [HttpException].
 */
class NoContentResponseHandler : Function1<Response<Unit>, Unit> {
    override fun invoke(apiResponse: Response<Unit>) {
        // Codes below 400 return normally, and the body is never read.
        if (apiResponse.code() >= 400) {
            throw HttpException(apiResponse)
        }
    }
}
