/*
 * Wraps a list of single-level timeline records as one InterfaceEntity value.
 */
package com.dravivan.android.contentinfo.sessiontimeline.singlelevel.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

data class SingleLevelSessionTimelineListDb(
    val list: List<SingleLevelSessionTimelineDb>
) : InterfaceEntity
