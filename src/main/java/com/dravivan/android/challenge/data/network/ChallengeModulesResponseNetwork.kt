/*
 * Wraps one challenge overview reply that carries a data object, an error string, or both, for the
 * domain layer.
 */
package com.dravivan.android.challenge.data.network

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName
import com.dravivan.android.challenge.data.ChallengeModulesResponse

data class ChallengeModulesResponseNetwork(
    @field:SerializedName("data") private val data: ChallengeOverviewModulesObjectNetwork? = null,
    @field:SerializedName("error") private val error: String? = null
) : DomainMapper<ChallengeModulesResponse> {
    /**
     * A missing data object stays null rather than being mapped, and error passes through
     * unchanged.
     */
    override fun toDomainObject(): ChallengeModulesResponse {
        return ChallengeModulesResponse(
            data?.toDomainObject(),
            error
        )
    }
}
