/*
 * Non-null collection header that CollectionModuleDb stores alongside its tiles.
 */
package com.dravivan.android.mode.modules.collections.data.room.models

data class CollectionBodyDb(
    val id: String,
    val type: String,
    val slug: String,
    val contentId: Int,
    val collectionTitle: String,
    val i18NSrcTitle: String
)
