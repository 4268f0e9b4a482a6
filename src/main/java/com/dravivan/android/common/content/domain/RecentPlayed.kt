/*
 * Records one play of content by a user and maps it, with its optional metadata, to a database
 * entity or a network object. Metadata carries the same four nullable fields in both targets. Each
 * top-level mapper calls the nested Metadata mapper only when metadata is present.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.common.content.database.entity.RecentPlayedDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.core.common.base.mapper.NetworkMapper
import com.dravivan.android.core.common.content.network.RecentPlayedNetwork
import java.util.Locale

data class RecentPlayed(
    val userId: String,
    val contentId: String?,
    val contentType: String?,
    val createdAt: String,
    val mode: String?,
    val metadata: Metadata?
) : DatabaseMapper<RecentPlayedDb>,
    NetworkMapper<RecentPlayedNetwork> {

    override fun toDatabaseObject(): RecentPlayedDb {
        // The database id is left to its default value
        return RecentPlayedDb(
            userId = userId,
            contentId = contentId,
            contentType = contentType,
            createdAt = createdAt,
            mode = mode,
            metadata = metadata?.toDatabaseObject()
        )
    }

    override fun toNetworkObject(): RecentPlayedNetwork {
        // The network object omits userId. contentType is upper-cased with the root locale, so
        // "video" becomes "VIDEO" whatever the device language.
        return RecentPlayedNetwork(
            contentId,
            contentType?.uppercase(Locale.ROOT),
            createdAt,
            mode,
            metadata?.toNetworkObject()
        )
    }

    /**
     * Optional identifiers of what was played and its length in minutes, mapped field for field,
     * in the same order, to both targets.
     */
    data class Metadata(
        val activityGroupId: Int?,
        val activityId: Int?,
        val activityVariationId: Int?,
        val durationMinutes: Int?
    ) : DatabaseMapper<RecentPlayedDb.MetadataDb>, NetworkMapper<RecentPlayedNetwork.MetadataNetwork> {

        override fun toDatabaseObject(): RecentPlayedDb.MetadataDb {
            return RecentPlayedDb.MetadataDb(
                activityGroupId,
                activityId,
                activityVariationId,
                durationMinutes
            )
        }

        override fun toNetworkObject(): RecentPlayedNetwork.MetadataNetwork {
            return RecentPlayedNetwork.MetadataNetwork(
                activityGroupId,
                activityId,
                activityVariationId,
                durationMinutes
            )
        }
    }
}
