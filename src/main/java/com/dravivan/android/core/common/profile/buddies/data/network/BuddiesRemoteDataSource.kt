package com.dravivan.android.core.common.profile.buddies.data.network

import com.dravivan.android.core.common.error.ErrorManager

class BuddiesRemoteDataSource(private val buddiesApi: BuddiesApi, private val errorManager: ErrorManager) {

    /**
     * The page is never passed here, so only page 0 of accepted buddies is fetched.
     */
    fun getAcceptedBuddies(userId: String) = buddiesApi.getAcceptedBuddies(userId).d(errorManager.handleSingleError())

    fun getPendingBuddies(userId: String) = buddiesApi.getPendingBuddies(userId).d(errorManager.handleSingleError())

    fun confirmRelationship(relationshipId: String) = buddiesApi.confirmRelationship(relationshipId).d(errorManager.handleSingleError())

    fun createPendingRelationship(hash: String, userId: String) = buddiesApi.createPendingRelationship(
        PendingRelationshipBuddy(requestHash = hash, userId = userId)
    ).d(errorManager.handleSingleError())

    /**
     * This is the only call that uses handleCompletableError rather than handleSingleError.
     */
    fun removeRelationship(relationshipId: String) = buddiesApi.removeRelationship(relationshipId).c(errorManager.handleCompletableError())

    /**
     * Only the value under the "link" key of the response is kept.
     */
    fun getLink(userId: String) = buddiesApi.getLink(userId).d(errorManager.handleSingleError()).map { it.A("link").t() }

    fun removeLink(userId: String) = buddiesApi.removeLink(userId).d(errorManager.handleSingleError())
}

private const val JSON_LINK_KEY = "link"
