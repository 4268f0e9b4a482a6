/*
 * Predicate that returns true when at least one UserActivityTracking entry is present; an empty
 * list gives false.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.entity.UserActivityTracking

object IsNotEmptyUserActivities : (List<UserActivityTracking>) -> Boolean {
    override fun invoke(activities: List<UserActivityTracking>): Boolean = activities.isNotEmpty()
}
