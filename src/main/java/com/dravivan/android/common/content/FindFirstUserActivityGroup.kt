package com.dravivan.android.common.content

import com.dravivan.android.contentinfo.room.entity.UserActivityGroup
import com.dravivan.android.core.common.networking.models.ApiResponse

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

// Maps each ApiResponse to the first UserActivityGroup found in its data.
object FindFirstUserActivityGroup : SingleTransformer<ApiResponse, UserActivityGroup> {
    /**
     * If a response holds no UserActivityGroup, map catches the thrown NoSuchElementException and
     * the Single fails with it.
     */
    override fun apply(single: Single<ApiResponse>): SingleSource<UserActivityGroup> =
        single.map { FindUserActivityGroup(it) }
}
