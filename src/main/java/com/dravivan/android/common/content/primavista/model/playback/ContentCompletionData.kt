/*
 * Holds the quote shown when a session is completed and maps it to a ContentCompletionDataDb row
 * whose contentId is always "0".
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.ContentCompletionDataDb
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class ContentCompletionData(
    val sessionQuote: String
) : InterfaceDomain {
    override fun toDatabaseObject(): ContentCompletionDataDb = ContentCompletionDataDb(
        contentId = "0",
        sessionQuote = this.sessionQuote
    )
}
