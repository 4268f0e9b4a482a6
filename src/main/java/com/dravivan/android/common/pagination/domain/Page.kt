/*
 * A fetched page exposes its items, and an empty list ends pagination.
 */
package com.dravivan.android.common.pagination.domain

interface Page {

    val items: List<PagingItem>

}
