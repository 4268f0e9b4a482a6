@file:JvmName("DomainMapperKt")

package com.dravivan.android.core.common.base.mapper

/**
 * This keeps iteration order, and an empty iterable gives an empty list.
 */
fun <R, T : DomainMapper<R>> Iterable<T>.toDomainObjects(): List<R> {
    return this.map { it.toDomainObject() }
}
