/*
 * Wrapper holding an optional list of RelationshipTypeId records in data, the same type that
 * convertToList accepts.
 */
package com.dravivan.android.core.common.database

class TypeIdDto {
    var data: List<RelationshipTypeId>? = null

    private val links: Links? = null

    inner class Links {
        private val related: String? = null
    }
}
