/*
 * Implements the remote data source contract by passing each call straight to BuddiesApi. Only two
 * methods reshape data: getLink reduces the JSON response to one string, and
 * createPendingRelationship packs its two arguments into a request body.
 */
package com.dravivan.android.foundation.data.buddies

import com.dravivan.android.core.common.profile.buddies.data.Link
import com.dravivan.android.core.common.profile.buddies.data.network.PendingRelationshipBuddy
import io.reactivex.Completable
import io.reactivex.Single

class BuddiesRemoteDataSource(private val buddiesApi: BuddiesApi) : BuddiesDataContract.RemoteDataSource {

    /**
     * If the response has no "link" member, Gson returns null, and calling asString on it throws
     * inside map, so the Single ends with an error.
     */
    override fun getLink(userId: String): Single<String> =
            buddiesApi.getLink(userId).map { it[JSON_LINK_KEY].asString }

    override fun removeLink(userId: String): Single<Link> =
            buddiesApi.removeLink(userId)

    /**
     * The hash and userId are sent together as the POST body, in that order.
     */
    override fun createPendingRelationship(hash: String, userId: String): Single<Buddy> =
        buddiesApi.createPendingRelationship(PendingRelationshipBuddy(hash, userId))

    override fun getPendingBuddies(userId: String): Single<List<Buddy>> =
            buddiesApi.getPendingBuddies(userId)

    /**
     * No page is passed here, so only page 0 of accepted buddies is fetched.
     */
    override fun getAcceptedBuddies(userId: String): Single<List<Buddy>> =
            buddiesApi.getAcceptedBuddies(userId)

    override fun confirmRelationship(relationshipId: String): Single<Buddy> =
            buddiesApi.confirmRelationship(relationshipId)

    override fun removeRelationship(relationshipId: String): Completable =
            buddiesApi.removeRelationship(relationshipId)
}
