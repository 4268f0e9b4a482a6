/*
 * Converts an internal data processing purpose into its matching public single-purpose object; no
 * branch yields AllNonEssentials.
 */
package io.fenteno.ext

import io.fenteno.models.privacy.DataProcessingPurpose

/**
 * With no else branch, any new DataProcessingPurpose subtype needs its own branch here for this
 * expression to compile.
 */
internal fun DataProcessingPurpose.toPLYDataProcessingPurpose() = when (this) {
    is DataProcessingPurpose.Analytics -> PLYDataProcessingPurpose.Analytics
    is DataProcessingPurpose.IdentifiedAnalytics -> PLYDataProcessingPurpose.IdentifiedAnalytics
    is DataProcessingPurpose.Campaigns -> PLYDataProcessingPurpose.Campaigns
    is DataProcessingPurpose.Personalization -> PLYDataProcessingPurpose.Personalization
    is DataProcessingPurpose.ThirdPartyIntegrations -> PLYDataProcessingPurpose.ThirdPartyIntegrations
}
