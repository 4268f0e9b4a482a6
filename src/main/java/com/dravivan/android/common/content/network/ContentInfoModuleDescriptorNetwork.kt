/*
 * Holds one module descriptor as the content service sends it and turns it into the stored entity.
 * The module type is parsed by enum name, and the numeric ids and count become strings.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.contentinfo.room.entity.ContentInfoModuleDescriptor
import com.dravivan.android.core.common.base.mapper.DomainMapper

data class ContentInfoModuleDescriptorNetwork(
    val id: String,
    val moduleType: String,
    val ordinalNumber: Int,
    val contentId: Int,
    val entityId: String,
    val itemCount: Int?
) : DomainMapper<ContentInfoModuleDescriptor> {

    override fun toDomainObject(): ContentInfoModuleDescriptor {
        // valueOf throws IllegalArgumentException unless moduleType exactly matches a constant
        // name. A null itemCount becomes the text "null".
        return ContentInfoModuleDescriptor(
            id = this.id,
            type = "contentInfoModuleDescriptor",
            moduleType = ContentInfoModuleDescriptor.ModuleType.valueOf(this.moduleType),
            itemCount = this.itemCount.toString(),
            ordinalNumber = this.ordinalNumber,
            contentId = this.contentId.toString(),
            entityId = this.entityId
        )
    }
}
