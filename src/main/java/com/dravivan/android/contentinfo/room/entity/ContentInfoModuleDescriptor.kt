/*
 * Holds one module's id, type, kind, item count, ordinal position and content and entity ids. A
 * private Attributes value, when present, overwrites every field except id and type once
 * setAttributes runs, so id and type must come from the constructor.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.interfaces.RoomModel

data class ContentInfoModuleDescriptor(
    var id: String,
    var type: String,
    var moduleType: ModuleType?,
    var itemCount: String?,
    var ordinalNumber: Int,
    var contentId: String,
    var entityId: String
) : RoomModel, AttributesInterface {

    enum class ModuleType {
        PAGE_HEADER,
        SIMPLE_PAGE_HEADER,
        COURSE_SESSION_TIMELINE,
        RELATED_TECHNIQUES,
        RELATED_CONTENT_TILES,
        DOWNLOAD_CONTENT,
        AUTHOR_SELECT_GENDER,
        LEVELED_SESSION_TIMELINE,
        SELECT_NARRATOR
    }

    /**
     * Starts null; while it stays null, setAttributes changes nothing and the constructor values
     * remain.
     */
    private var attributes: Attributes? = null

    // Copies the parsed attributes, if any, onto this descriptor's fields.
    override fun setAttributes() {
        attributes?.let {
            moduleType = it.moduleType
            itemCount = it.itemCount
            ordinalNumber = it.ordinalNumber
            contentId = it.contentId
            entityId = it.entityId
        }
    }

    /**
     * All fields here are non-null, so after the copy moduleType and itemCount hold values even
     * though the outer fields allow null.
     */
    data class Attributes(
        val moduleType: ModuleType,
        val itemCount: String,
        val ordinalNumber: Int,
        val contentId: String,
        val entityId: String
    )
}
