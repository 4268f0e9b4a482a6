/*
 * Fetches unlocked activity group ids from the privilege API to fulfil the remote contract.
 */
package com.dravivan.android.foundation.data.privilege

import com.dravivan.android.common.privilege.network.PrivilegeApi
import com.dravivan.android.foundation.utils.RxTransforms
import io.reactivex.Single

class PrivilegeRemoteDataSource(
    private val privilegeApi: PrivilegeApi,
    private val rxTransforms: RxTransforms
) : PrivilegeDataContract.Remote {

    override fun fetchUnlockedGroupIds(): Single<ArrayList<String>> {
        // Copies the API list into an ArrayList to match the contract type, then applies the
        // shared single-error transformer.
        return privilegeApi.getUnlockedActivityGroupIds().map { ArrayList(it) }
            .compose(rxTransforms.parseSingleErrors())
    }
}
