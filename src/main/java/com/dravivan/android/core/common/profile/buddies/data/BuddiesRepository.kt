/*
 * Coordinates buddy relationships between a remote source and a local store, giving buddies from
 * the remote a randomly chosen avatar resource name. Confirming a relationship and loading
 * accepted buddies save their results locally once they succeed, and accepted buddies keep any
 * avatar already stored locally. The invite link is cached in shared preferences and fetched
 * remotely only while the cached value is empty. Pending buddies, pending relationship creation
 * and relationship removal go straight to the remote source.
 */
package com.dravivan.android.core.common.profile.buddies.data

import android.app.Application
import com.dravivan.android.core.common.profile.buddies.data.database.BuddiesLocalDataSource
import com.dravivan.android.core.common.profile.buddies.data.network.BuddiesRemoteDataSource
import com.dravivan.android.core.common.profile.buddies.models.Buddy
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.randomAvatarName
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class BuddiesRepository(
    private val buddiesRemoteDataSource: BuddiesRemoteDataSource,
    private val buddiesLocalDataSource: BuddiesLocalDataSource,
    private val userRepository: UserRepository,
    private val prefsDataSource: SharedPrefsDataSource,
    private val app: Application
) {

    /**
     * The local insert sits in doOnSuccess, so it runs only after the remote confirmation and
     * avatar assignment succeed; an error skips it.
     */
    fun confirmRelationship(relationshipId: String): Single<Buddy> {
        return buddiesRemoteDataSource.confirmRelationship(relationshipId)
            .map { buddy ->
                buddy.avatarResName = randomAvatarName(app)
                buddy
            }
            .doOnSuccess {
                buddiesLocalDataSource.insert(it)
            }
    }

    fun createPendingRelationship(hash: String): Single<Buddy> {
        return buddiesRemoteDataSource.createPendingRelationship(hash, userRepository.userId)
    }

    fun getAcceptedBuddies(): Single<List<Buddy>> {
        // An empty local Maybe becomes an empty list, so the zip still emits when nothing is
        // stored yet.
        val localSingle = buddiesLocalDataSource.getAcceptedBuddies().switchIfEmpty(Maybe.just(emptyList())).toSingle()

        val remoteSingle = buddiesRemoteDataSource.getAcceptedBuddies(userRepository.userId)

        // Both sources must succeed, or the whole Single fails and nothing is saved. Example:
        // local holds "a" with avatar X and remote returns "a" and "b", so "a" keeps X and "b"
        // gets a random avatar.
        return Single.zip(localSingle, remoteSingle, BiFunction<List<Buddy>, List<Buddy>, List<Buddy>> { local, remote ->
            // Reuse the avatar stored locally for each buddy, otherwise pick a random one
            remote.forEach { remoteBuddy ->
                val localBuddy = local.firstOrNull { it.id == remoteBuddy.id }
                // A null or blank local avatar counts as missing.
                if (localBuddy == null || localBuddy.avatarResName.isNullOrBlank()) {
                    remoteBuddy.avatarResName = randomAvatarName(app)
                } else {
                    remoteBuddy.avatarResName = localBuddy.avatarResName
                }
            }
            remote
        }).doOnSuccess {
            // Storing the merged list lets the next call reuse these avatars.
            buddiesLocalDataSource.insertAll(it)
        }
    }

    fun getLink(): Single<String> {
        val cachedLink: String = prefsDataSource.sharedPreferences.getString(
            Preferences.InviteBuddyLink.prefKey,
            Preferences.InviteBuddyLink.default
        )!!
        // Any fetched link is written to preferences, so later calls return it without a remote
        // request.
        return if (cachedLink.isEmpty()) {
           return buddiesRemoteDataSource.getLink(userRepository.userId)
                    .doOnSuccess { prefsDataSource.write(Preferences.InviteBuddyLink, it) }
        } else {
            Single.just(cachedLink)
        }
    }

    fun getPendingBuddies(): Single<List<Buddy>> {
        return buddiesRemoteDataSource.getPendingBuddies(userRepository.userId)
    }

    fun removeLink(): Single<Link> {
        return buddiesRemoteDataSource
                .removeLink(userRepository.userId)
                .doOnSuccess { prefsDataSource.write(Preferences.InviteBuddyLink, it.link) }
    }

    fun removeRelationship(relationshipId: String): Completable {
        return buddiesRemoteDataSource.removeRelationship(relationshipId)
    }
}
