package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.network.ContentTag
import com.google.gson.Gson

/**
 * Null or empty input yields null rather than an empty JSON object, so callers must handle null.
 */
class ContentTagsMapper(val gson: Gson) : (List<ContentTag>?) -> String? {

    // Groups tag labels by locale and serializes the result as JSON.
    override fun invoke(source: List<ContentTag>?): String? =
        source
                ?.takeIf { it.isNotEmpty() }
                ?.groupBy { it.locale }
                ?.mapValues { it.value.map { it.label } }
                ?.let { gson.toJson(it) }

}
