/*
 * Carries a page's parent container from the network and copies its four fields unchanged into the
 * domain parent container.
 */
package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.primavista.model.ParentContainer
import com.dravivan.android.core.common.base.mapper.DomainMapper

data class ParentContainerNetwork(
    val contentId: Int,
    val title: String,
    val headerImageId: String,
    val slug: String
) : DomainMapper<ParentContainer> {
    override fun toDomainObject() = ParentContainer(contentId, title, headerImageId, slug)
}
