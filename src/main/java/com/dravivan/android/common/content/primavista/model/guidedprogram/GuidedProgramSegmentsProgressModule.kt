/*
 * Holds a guided program's progress module: content id, optional accent color, theme and ordered
 * segments. toDatabaseObject maps it to a Room entity that receives only the id, the color and the
 * segments.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.dravivan.android.contentinfo.room.entity.GuidedProgramSegmentsProgressModuleEntity

data class GuidedProgramSegmentsProgressModule(
    val programContentId: Int = 0,
    val accentColor: String? = null,
    val theme: GuidedProgramTheme = GuidedProgramTheme(),
    val segments: List<GuidedProgramSegment> = emptyList()
): InterfaceDomain {

    // Segments are stored as a JSON string.
    override fun toDatabaseObject(): GuidedProgramSegmentsProgressModuleEntity {
        // Encodes the whole list as one JSON array string with the generated segment serializer;
        // an empty list is stored as `[]`, and reading it back needs the same ListSerializer.
        return GuidedProgramSegmentsProgressModuleEntity(
            programContentId = programContentId,
            accentColor = accentColor,
            segments = Json.encodeToString(ListSerializer(GuidedProgramSegment.serializer()), segments)
        )
    }
}
