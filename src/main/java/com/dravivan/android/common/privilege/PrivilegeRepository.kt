/*
 * Fetches the unlocked activity group ids from the remote source and caches them in shared
 * preferences, which unlockedGroupIds then reads. The cache changes only when a subscribed
 * getUnlockedActivityGroupIds call succeeds.
 */
package com.dravivan.android.common.privilege

import com.dravivan.android.common.privilege.network.PrivilegeRemoteDataSource
import com.dravivan.android.common.sharedprefs.Preferences
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource
import io.reactivex.Single

class PrivilegeRepository(
    val remoteDataSource: PrivilegeRemoteDataSource,
    val sharedPrefsDataSource: SharedPrefsDataSource
) {

    var unlockedGroupIds: Set<String>
        get() = sharedPrefsDataSource.read(Preferences.UnlockedContentIds)
        private set(value) = sharedPrefsDataSource.write<Set<String>>(Preferences.UnlockedContentIds, value.toHashSet())

    fun getUnlockedActivityGroupIds(): Single<List<String>> =
        remoteDataSource.getUnlockedActivityGroupIds()
            .doOnSuccess { unlockedGroupIds = it.toHashSet() }
}
