/*
 * Holds one tab layout record as an immutable RoomModel value, with the same fields as
 * LayoutEntity except parentUrl.
 */
package com.dravivan.android.common.layoutservice.room.entity

import com.dravivan.android.core.interfaces.RoomModel

data class TabLayoutEntity(
    val _id: String,
    val layoutType: String,
    val title: String,
    val url: String?,
    val theme: String?,
    val analyticsId: String,
    val marketingId: String,
    val tabIconID: Int?,
    val selectedTabIconID: Int?,
    val slug: String
) : RoomModel
