package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

/**
 * A stored guided-program content list: the list of content groups as one JSON string.
 */
data class ContentListEntity(
    val contentList: String
) : InterfaceEntity
