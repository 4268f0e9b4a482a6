/*
 * Immutable RoomModel that describes one request endpoint, with its type, method, URL, optional
 * supported version and tags, tied to a content id.
 */
package com.dravivan.android.core.database.contentinfo.entity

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
