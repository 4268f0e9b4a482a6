/*
 * Immutable id/type pair whose typeId is built as type.id, so TypeId("1", "a") gives "a.1", and a
 * null part prints as "null".
 */
package com.dravivan.android.core.common.database

data class TypeId(
    val id: String?,
    val type: String?
) {
    val typeId = "$type.$id"
}
