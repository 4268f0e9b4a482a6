package com.dravivan.android.challenge.data.network

import com.dravivan.android.challenge.data.network.ChallengeModuleNetwork.ChallengeCtaNetwork
import com.dravivan.android.challenge.data.network.ChallengeModuleNetwork.ChallengeFailedNetwork
import com.dravivan.android.challenge.data.network.ChallengeModuleNetwork.ChallengeHighLightNetwork
import com.dravivan.android.challenge.data.network.ChallengeModuleNetwork.ChallengeInviteNetwork
import com.dravivan.android.challenge.data.network.ChallengeModuleNetwork.ChallengeProgressNetwork
import com.dravivan.android.challenge.data.network.ChallengeModuleNetwork.ChallengeSuccessNetwork
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName
import com.dravivan.android.challenge.data.ChallengeModules
import com.dravivan.android.challenge.data.ChallengeOverview

data class ChallengeOverviewModulesObjectNetwork(
    @field:SerializedName("hsChallengeId") private val hsChallengeId: String,
    @field:SerializedName("modules") private val modules: ChallengeModules,
    @field:SerializedName("name") private val name: String,
    @field:SerializedName("order") val order: List<String>,
    @field:SerializedName("slug") private val slug: String,
) : DomainMapper<ChallengeOverview> {
    override fun toDomainObject(): ChallengeOverview {
        // Modules are sorted by the position of their key in the order list
        val orderComparator = Comparator<String> { s1, s2 -> order.indexOf(s1).compareTo(order.indexOf(s2)) }.thenBy { it }
        val sortMap = modules.map.toSortedMap(orderComparator)
        val modulesList = sortMap.values.toList()
            .filterIsInstance<ChallengeModuleNetwork>()
            .map {
                // The when is exhaustive over the sealed class, so a new subclass fails to compile
                // here until it gets a branch.
                when (it) {
                    is ChallengeProgressNetwork -> it.toDomainObject()
                    is ChallengeSuccessNetwork -> it.toDomainObject()
                    is ChallengeFailedNetwork -> it.toDomainObject()
                    is ChallengeCtaNetwork -> it.toDomainObject()
                    is ChallengeHighLightNetwork -> it.toDomainObject()
                    is ChallengeInviteNetwork -> it.toDomainObject()
                }
            }

        return ChallengeOverview(
            hsChallengeId,
            modulesList,
            name,
            order,
            slug
        )
    }
}
