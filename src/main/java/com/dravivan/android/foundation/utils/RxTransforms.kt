package com.dravivan.android.foundation.utils

import com.dravivan.android.core.common.error.ErrorManager
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer

/**
 * The error step of the old remote data sources: each stream's error is replaced by the form
 * ErrorManager maps it to (an API error body becomes a NetworkErrorException, a lost connection a
 * NoInternetException); values pass through untouched.
 */
class RxTransforms(private val errorManager: ErrorManager) {

    fun <T> parseSingleErrors(): SingleTransformer<T, T> = errorManager.handleSingleError()

    fun <T> parseSingleErrors(upstream: Single<T>): Single<T> = upstream.compose(parseSingleErrors())

    fun parseCompletableErrors(): CompletableTransformer = errorManager.handleCompletableError()
}
