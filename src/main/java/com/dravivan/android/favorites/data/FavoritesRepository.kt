/*
 * Keeps favorited content ids in shared preferences, mirrored in a companion-object cache, and in
 * step with the server. Add and remove change the stored set first, call the remote source, then
 * replace the set with the server's list; on any exception they undo that one id and rethrow.
 */
package com.dravivan.android.favorites.data

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import androidx.work.WorkManager

class FavoritesRepository(
    private val remoteDataSource: FavoritesRemoteDataSource,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
    private val userRepository: UserRepository,
    val workManager: WorkManager
) {

    private companion object {
        // In-memory cache of the favorited content ids, shared across instances
        var favoritedIds: Set<String>? = null
    }

    /**
     * Always reads preferences, not the cache.
     */
    fun getFavoritedIds(): Set<String> {
        return sharedPrefsDataSource.read(Preferences.FavoritedContentIds)
    }

    suspend fun addFavorite(contentId: String) {
        // Update locally first; revert if the server call fails
        val ids = getFavoritedIds().toMutableSet()
        ids.add(contentId)
        sharedPrefsDataSource.write(Preferences.FavoritedContentIds, ids)
        // The cache must change on every write, since isFavorite trusts it once loaded.
        favoritedIds = ids

        try {
            // A non-numeric id makes toInt throw here, so it is undone like a network failure.
            val network = remoteDataSource.addFavorite(FavoritePayload(userRepository.userId, contentId.toInt()))
            saveNetworkFavorites(network)
        } catch (ex: Exception) {
            // Rereads the stored set so only this id is undone and other changes made meanwhile
            // are kept.
            val new = getFavoritedIds().toMutableSet()
            new.remove(contentId)
            sharedPrefsDataSource.write(Preferences.FavoritedContentIds, new)
            favoritedIds = new
            throw ex
        }
    }

    suspend fun removeFavorite(contentId: String) {
        // Update locally first; revert if the server call fails
        val ids = getFavoritedIds().toMutableSet()
        ids.remove(contentId)
        sharedPrefsDataSource.write(Preferences.FavoritedContentIds, ids)
        favoritedIds = ids

        try {
            val network = remoteDataSource.removeFavorite(userRepository.userId, contentId.toInt())
            saveNetworkFavorites(network)
        } catch (ex: Exception) {
            val new = getFavoritedIds().toMutableSet()
            new.add(contentId)
            sharedPrefsDataSource.write(Preferences.FavoritedContentIds, new)
            favoritedIds = new
            throw ex
        }
    }

    /**
     * Replaces local favorites with the server's full list for the current user.
     */
    suspend fun syncFavoritedContentDoWork() {
        val network = remoteDataSource.getFavorites(userRepository.userId)
        saveNetworkFavorites(network)
    }

    fun saveNetworkFavorites(network: FavoritesNetwork) {
        // Server ints become strings to match the stored ids, e.g. [3, 7] becomes {"3", "7"};
        // duplicates collapse.
        val ids = network.favorites.map { it.toString() }.toSet()
        sharedPrefsDataSource.write(Preferences.FavoritedContentIds, ids)
        favoritedIds = ids
    }

    fun isFavorite(contentId: String?): Boolean {
        // Null, empty or blank ids return false without touching the cache.
        if (contentId?.isNotBlank() == true) {
            // The first call per process loads the cache from preferences; later calls use it as
            // the writes left it.
            if (favoritedIds == null) {
                favoritedIds = getFavoritedIds()
            }
            val ids: Set<String> = favoritedIds!!
            return contentId in ids
        }
        return false
    }
}
