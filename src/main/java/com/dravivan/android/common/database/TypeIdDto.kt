/*
 * Holds a nullable RelationshipTypeId list in data, plus private nested links.
 */
package com.dravivan.android.common.database

class TypeIdDto {
    var data: List<RelationshipTypeId>? = null
    private var links: Links? = null
    inner class Links {
        private var related: String? = null
    }
}
