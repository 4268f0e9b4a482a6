/*
 * Turns failures from network calls and Auth0 authentication into the app's own exception types.
 * The Rx transformers and getNetworkErrorDetails all go through parseThrowable, which asks
 * getException for a mapped exception and falls back to the original throwable when none is
 * produced. HTTP failures are mapped by reading the response error body as UTF-8 JSON into
 * ApiError and taking its first error. Socket and host failures become NoInternetException, and
 * Auth0 failures are mapped by code, description and status. The Gson and Logger given at
 * construction are shared by every path.
 */
package com.dravivan.android.core.common.error

import com.auth0.android.authentication.AuthenticationException
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.exceptions.Auth0AccessDeniedException
import com.dravivan.android.core.common.exceptions.Auth0ExistingUserException
import com.dravivan.android.core.common.exceptions.HeadspaceGenericException
import com.dravivan.android.core.common.exceptions.InvalidVerificationCodeException
import com.dravivan.android.core.common.exceptions.NetworkErrorException
import com.dravivan.android.core.common.exceptions.NoInternetException
import com.dravivan.android.core.common.exceptions.TooManyAttemptsException
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.extensions.isNetworkException
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.exceptions.CompositeException

import java.io.InputStream
import java.io.InputStreamReader
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class ErrorManager(private val gson: Gson, private val logger: Logger) {

    /**
     * Returns user-facing text in one of three forms: the detail of a parsed API error (empty if
     * it had none), the offline string for connectivity failures, or otherwise the original
     * throwable's localized message, empty when that is null.
     */
    fun getNetworkErrorDetails(error: Throwable, stringProvider: StringProvider): String {
        val parsedException = parseThrowable(error)

        return if (parsedException is NetworkErrorException) {
            parsedException.detail.orEmpty()
        } else if (parsedException is NoInternetException) {
            stringProvider.invoke(R.string.offline_error_message)
        } else {
            error.localizedMessage.orEmpty()
        }
    }

    /**
     * Meant for use with compose, so that any upstream error reaches subscribers already mapped by
     * parseThrowable; successful values pass through unchanged.
     */
    fun <T> handleSingleError(): SingleTransformer<T, T> {
        return SingleTransformer { single ->
            single.onErrorResumeNext { error ->
                val exception = parseThrowable(error)

                Single.error(exception)
            }
        }
    }

    /**
     * Applies the same mapping as handleSingleError, for Completable streams.
     */
    fun handleCompletableError(): CompletableTransformer {
        return CompletableTransformer { completable ->
            completable.onErrorResumeNext { error ->
                val exception = parseThrowable(error)
                Completable.error(exception)
            }
        }
    }

    /**
     * Never returns null: when getException yields no mapping, the caller gets the original error
     * back.
     */
    fun parseThrowable(error: Throwable): Throwable {
        val exception = getException(error)
        return exception ?: error
    }

    fun logInformation(message: String) {
        val exception = RuntimeException(message)
        logger.error(exception)
    }

    private fun getException(error: Throwable): Exception? {
        return if (error is CompositeException) {
            unwrapError(error)
        } else if (error is HttpException) {
            logger.error(error, "An HttpException was thrown")
            val errorBody = error.response()
            val apiError = errorBody?.errorBody()?.let { getApiError(readByteStream(it.byteStream())) }
            // A missing body, a Gson parse failure or an empty errors list all give null, so the
            // HttpException itself is passed on.
            if (apiError?.errors == null || apiError.errors?.firstOrNull() == null) {
                null
            } else {
                // Only the first error in the list is kept; the others are dropped.
                apiError.errors?.get(0)?.let { firstError ->
                    NetworkErrorException(
                        firstError.status,
                        firstError.title,
                        firstError.detail,
                        firstError.data
                    )
                }
            }
        } else if (error is UnknownHostException || error is SocketTimeoutException || error is SocketException) {
            NoInternetException()
        } else if (error is AuthenticationException) {
            logger.error(error, error.getErrorMessage("ErrorManager"))
            when {
                error.isAccessDenied -> {
                    Auth0AccessDeniedException(error.getDescription())
                }
                error.isInvalidCredentials -> {
                    HeadspaceGenericException(R.string.error_auth0_wrong_password)
                }
                // Must stay above the plain invalid_grant branch: an invalid_grant code whose
                // description contains binding_code becomes InvalidVerificationCodeException,
                // while any other invalid_grant falls to access denied below.
                error.getCode() == AUTH0_INVALID_GRANT_ERROR && error.getDescription().contains(
                    AUTH0_BINDING_CODE
                ) -> {
                    InvalidVerificationCodeException()
                }
                error.getCode() == AUTH0_INVALID_GRANT_ERROR -> {
                    Auth0AccessDeniedException(error.getDescription())
                }
                error.getCode() == "too_many_attempts" -> {
                    TooManyAttemptsException()
                }
                // Checked after the code-based branches, so a 400 response with code
                // too_many_attempts still becomes TooManyAttemptsException rather than an
                // existing-user error.
                error.statusCode == AUTH0_EXISTING_USER_ERROR -> {
                    Auth0ExistingUserException()
                }
                // Connectivity failures arrive wrapped by Auth0, either as its own exception or nested one level down
                error.cause is com.auth0.android.NetworkErrorException
                        || error.cause?.cause is UnknownHostException
                        || error.cause?.cause is SocketTimeoutException
                        || error.cause?.cause is SocketException
                        || error.cause?.cause.isNetworkException() -> {
                    NoInternetException()
                }
                else -> error
            }
        } else {
            // Unrecognised throwables are logged and yield null, which makes parseThrowable return
            // them unchanged.
            logger.error("An unknown error has occured")
            null
        }
    }

    /**
     * Returns the first inner exception that getException maps, in list order; if none maps, the
     * composite itself is returned. A nested composite is unwrapped by the same code.
     */
    private fun unwrapError(error: Throwable): Exception {
        logger.error(error, "A composite exception was thrown")
        if (error is CompositeException) {
            val exceptions = error.exceptions
            for (ex in exceptions) {
                getException(ex)?.let { return it }
            }
        }

        // CompositeException is a RuntimeException, so the cast holds for the argument the only
        // caller passes.
        return error as Exception
    }

    /**
     * Returns null when Gson throws, after logging; callers treat that like a body with no errors.
     */
    private fun getApiError(errorBody: String): ApiError? {
        var apiError: ApiError? = null
        try {
            apiError = gson.fromJson(errorBody, ApiError::class.java)
        } catch (exception: Exception) {
            logger.error(exception, "Unable to parse API error")
        }
        return apiError
    }

    /**
     * Reads the whole stream as UTF-8 text; use closes the reader, and with it the stream, even if
     * reading fails.
     */
    private fun readByteStream(inputStream: InputStream): String {
        return InputStreamReader(inputStream, Charsets.UTF_8)
            .buffered()
            .use { it.readText() }
    }

    companion object {
        const val TITLE = "Title: "
        const val DESCRIPTION = "Description: "
        const val STATUS = " Status: "
        const val DETAIL = " Detail: "
        const val ERROR_CODE = " Error code: "
        const val CLASS = " Class: "
        const val AUTH0_EXISTING_USER_ERROR = 400
        const val AUTH0_INVALID_GRANT_ERROR: String = "invalid_grant"
        const val AUTH0_BINDING_CODE: String = "binding_code"
    }
}
