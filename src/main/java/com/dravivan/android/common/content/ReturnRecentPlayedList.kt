/*
 * Mapping function that ignores its Boolean input and returns the list given at construction,
 * whether the input is true or false.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.entity.RecentPlayedDb

class ReturnRecentPlayedList(private val recentPlayedDbList: List<RecentPlayedDb>) : (Boolean) -> List<RecentPlayedDb> {
    override fun invoke(result: Boolean): List<RecentPlayedDb> = recentPlayedDbList
}
