/*
 * Contract for one fetched page, exposing its items as a list.
 */
package com.dravivan.android.core.common.pagination.domain

interface Page {
    val items: List<PagingItem>
}
