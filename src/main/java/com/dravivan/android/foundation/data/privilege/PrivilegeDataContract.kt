/*
 * Repository fetch signals only completion, while the remote fetch emits the unlocked group ids as
 * a list.
 */
package com.dravivan.android.foundation.data.privilege

import io.reactivex.Completable
import io.reactivex.Single

interface PrivilegeDataContract {
    interface Repository {
        fun fetchUnlockedGroupIds(): Completable
    }

    interface Remote {
        fun fetchUnlockedGroupIds(): Single<ArrayList<String>>
    }
}
