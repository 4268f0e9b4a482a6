/*
 * Wraps a list of GuidedProgramContentGroup values and, through the InterfaceDomain conversion
 * toDatabaseObject, stores the whole list as one JSON string inside a ContentListEntity.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.dravivan.android.contentinfo.room.entity.ContentListEntity

data class GuidedProgramContentListModule(
    var contentList: List<GuidedProgramContentGroup>
) : InterfaceDomain {

    override fun toDatabaseObject(): ContentListEntity {

        // Uses the default Json configuration, so an empty list is encoded as [].
        val contentListString = Json.encodeToString(ListSerializer(GuidedProgramContentGroup.serializer()), contentList)
        return ContentListEntity(contentListString)
    }
}
