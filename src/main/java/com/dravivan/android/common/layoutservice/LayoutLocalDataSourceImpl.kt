/*
 * Room-backed store for the layout service. Tab entries live in the tab layout DAO and layouts in
 * the layout DAO, keyed by parent URL, while built-in default tabs are assembled from the injected
 * API host. Reads return either LiveData that follows table changes or one-shot suspend results,
 * and writes and clears go straight to the matching DAO.
 */
package com.dravivan.android.common.layoutservice

import androidx.lifecycle.LiveData
import com.dravivan.android.common.di.ApiHost
import com.dravivan.android.common.layoutservice.room.LayoutDao
import com.dravivan.android.common.layoutservice.room.TabLayoutDao
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.layoutservice.room.entity.TabLayoutEntity

class LayoutLocalDataSourceImpl(
    private val layoutDao: LayoutDao,
    private val tabLayoutDao: TabLayoutDao,
    @ApiHost private val apiHost: String,
) : LayoutLocalDataSource {

    /**
     * Fills in a tab entry with no icon IDs and with a LIGHT theme unless another theme is given.
     */
    private fun defaultLayoutServiceEntity(
        id: String,
        layoutType: String,
        title: String,
        analyticsId: String,
        marketingId: String,
        slug: String,
        url: String? = null,
        theme: String = "LIGHT"
    ): TabLayoutEntity {
        return TabLayoutEntity(
            _id = id,
            layoutType = layoutType,
            title = title,
            url = url,
            theme = theme,
            analyticsId = analyticsId,
            marketingId = marketingId,
            tabIconID = null,
            selectedTabIconID = null,
            slug = slug
        )
    }

    /**
     * With apiHost H and endpoint explore, this yields H/layout/v1/layout/explore.
     */
    private fun getFormattedUrl(tabEndpoint: String): String {
        return "$apiHost/layout/v1/layout/$tabEndpoint"
    }

    override suspend fun getTabs(slug: String): List<TabLayoutEntity> {
        return tabLayoutDao.getLayoutsBySlug(slug)
    }

    /**
     * Builds the three fixed tabs Today, Explore and You, in that order, without touching the
     * database. Each carries the given slug and a URL on the current host, and saveTabLayout can
     * store them if needed.
     */
    override fun getDefaultValues(slug: String): List<TabLayoutEntity> {
        return listOf(
            defaultLayoutServiceEntity(
                id = "627aabc9a9533e2ee504a99d",
                layoutType = "DYNAMIC_PLAYLIST_LAYOUT",
                title = "Today",
                analyticsId = "three tab menu today",
                marketingId = "today",
                slug = slug,
                url = getFormattedUrl("dynamic-playlist")
            ),
            defaultLayoutServiceEntity(
                id = "627aaceca9533e2ee504d25a",
                layoutType = "LEGACY_EXPLORE",
                title = "Explore",
                analyticsId = "three tab menu explore",
                marketingId = "explore",
                slug = slug,
                url = getFormattedUrl("explore")
            ),
            defaultLayoutServiceEntity(
                id = "627aad34a9533e2ee504dbaf",
                layoutType = "LEGACY_PROFILE",
                title = "You",
                analyticsId = "three tab menu profile",
                marketingId = "profile",
                slug = slug,
                url = getFormattedUrl("profile")
            )
        )
    }

    override suspend fun clearTabLayout() {
        tabLayoutDao.coDeleteAll()
    }

    override suspend fun clearLayoutEntities() {
        layoutDao.coDeleteAll()
    }

    override fun saveLayoutsByParentUrl(layoutList: List<LayoutEntity>, modeUrl: String) {
        // Deleting first makes the save a replacement, so rows left under modeUrl by an earlier
        // save don't survive next to the new list.
        layoutDao.deleteAllByParentUrl(modeUrl)
        layoutDao.insert(layoutList)
    }

    override fun getLayoutsByParentUrl(url: String): LiveData<List<LayoutEntity>> {
        return layoutDao.getLayoutsByParentUrl(url)
    }

    override suspend fun getLayoutsByParentUrlSuspend(url: String): List<LayoutEntity> {
        return layoutDao.getLayoutsByParentUrlSuspend(url)
    }

    /**
     * Matches on the tab's title, such as Today, not on its id.
     */
    override fun getTabByName(tabName: String): LiveData<TabLayoutEntity> {
        return tabLayoutDao.findByTitle(tabName)
    }

    override suspend fun saveTabLayout(layoutList: List<TabLayoutEntity>) {
        tabLayoutDao.coInsert(layoutList)
    }

    /**
     * Unlike clearTabLayout and clearLayoutEntities, this empties both tables at once, using the
     * DAOs' non-suspending deletes.
     */
    override fun clearLanguageSpecificData() {
        layoutDao.deleteAll()
        tabLayoutDao.deleteAll()
    }
}
