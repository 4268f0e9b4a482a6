package com.dravivan.android.player.groupmeditationplayer.data.network

import com.dravivan.android.core.common.error.ErrorManager

/**
 * The group meditation API, with the error manager that reads its failures.
 */
class GroupMeditationRemoteDataSource(
    val api: GroupMeditationApi,
    val errorManager: ErrorManager,
)
