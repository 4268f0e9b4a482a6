/*
 * Groups a content id and a nullable slug with their list of interface descriptors.
 */
package com.dravivan.android.contentinfo.sessiontimeline.singlelevel.room.entity

import com.dravivan.android.contentinfo.room.entity.InterfaceDescriptorDb

data class SingleLevelSessionTimelineDb(
    val contentId: Int,
    val slug: String?,
    val interfaces: List<InterfaceDescriptorDb>
)
