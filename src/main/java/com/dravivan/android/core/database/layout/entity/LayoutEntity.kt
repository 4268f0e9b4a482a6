/*
 * RoomModel for one layout, holding its title, optional URL and parentUrl, theme, analytics and
 * marketing ids, optional tab icon ids and slug. It is not a data class, so instances compare by
 * reference.
 */
package com.dravivan.android.core.database.layout.entity

import com.dravivan.android.core.interfaces.RoomModel

class LayoutEntity(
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
