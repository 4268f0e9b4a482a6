/*
 * Returns the first UserActivityGroup among a response's data entries, and throws
 * NoSuchElementException when data is null or holds none.
 */
package com.dravivan.android.common.content

import com.dravivan.android.contentinfo.room.entity.UserActivityGroup
import com.dravivan.android.core.common.networking.models.ApiResponse

import java.util.NoSuchElementException

object FindUserActivityGroup : (ApiResponse) -> UserActivityGroup {

    /**
     * Entries of other types are skipped, so mixed data still yields the earliest group.
     */
    override fun invoke(apiResponse: ApiResponse): UserActivityGroup =
            apiResponse.data?.filterIsInstance<UserActivityGroup>()?.firstOrNull()
                    ?: throw NoSuchElementException("Could not find a UserActivityGroup in the ApiResponse.data field")
}
