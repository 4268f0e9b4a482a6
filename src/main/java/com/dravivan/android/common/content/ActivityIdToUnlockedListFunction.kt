/*
 * Runs the repository's unlocked-item setup for a given activity id on a captured user-activity
 * list, then hands back that same list.
 */
package com.dravivan.android.common.content

import com.dravivan.android.contentinfo.room.entity.UserActivity

class ActivityIdToUnlockedListFunction(
    private val repository: ContentRepository,
    private val listUserActivity: List<UserActivity>
) : Function1<Int, List<UserActivity>> {
    override fun invoke(activityId: Int): List<UserActivity> {
        repository.setupUnlockedItem(listUserActivity, activityId)
        // The list returned is the one passed to the constructor, not a copy.
        return listUserActivity
    }
}
