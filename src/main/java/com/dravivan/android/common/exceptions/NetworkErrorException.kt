/*
 * Server error with a literal title; a null detail falls back to the default resource.
 */
package com.dravivan.android.common.exceptions

class NetworkErrorException(val status: Int, val title: String, val detail: String?) : HeadspaceException() {
    init {
        innerTitle = title
        innerDetail = detail
    }
}
