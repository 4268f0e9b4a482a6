/*
 * Singleton mapping step that pulls the activity id out of an ordered activity row.
 */
package com.dravivan.android.edhs

import com.dravivan.android.common.content.database.entity.OrderedActivityDb

object ActivityIdGetter : (OrderedActivityDb) -> (Int) {
    override fun invoke(activity: OrderedActivityDb): Int {
        return activity.activityId
    }
}
