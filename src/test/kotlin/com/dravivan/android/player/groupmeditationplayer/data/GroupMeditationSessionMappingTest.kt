/*
 * Round-trips the group meditation wire types through a plain Gson. A session JSON is parsed and
 * mapped to domain objects, and a join request is serialized to check its keys and their order.
 */
package com.dravivan.android.player.groupmeditationplayer.data

import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationJoinRequest
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationSessionNetwork
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class GroupMeditationSessionMappingTest {
    private val gson = Gson()

    @Test
    fun sessionReadsWireKeysAndMapsReactions() {
        val json = """{"eventId":"e1","userCount":7,"users":[
            {"userId":"u1","name":"Ana","avatarImageId":null,"reactionId":"SMILE","updatedAt":3},
            {"userId":"u2","name":"Bo","avatarImageId":"a2","reactionId":"WAVE","updatedAt":4}]}"""
        val session = gson.fromJson(json, GroupMeditationSessionNetwork::class.java).toDomainObject()

        assertEquals("e1", session.eventId)
        assertEquals(7L, session.userCount)
        // Destructuring takes the first two users and throws if the list holds fewer.
        val (first, second) = session.users
        assertEquals("", first.avatarImageId)
        assertEquals(GroupMeditationUserReaction.SMILE, first.reaction)
        assertEquals(3L, first.timestamp)
        // An id the app does not know shows no reaction.
        assertEquals(GroupMeditationUserReaction.NONE, second.reaction)
        assertEquals("u2", second.id)
    }

    @Test
    fun joinRequestUsesItsWireKeys() {
        // Gson writes the fields in this order under these names, and the reaction goes as its id,
        // "HI".
        assertEquals(
            """{"userId":"u","name":"n","avatarImageId":"a","reactionId":"HI"}""",
            gson.toJson(GroupMeditationJoinRequest("u", "n", "a", GroupMeditationUserReaction.HI.id))
        )
    }
}
