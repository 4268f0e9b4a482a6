package com.dravivan.android.common.privilege.network

import unnamed.g95
import unnamed.r44

/**
 * Fetches the IDs of activity groups the user has unlocked; the call takes no parameters.
 */
interface PrivilegeApi {

    @g95("privilege/v1/unlocked_activity_group_ids")
    fun getUnlockedActivityGroupIds(): r44<List<String>>
}
