/*
 * Ties an engagement body string to a content id and an interface descriptor; id defaults to null,
 * so callers may omit it.
 */
package com.dravivan.android.core.database.content.entity

import com.dravivan.android.core.database.contentinfo.entity.InterfaceDescriptorDb
import com.dravivan.android.core.interfaces.RoomModel

data class ContentEngagementDb(
    val id: Int? = null,
    val contentId: String,
    val body: String,
    val interfaceDescriptor: InterfaceDescriptorDb
) : RoomModel
