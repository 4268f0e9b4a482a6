package com.dravivan.android.common.utils

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.logger.LoggerImpl
import com.google.gson.Gson
import io.reactivex.CompletableTransformer
import io.reactivex.SingleTransformer

/**
 * Auth0 error code for an account that already exists.
 */
const val AUTH0_EXISTING_USER_ERROR = "user_exists"

/**
 * The error handling of the remote data sources that take ErrorUtils: each call goes to an
 * ErrorManager over the same Gson and the app's logger.
 */
class ErrorUtils(gson: Gson) {

    private val errorManager = ErrorManager(gson, LoggerImpl)

    fun <T> handleSingleError(): SingleTransformer<T, T> = errorManager.handleSingleError()

    fun handleCompletableError(): CompletableTransformer = errorManager.handleCompletableError()

    fun parseThrowable(error: Throwable): Throwable = errorManager.parseThrowable(error)
}
