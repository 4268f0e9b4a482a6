package io.fenteno.internal.contracts

import io.fenteno.models.privacy.BuiltInAttribute
import io.fenteno.models.privacy.DataProcessingPurpose

/**
 * What the user's data-processing consent allows: each disallow call is true when the matching
 * processing is not granted.
 */
interface PrivacyGates {
    val dataProcessingPurposes: Set<DataProcessingPurpose>
    fun isAttributedDisabled(attribute: BuiltInAttribute): Boolean
    fun disallowIdentification(): Boolean
    fun disallowUserAttributes(): Boolean
    fun disallowCampaigns(): Boolean
    fun disallowPlacements(): Boolean
    fun disallowScreens(): Boolean
}
