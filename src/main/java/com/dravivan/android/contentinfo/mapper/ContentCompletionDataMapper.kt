/*
 * Wraps the stored session quote in the domain completion data; no other field of the stored row
 * is read.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.playback.ContentCompletionData
import com.dravivan.android.contentinfo.room.entity.ContentCompletionDataDb

class ContentCompletionDataMapper {
    fun toDomainObject(contentCompletionDataDb: ContentCompletionDataDb) =
        ContentCompletionData(contentCompletionDataDb.sessionQuote)
}
