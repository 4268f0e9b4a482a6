/*
 * Parses a fixed challenge overview through Gson with ChallengeModulesDeserializer and checks how
 * the "order" array shapes the domain module list. overview() swaps only the order array into the
 * JSON, converts the response to its domain object and returns its data. The JSON also holds an
 * "unknown" module that no order entry names.
 */
package com.dravivan.android.challenge.data

import com.dravivan.android.challenge.dashboard.ChallengeModule
import com.dravivan.android.challenge.data.network.ChallengeModulesResponseNetwork
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

class ChallengeModulesResponseNetworkTest {

    private val gson = GsonBuilder()
        .registerTypeAdapter(ChallengeModules::class.java, ChallengeModulesDeserializer())
        .create()

    /**
     * Every call parses the same modules, which include "unknown". Only the order varies.
     */
    private fun overview(order: String): ChallengeOverview? = gson.fromJson(
        """{"data": {"hsChallengeId": "c1", "name": "Team", "slug": "team", "order": $order, "modules": {
            "meditation": {"description": "Sit today"},
            "invite": {"description": "Bring a friend", "shareText": "Join"},
            "progress": {"currentDay": 3, "daysToGo": 4, "daysToStart": 0, "description": "On track",
                "maxDailyParticipantTarget": 10, "participantTarget": 5, "userMeditated": 2,
                "totalMeditated": 7, "target": 20},
            "unknown": {"description": "ignored"}}}}""",
        ChallengeModulesResponseNetwork::class.java
    ).toDomainObject().data

    @Test
    fun modulesFollowTheOrderAndUnknownIdsAreDropped() {
        // The result is non-null for a well-formed payload.
        val result = overview("""["progress", "meditation", "invite"]""")!!
        assertEquals(
            listOf(
                ChallengeModule.Progress(3, 4, 0, "On track", 10, 5, 2, 7, 20),
                ChallengeModule.Cta("Sit today"),
                ChallengeModule.Invite("Bring a friend", "Join"),
            ),
            result.modules
        )
        assertEquals("c1", result.hsChallengeId)
    }

    @Test
    fun moduleMissingFromTheOrderComesFirst() {
        val result = overview("""["progress", "meditation"]""")!!
        // invite is left out of the order, and it lands at the front of the list.
        assertEquals(ChallengeModule.Invite("Bring a friend", "Join"), result.modules.first())
    }

    @Test
    fun nonObjectModulesGiveAnEmptyMap() {
        // A null JSON element gives an empty map, and the nulls for type and context show that
        // this path uses neither.
        assertEquals(emptyMap<String, Any>(), ChallengeModulesDeserializer().deserialize(null, null, null).map)
    }
}
