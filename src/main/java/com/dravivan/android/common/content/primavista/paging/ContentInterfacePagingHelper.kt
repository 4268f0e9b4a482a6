package com.dravivan.android.common.content.primavista.paging

import com.dravivan.android.common.experimenter.helpers.PodcastExperimentHelper
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType

/**
 * Says which content info interfaces are read page by page: only the collection content list,
 * and only while the podcast list view is on. Its pages hold the tiles stored for that
 * interface type.
 */
class ContentInterfacePagingHelper(private val podcastExperimentHelper: PodcastExperimentHelper) {

    fun isPaginationEnabled(interfaceType: ContentInterfaceType): Boolean =
        interfaceType.isContentList() && podcastExperimentHelper.isPodcastListViewEnabled()

    fun getContentType(interfaceType: ContentInterfaceType): String = interfaceType.type

    fun getPageSize(interfaceType: ContentInterfaceType): Int = PAGE_SIZE

    companion object {
        // The pager's maxSize of 50 takes at most 16 a page.
        const val PAGE_SIZE = 10
    }
}
