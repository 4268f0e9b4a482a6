/*
 * Denies every privacy query: no data processing purposes are granted, any attribute reads as
 * disabled, and each disallow check returns true.
 */
package io.fenteno.internal.contracts

import io.fenteno.models.privacy.BuiltInAttribute
import io.fenteno.models.privacy.DataProcessingPurpose

/**
 * [PrivacyGates] implementation where every query is fail-closed (blocks
 * everything).
 */
internal object FailClosedPrivacyGates : PrivacyGates {
    /**
     * StorageDependenciesPort.NoOp hands out this object, so privacy stays closed until real
     * storage is wired.
     */
    override val dataProcessingPurposes: Set<DataProcessingPurpose> = emptySet()
    override fun isAttributedDisabled(attribute: BuiltInAttribute): Boolean = true
    override fun disallowIdentification(): Boolean = true
    override fun disallowUserAttributes(): Boolean = true
    override fun disallowCampaigns(): Boolean = true
    override fun disallowPlacements(): Boolean = true
    override fun disallowScreens(): Boolean = true
}
