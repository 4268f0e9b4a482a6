/*
 * Results of a network call: Success carries nothing, and Error carries the cause.
 */
package com.dravivan.android.common.extensions

sealed class NetworkState {

    object Success : NetworkState()

    class Error(val exception: Throwable) : NetworkState()
}
