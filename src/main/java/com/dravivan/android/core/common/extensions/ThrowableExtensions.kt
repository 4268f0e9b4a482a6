/*
 * Classifies throwables. getErrorMessage builds a one-line message from the fields of known
 * network, HTTP and Auth0 errors, and falls back to toString. The predicates detect authentication
 * failures, including those directly inside a CompositeException, a NetworkErrorException with
 * status 404, and socket-level connection failures.
 */
package com.dravivan.android.core.common.extensions

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.dravivan.android.core.common.exceptions.HsAuthenticationException
import com.dravivan.android.core.common.exceptions.NetworkErrorException
import io.reactivex.exceptions.CompositeException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

fun Throwable.getErrorMessage(className: String): String {
    return when (this) {
        is NetworkErrorException -> "Title: $title Detail: $detail Status: $status Class: $className"
        is HttpException -> " Error code: ${code()} Class: $className"
        is AuthenticationException -> "Description: ${getDescription()} Error code: ${getCode()} Class: $className"
        else -> toString()
    }
}

fun Throwable.isAuth0Error(): Boolean = when (this) {
    is HsAuthenticationException, is CredentialsManagerException -> true
    is CompositeException -> exceptions.any { it is HsAuthenticationException || it is CredentialsManagerException }
    else -> false
}

/**
 * A null receiver returns false because the is check fails for null.
 */
fun Throwable?.isHttpNotFound(): Boolean = this is NetworkErrorException && status == 404

/**
 * SocketTimeoutException needs its own branch because it derives from InterruptedIOException, not
 * SocketException.
 */
fun Throwable?.isNetworkException(): Boolean = when (this) {
	is UnknownHostException -> true
	is SocketTimeoutException -> true
	is SocketException -> true
	else -> false
}
