/*
 * Holds a download module row: its content id, session count, total size, title and subtitle. An
 * optional Attributes object can be copied over those fields.
 */
package com.dravivan.android.contentinfo.download.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity
import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface

data class ContentInfoDownloadModuleDb(var id: String, var type: String, var contentId: String, var sessionCount: Int, var totalSizeInBytes: Int, var title: String, var subtitle: String) : AttributesInterface, InterfaceEntity {
    private var attributes: Attributes? = null

    data class Attributes(val contentId: String, val sessionCount: Int, val totalSizeInBytes: Int, val title: String, val subtitle: String)

    /**
     * When attributes is null, every field keeps its value. When it is set, the five content
     * fields are overwritten, while id and type are never changed.
     */
    override fun setAttributes() {
        attributes?.let {
            contentId = it.contentId
            sessionCount = it.sessionCount
            totalSizeInBytes = it.totalSizeInBytes
            title = it.title
            subtitle = it.subtitle
        }
    }

}
