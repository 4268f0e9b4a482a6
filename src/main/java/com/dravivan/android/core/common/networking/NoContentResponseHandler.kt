package com.dravivan.android.core.common.networking

import retrofit2.HttpException
import unnamed.pb6

/**
 * Handles responses that come without a body. Any HTTP code >= 400 is thrown as an
 * [HttpException].
 */
class NoContentResponseHandler : Function1<pb6<Unit>, Unit> {
    override fun invoke(apiResponse: pb6<Unit>) {
        // Codes below 400 return normally, and the body is never read.
        if (apiResponse.a.C >= 400) {
            throw HttpException(apiResponse)
        }
    }
}
