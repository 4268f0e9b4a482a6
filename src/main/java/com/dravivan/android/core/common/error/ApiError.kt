/*
 * Models a JSON error response body that Gson fills in: a list of errors, each with optional meta
 * and data.
 */
package com.dravivan.android.core.common.error

class ApiError {
    var errors: List<Error>? = null

    class Error(
        var title: String,
        var status: Int,
        var detail: String?,
        var meta: Meta?,
        val data: Map<String, String>?
    )

    class Meta(
        var errorCode: Int,
        val title: String,
        val message: String
    )
}
