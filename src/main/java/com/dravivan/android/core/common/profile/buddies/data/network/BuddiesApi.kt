package com.dravivan.android.core.common.profile.buddies.data.network

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.core.common.profile.buddies.data.Link
import com.dravivan.android.core.common.profile.buddies.models.Buddy

import unnamed.aa1
import unnamed.gz3
import unnamed.nv6
import unnamed.p60
import unnamed.pt0
import unnamed.px2
import unnamed.sh5
import unnamed.t16
import unnamed.vk5

interface BuddiesApi {
    @px2("/buddy/v1/relationships/user/{userId}/accepted")
    @GsonSerialization
    fun getAcceptedBuddies(@vk5("userId") userId: String, @t16("page") page: Int = 0): nv6<List<Buddy>>

    /**
     * Takes no page parameter, unlike the accepted list.
     */
    @px2("/buddy/v1/relationships/user/{userId}/pending")
    @GsonSerialization
    fun getPendingBuddies(@vk5("userId") userId: String): nv6<List<Buddy>>

    /**
     * Confirming acts on an existing relationship id, while creating posts to the collection path
     * without one.
     */
    @sh5("/buddy/v1/relationships/{relationshipId}")
    @GsonSerialization
    fun confirmRelationship(@vk5("relationshipId") relationshipId: String): nv6<Buddy>

    @sh5("/buddy/v1/relationships")
    @GsonSerialization
    fun createPendingRelationship(@p60 pendingRelationshipBody: PendingRelationshipBuddy): nv6<Buddy>

    @aa1("/buddy/v1/relationships/{relationshipId}")
    @GsonSerialization
    fun removeRelationship(@vk5("relationshipId") relationshipId: String): pt0

    @px2("/buddy/v1/links/{userId}")
    @GsonSerialization
    fun getLink(@vk5("userId") userId: String): nv6<gz3>

    @aa1("/buddy/v1/links/{userId}")
    @GsonSerialization
    fun removeLink(@vk5("userId") userId: String): nv6<Link?>
}
