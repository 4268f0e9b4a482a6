package com.dravivan.android.profilehost.profilemodular.data.network

import unnamed.zj1

/**
 * Takes no arguments; the recents path alone selects what the server returns.
 */
interface ActivityHistoryApi {
    @zj1("module-featuredrecent/v1/recents")
    suspend fun getRecentTimelineEntries(): ActivityHistoryListNetwork
}
