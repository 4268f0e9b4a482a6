package com.dravivan.android.core.common.exceptions

/**
 * - status: Http status code
 * - title: Error message
 * - detail: Error message details when they exist
 * - data: Error data when they exists
 */
class NetworkErrorException(
    val status: Int,
    val title: String,
    val detail: String?,
    val data: Map<String, String>? = null
) : HeadspaceException() {
    /**
     * title is always non-null, so getTitle never falls back to the resource. A null detail falls
     * back to the generic error resource. status and data do not affect the hash.
     */
    init {
        innerTitle = title
        innerDetail = detail
    }
}
