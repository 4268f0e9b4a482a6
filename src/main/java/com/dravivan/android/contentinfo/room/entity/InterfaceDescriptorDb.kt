/*
 * Stored description of one request endpoint for a content item: interface type, HTTP method, URL,
 * optional supported version and tags.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.interfaces.RoomModel

data class InterfaceDescriptorDb(
    val id: String,
    val interfaceType: String,
    val requestMethod: String,
    val url: String,
    val supportedVersion: String?,
    val tags: List<String>,
    val contentId: String
) : RoomModel
