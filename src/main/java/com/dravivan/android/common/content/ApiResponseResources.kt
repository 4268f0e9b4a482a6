package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.entity.RecentPlayedDb
import com.dravivan.android.common.content.domain.RecentlyPlayed
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The resources of one type in a deserialized JSON:API response, in their order.
 */
inline fun <reified T> findAll(): Function<List<*>, List<T>> = Function { response -> response.filterIsInstance<T>() }

/**
 * The first resource of one type; a response without one fails with NoSuchElementException.
 */
inline fun <reified T> findFirst(): Function<List<*>, T> = Function { response -> response.filterIsInstance<T>().first() }

inline fun <reified T> Single<List<Any>>.findFirst(): Single<T> = map(com.dravivan.android.common.content.findFirst<T>())

/**
 * The id under which the paging keys of one interface of one content are stored.
 */
fun queryIdOf(interfaceType: String, contentId: String) = "$interfaceType:$contentId"

/**
 * The recently played rows to sync, with the list they are sent as; the rows are deleted locally
 * once the server took them.
 */
class RecentlyPlayedSyncRequest(rows: Pair<List<RecentPlayedDb>, RecentlyPlayed>) {
    val recentPlayedDbList = rows.first
    val recentlyPlayed = rows.second
}
