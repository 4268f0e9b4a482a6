/*
 * Converts each element with toNetworkObject, in order; empty input yields an empty list.
 */
@file:JvmName("NetworkMapperKt")

package com.dravivan.android.core.common.base.mapper

fun <R, T : NetworkMapper<R>> Iterable<T>.toNetworkObjects(): List<R> {
    return this.map { it.toNetworkObject() }
}
