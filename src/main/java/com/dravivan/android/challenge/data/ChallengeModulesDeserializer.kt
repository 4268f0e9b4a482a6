/*
 * Turns a JSON object keyed by module id into a ChallengeModules map. It walks every
 * ChallengeModuleType, picks the network model type for that id, and passes the matching JSON
 * entry to Gson's context to build it. Only non-null results are kept, so the map holds entries
 * just for modules that produced a value.
 */
package com.dravivan.android.challenge.data

import com.dravivan.android.challenge.dashboard.ChallengeModuleType
import com.dravivan.android.challenge.data.network.ChallengeModuleNetwork
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.HashMap

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ChallengeModulesDeserializer : JsonDeserializer<ChallengeModules> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ChallengeModules {
        val modules = HashMap<String, Any>()
        // Null or non-object input gives ChallengeModules with an empty map instead of throwing.
        if (json == null || json !is JsonObject) {
            return ChallengeModules(modules)
        }

        // Only ids defined in ChallengeModuleType are read, so JSON keys with any other id are
        // ignored.
        ChallengeModuleType.values().forEach { challengeModuleType ->

            val moduleJson = context?.let {
                // Gives null when the context is null or the object has no key for this id.
                json.asJsonObject.get(challengeModuleType.id)
            }

            // Each module id maps to its own network model; unknown ids fall back to Any
            val moduleType = when (challengeModuleType.id) {
                ChallengeModuleType.CHALLENGE_PROGRESS.id ->
                    object : TypeToken<ChallengeModuleNetwork.ChallengeProgressNetwork>() {}.type
                ChallengeModuleType.CHALLENGE_SUCCESS.id ->
                    object : TypeToken<ChallengeModuleNetwork.ChallengeSuccessNetwork>() {}.type
                ChallengeModuleType.CHALLENGE_FAILED.id ->
                    object : TypeToken<ChallengeModuleNetwork.ChallengeFailedNetwork>() {}.type
                ChallengeModuleType.CHALLENGE_MEDITATION_CTA.id ->
                    object : TypeToken<ChallengeModuleNetwork.ChallengeCtaNetwork>() {}.type
                ChallengeModuleType.CHALLENGE_INVITE.id ->
                    object : TypeToken<ChallengeModuleNetwork.ChallengeInviteNetwork>() {}.type
                ChallengeModuleType.CHALLENGE_STATS.id ->
                    object : TypeToken<ChallengeModuleNetwork.ChallengeHighLightNetwork>() {}.type
                else ->
                    object : TypeToken<Any>() {}.type
            }

            // A null context leaves module null, so nothing is stored for this id.
            val module = context?.deserialize<Any>(moduleJson, moduleType)
            if (module != null) {
                modules[challengeModuleType.id] = module
            }
        }
        return ChallengeModules(modules)
    }
}
