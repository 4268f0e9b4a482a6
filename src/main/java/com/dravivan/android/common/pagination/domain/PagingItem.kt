/*
 * Items shown in paged lists, each exposing a string id.
 */
package com.dravivan.android.common.pagination.domain

interface PagingItem {

    val id: String

}
