/*
 * Contract for types that convert themselves into a network object R.
 */
package com.dravivan.android.core.common.base.mapper

interface NetworkMapper<R> {
    fun toNetworkObject(): R
}
