/*
 * Contract for types that convert themselves into a domain object R.
 */
package com.dravivan.android.core.common.base.mapper

interface DomainMapper<R> {
    fun toDomainObject(): R
}
