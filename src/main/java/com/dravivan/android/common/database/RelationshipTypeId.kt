/*
 * Pairs nullable id and type with a read-only typeId; every field defaults to null.
 */
package com.dravivan.android.common.database

data class RelationshipTypeId(
    var id: String? = null,
    var type: String? = null,
    val typeId: String? = null
)
