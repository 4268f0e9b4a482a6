/*
 * Gson wrapper for the response body, which holds the entries under the key recent.
 */
package com.dravivan.android.profilehost.profilemodular.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry

import com.google.gson.annotations.SerializedName

data class ActivityHistoryListNetwork(
    @SerializedName("recent") val recent: List<ActivityHistoryEntryNetwork>
) : DomainMapper<List<ActivityHistoryEntry>> {
    override fun toDomainObject(): List<ActivityHistoryEntry> {
        // Maps each entry in order; an empty list yields an empty domain list.
        return recent.map { it.toDomainObject() }
    }
}
