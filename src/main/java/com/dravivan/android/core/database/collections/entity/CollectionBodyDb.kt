/*
 * Plain value type for a collection's body, with equality and copy covering all six fields.
 */
package com.dravivan.android.core.database.collections.entity

data class CollectionBodyDb (
    val id: String,
    val type: String,
    val slug: String,
    val contentId: Int,
    val collectionTitle: String,
    val i18NSrcTitle: String,
)
