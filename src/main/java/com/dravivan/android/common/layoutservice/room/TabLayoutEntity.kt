/*
 * Holds a tab layout record as a RoomModel data class, with LayoutEntity's fields except
 * parentUrl.
 */
package com.dravivan.android.common.layoutservice.room

import com.dravivan.android.common.database.RoomModel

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
