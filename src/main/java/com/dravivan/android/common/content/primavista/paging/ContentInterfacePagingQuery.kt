/*
 * Pairs an interface descriptor with a content id; as a data class, two queries are equal only
 * when both values match.
 */
package com.dravivan.android.common.content.primavista.paging

import com.dravivan.android.common.content.primavista.InterfaceDescriptor

data class ContentInterfacePagingQuery(
    val interfaceDescriptor: InterfaceDescriptor,
    val contentId: String
)
