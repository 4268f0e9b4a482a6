/*
 * Holds one guided-program item as a content tile plus state flags (weekly reflection, available,
 * completed, current, up next) that a UI can read to place and mark it.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.content.primavista.InterfaceEntity
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the codec; because every property has a default, keys missing
 * from the input decode to null or false.
 */
@Serializable
data class ProgramContent(
    val contentTile: ContentTile? = null,
    val isWeeklyReflection: Boolean = false,
    val available: Boolean = false,
    val completed: Boolean = false,
    val current: Boolean = false,
    val upNext: Boolean = false
) : InterfaceDomain {
    override fun toDatabaseObject(): InterfaceEntity {
        TODO("Not yet implemented")
    }
}
