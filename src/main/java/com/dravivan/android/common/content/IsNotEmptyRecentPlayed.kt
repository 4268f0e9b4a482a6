/*
 * Predicate that reports whether a list of RecentPlayedDb entries holds at least one element.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.entity.RecentPlayedDb

object IsNotEmptyRecentPlayed : (List<RecentPlayedDb>) -> Boolean {
    override fun invoke(list: List<RecentPlayedDb>) = list.isNotEmpty()
}
