package com.dravivan.android.core.common.extensions

import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.networking.models.ApiResponse
import com.dravivan.android.core.interfaces.RoomModel
import io.reactivex.Single
import io.reactivex.SingleTransformer

@Generated
inline fun <reified R : RoomModel> Single<ApiResponse>.findAll(): Single<List<R>> = compose(findAllItems<R>())

@Generated
inline fun <reified T> findAllItems(): SingleTransformer<ApiResponse, List<T>> = SingleTransformer { single ->
	single.map { it.data!!.filterIsInstance<T>() }
}

@Generated
inline fun <reified R : RoomModel> Single<ApiResponse>.findFirst(): Single<R> = compose(findFirstItem<R>())

@Generated
inline fun <reified T> findFirstItem(): SingleTransformer<ApiResponse, T> = SingleTransformer { single ->
	single.map { it.data?.filterIsInstance<T>()?.firstOrNull()!! }
}
