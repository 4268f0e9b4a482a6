package com.dravivan.android.community.data.network

import com.dravivan.android.community.domain.CommunityAuthor
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CommunityNetworkMappingTest {
    private val gson = Gson()
    /**
     * Spliced into the raw payloads below through string templates, both at the top level and
     * inside the highlighted reply.
     */
    private val author = """{"userId":"u1","name":"Ana","avatarImageId":"a1"}"""

    @Test
    fun postListReadsWireKeysAndMapsRepliesWithoutParent() {
        val json = """{"parentPost":null,"replies":[{"id":"p2","discussionGroupId":"g","parentId":"p1",
            "messageBody":"hi","author":$author,"replyInfo":{"count":2,"highlighted":{"id":"p3","messageBody":"yo","author":$author}},
            "createdOn":5}]}"""
        // Wire names differ from domain names: parentId, messageBody and createdOn become
        // parentPostId, message and createdAt. An explicit null parentPost must still map to null.
        val list = gson.fromJson(json, CommunityPostListNetwork::class.java).toDomainObject()

        assertNull(list.parentPost)
        val reply = list.replies.single()
        assertEquals("p1", reply.parentPostId)
        assertEquals("hi", reply.message)
        assertEquals(5L, reply.createdAt)
        assertEquals(CommunityAuthor("u1", "Ana", "a1"), reply.author)
        assertEquals(2, reply.replyInfo!!.count)
        assertEquals("yo", reply.replyInfo!!.highlighted!!.message)
    }

    @Test
    fun missingReplyInfoStaysNull() {
        val json = """{"id":"p","discussionGroupId":"g","messageBody":"m","author":$author,"createdOn":1}"""
        // Here the replyInfo key is absent rather than null, a case the list test does not cover.
        assertNull(gson.fromJson(json, CommunityPostFullNetwork::class.java).toDomainObject().replyInfo)
    }

    @Test
    fun outgoingBodiesUseTheirWireKeys() {
        // Each comparison is on the whole string, so key names and key order must both match. The
        // post body writes userName, while the user body below writes username.
        assertEquals(
            """{"userId":"u","userName":"n","discussionGroupId":"g","parentId":"p","messageBody":"m"}""",
            gson.toJson(CommunityPostBodyNetwork("u", "n", "g", "p", "m"))
        )
        assertEquals("""{"userId":"u","username":"n"}""", gson.toJson(CommunityUserBodyNetwork("u", "n")))
    }
}
