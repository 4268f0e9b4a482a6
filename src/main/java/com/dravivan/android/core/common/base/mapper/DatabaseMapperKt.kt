/*
 * Converts each element with toDatabaseObject, in order; empty input yields an empty list.
 */
@file:JvmName("DatabaseMapperKt")

package com.dravivan.android.core.common.base.mapper

fun <R, T : DatabaseMapper<R>> Iterable<T>.toDatabaseObjects(): List<R> {
    return this.map { it.toDatabaseObject() }
}
