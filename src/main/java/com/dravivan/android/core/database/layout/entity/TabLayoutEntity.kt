/*
 * Data class RoomModel with the same fields as LayoutEntity minus parentUrl, so it compares by
 * value and has copy; either tab icon id may be null.
 */
package com.dravivan.android.core.database.layout.entity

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
