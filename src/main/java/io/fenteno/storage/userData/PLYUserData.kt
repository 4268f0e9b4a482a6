/*
 * Holds stored user data as one serializable record: a list of user attributes plus string-keyed
 * maps of offerings, screens, placements, abTests and campaigns.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each as optional when decoding,
 * and each new instance gets its own empty collections; LinkedHashMap keeps insertion order.
 */
@Serializable
internal data class PLYUserData(
    val userAttributes: MutableList<PLYUserAttribute> = arrayListOf(),
    val offerings : MutableMap<String, PLYDynamicOffering> = LinkedHashMap(),
    val screens : MutableMap<String, PLYScreenEntity> = LinkedHashMap(),
    val placements : MutableMap<String, PLYPlacementEntity> = LinkedHashMap(),
    val abTests : MutableMap<String, PLYABTestEntity> = LinkedHashMap(),
    val campaigns : MutableMap<String, PLYCampaignEntity> = LinkedHashMap()
)
