/*
 * Turns a stored EdhsDb into the domain Edhs, converting its content tile through the injected
 * ContentTileDomainMapper.
 */
package com.dravivan.android.mode.modules.edhs.data.mapper

import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.mode.modules.edhs.data.Edhs
import com.dravivan.android.mode.modules.edhs.data.db.EdhsDb

class EdhsMapper(private val contentTileDomainMapper: ContentTileDomainMapper) {
    fun toDomainObject(edhsDb: EdhsDb): Edhs {
        return Edhs(
            id = edhsDb.id,
            moduleType = edhsDb.moduleType,
            subtitle = edhsDb.subtitle,
            title = edhsDb.title,
            content = listOf(contentTileDomainMapper.toDomainObject(edhsDb.content)),
        )
    }
}
