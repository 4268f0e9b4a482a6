/*
 * Holds one layout record as an immutable RoomModel value, with data class equality, hashing and
 * copy over all eleven fields.
 */
package com.dravivan.android.common.layoutservice.room.entity

import com.dravivan.android.core.interfaces.RoomModel

data class LayoutEntity(
    val _id: String,
    val layoutType: String,
    val title: String,
    val url: String?,
    val parentUrl: String?,
    val theme: String?,
    val analyticsId: String,
    val marketingId: String,
    val tabIconID: Int?,
    val selectedTabIconID: Int?,
    val slug: String
) : RoomModel
