/*
 * Contract for types that convert themselves into a database-layer object R.
 */
package com.dravivan.android.core.common.base.mapper

interface DatabaseMapper<R> {
    fun toDatabaseObject(): R
}
