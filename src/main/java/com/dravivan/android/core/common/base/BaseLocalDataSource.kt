/*
 * Persists the models of an API response through abstract save methods that subclasses implement.
 * saveApiResponseCompletable builds a lazy Completable that groups the data list, then the
 * included list, by runtime class, sending single models to saveRoomModel and larger groups to
 * saveRoomModels. saveApiResponse subscribes to it on the IO scheduler without keeping the
 * subscription.
 */
package com.dravivan.android.core.common.base

import android.annotation.SuppressLint
import com.dravivan.android.core.common.networking.models.ApiResponse
import com.dravivan.android.core.interfaces.RoomModel
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Base class for Local Data Source.
 * Local Data Sources are responsible for any kind of local persistence.
 */
abstract class BaseLocalDataSource {
    /**
     * Only these blocking variants are called by saveApiResponseCompletable; the suspend variants
     * are not used in this class.
     */
    abstract fun <T : RoomModel> saveRoomModel(roomModel: T)
    abstract fun <T : RoomModel> saveRoomModels(roomModels: List<T>)
    abstract suspend fun <T : RoomModel> coSaveRoomModel(roomModel: T)
    abstract suspend fun <T : RoomModel> coSaveRoomModels(roomModels: List<T>)

    @SuppressLint("CheckResult")
    fun saveApiResponse(
        apiResponse: ApiResponse,
        onError: Consumer<Throwable>,
    ): Unit {
        // The Disposable is discarded, so the save cannot be cancelled; completion is ignored and
        // only failures reach onError.
        saveApiResponseCompletable(apiResponse)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // no op
                },
                onError
            )
    }

    @SuppressLint("CheckResult")
    fun saveApiResponseCompletable(apiResponse: ApiResponse): Completable {
        // Groups the models by class and saves RoomModels one by one or as a list
        return Completable.fromCallable {
            if (apiResponse.data != null) {
                apiResponse.data!!.let { dataList ->
                    dataList.groupBy { it::class }
                        .forEach {
                            // Each group holds objects of exactly one class, so the first element
                            // decides for the whole group, and groups that are not RoomModels are
                            // skipped. For example, data [A1, A2, B1] sends [A1, A2] to
                            // saveRoomModels and B1 to saveRoomModel.
                            if (it.value.size == 1 && it.value.first() is RoomModel) {
                                saveRoomModel(it.value.first() as RoomModel)
                            } else if (it.value.size > 1 && it.value.first() is RoomModel) {
                                saveRoomModels(it.value as List<RoomModel>)
                            }
                        }
                }
            }
            // The included models are saved after the data models, in the same callable and under
            // the same grouping rules.
            if (apiResponse.included != null) {
                apiResponse.included!!.let { includedList ->
                    includedList.groupBy { it::class }
                        .forEach {
                            if (it.value.size == 1 && it.value.first() is RoomModel) {
                                saveRoomModel(it.value.first() as RoomModel)
                            } else if (it.value.size > 1 && it.value.first() is RoomModel) {
                                saveRoomModels(it.value as List<RoomModel>)
                            }
                        }
                }
            }
        }
    }
}
