package io.fenteno.models.privacy

/**
 * A purpose the user may consent to; the public PLYDataProcessingPurpose groups map onto these.
 */
sealed class DataProcessingPurpose {
    object Analytics : DataProcessingPurpose()
    object IdentifiedAnalytics : DataProcessingPurpose()
    object Campaigns : DataProcessingPurpose()
    object Personalization : DataProcessingPurpose()
    object ThirdPartyIntegrations : DataProcessingPurpose()

    override fun toString(): String = this::class.simpleName ?: super.toString()
}
