/*
 * Forwards each BuddiesApi call and composes the result with ErrorManager's transformer:
 * handleSingleError for Singles and handleCompletableError for the one Completable. Every request
 * therefore passes through ErrorManager before its result reaches callers.
 */
package com.dravivan.android.core.common.profile.buddies.data.network

import com.dravivan.android.core.common.error.ErrorManager

class BuddiesRemoteDataSource(private val buddiesApi: BuddiesApi, private val errorManager: ErrorManager) {

    /**
     * Page is not passed, so only page 0 is ever requested.
     */
    fun getAcceptedBuddies(userId: String) = buddiesApi.getAcceptedBuddies(userId).compose(errorManager.handleSingleError())

    fun getPendingBuddies(userId: String) = buddiesApi.getPendingBuddies(userId).compose(errorManager.handleSingleError())

    fun confirmRelationship(relationshipId: String) = buddiesApi.confirmRelationship(relationshipId).compose(errorManager.handleSingleError())

    /**
     * Wraps hash and userId into the PendingRelationshipBuddy request body.
     */
    fun createPendingRelationship(hash: String, userId: String) = buddiesApi.createPendingRelationship(
        PendingRelationshipBuddy(requestHash = hash, userId = userId)
    ).compose(errorManager.handleSingleError())

    fun removeRelationship(relationshipId: String) = buddiesApi.removeRelationship(relationshipId).compose(errorManager.handleCompletableError())

    /**
     * The link member is read after the error transformer. A response without it throws inside
     * map, and that error does not pass through handleSingleError.
     */
    fun getLink(userId: String) = buddiesApi.getLink(userId).compose(errorManager.handleSingleError()).map { it.get("link").asString }

    fun removeLink(userId: String) = buddiesApi.removeLink(userId).compose(errorManager.handleSingleError())
}

private const val JSON_LINK_KEY = "link"
