package com.dravivan.android.common.search.models

/**
 * The search service's answer to one query: the matching content in rank order and, for a query
 * that is a watchword (a health term the results must carry a disclaimer for), the watchword's
 * type. Only these fields are read; the older search model of the foundation layer has the same
 * names.
 */
data class SearchResponse(
    val query: String? = null,
    val results: List<Result>? = null,
    val watchwordType: String? = null,
) {
    /** One match; its content id names the content tile to show. */
    data class Result(val contentId: String)
}
