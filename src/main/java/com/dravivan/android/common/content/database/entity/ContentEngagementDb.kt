/*
 * Holds one engagement record: a content id, a text body and an interface descriptor, with an id
 * that defaults to null.
 */
package com.dravivan.android.common.content.database.entity

import com.dravivan.android.contentinfo.room.entity.InterfaceDescriptorDb
import com.dravivan.android.core.interfaces.RoomModel

data class ContentEngagementDb(
    val id: Int? = null,
    val contentId: String,
    val body: String,
    val interfaceDescriptor: InterfaceDescriptorDb
) : RoomModel
