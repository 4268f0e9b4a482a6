/*
 * Contract for any pageable item, which must expose a string id.
 */
package com.dravivan.android.core.common.pagination.domain

interface PagingItem {
    val id: String
}
