/*
 * Mutable entity linking an activity group and content to a list of levels, with all four fields
 * reassignable.
 */
package com.dravivan.android.contentinfo.narrator.entity

import com.dravivan.android.contentinfo.models.Level
import com.dravivan.android.core.common.content.primavista.InterfaceEntity

class LeveledSessionTimelineDb (
        var id: String,
        var activityGroupId: String,
        var contentId: String,
        var levels: List<Level>
): InterfaceEntity
