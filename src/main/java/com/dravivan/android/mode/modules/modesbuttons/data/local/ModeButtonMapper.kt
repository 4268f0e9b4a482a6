/*
 * Converts mode buttons between the domain form and the stored row, copying the fields in the same
 * order.
 */
package com.dravivan.android.mode.modules.modesbuttons.data.local

import com.dravivan.android.mode.modules.modesbuttons.data.local.models.ModeButtonDb
import com.dravivan.android.mode.modules.modesbuttons.ui.models.ModeButtonData

class ModeButtonMapper {
    fun toDatabaseObject(from: ModeButtonData) =
        ModeButtonDb(from.id, from.modeName, from.modeId, from.slug, from.url, from.theme)

    /**
     * Null stored id, name, modeId and slug become empty strings, while url and theme stay
     * nullable.
     */
    fun toDomainObject(from: ModeButtonDb) = ModeButtonData(
        from.id.orEmpty(), from.modeName.orEmpty(), from.modeId.orEmpty(), from.slug.orEmpty(), from.url, from.theme
    )
}
