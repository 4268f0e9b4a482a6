/*
 * Relationship record with an optional id and type, plus a separate optional typeId string that
 * convertToList does not read.
 */
package com.dravivan.android.core.common.database

data class RelationshipTypeId(
    var id: String? = null,
    var type: String? = null,
    val typeId: String? = null
)
