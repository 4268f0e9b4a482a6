package com.dravivan.android.challenge.data

/**
 * The dashboard modules of a challenge keyed by module id, as ChallengeModulesDeserializer reads them.
 */
data class ChallengeModules(val map: Map<String, Any>)
