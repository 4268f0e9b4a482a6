/*
 * Converts a layout response into database entity rows, one row per module descriptor, keeping the
 * descriptors' order. Each row copies the descriptor's fields, flattens its optional tab icon IDs
 * and takes the slug from the enclosing response. There are two forms. One returns a Single of
 * LayoutEntity rows, can attach a parent URL and fails when there are no descriptors. The other
 * returns a plain list of TabLayoutEntity rows and falls back to an empty list.
 */
package com.dravivan.android.common.layoutservice.mappers

import com.dravivan.android.common.layoutservice.response.LayoutResponse
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.common.layoutservice.room.entity.TabLayoutEntity

import java.io.IOException
import javax.inject.Inject

import io.reactivex.rxjava3.core.Single

class ResponseToEntityMapper @Inject constructor() {

    /**
     * Callers that omit parentUrl get rows whose parentUrl is null.
     */
    fun mapResponseToEntity(
        response: LayoutResponse,
        parentUrl: String? = null
    ): Single<List<LayoutEntity>> {
        val entities = mutableListOf<LayoutEntity>()
        val slug = response.slug
        // Null and empty descriptor lists both go to Single.error as an IOException, never to an empty
        // list.
        if (!response.moduleDescriptors.isNullOrEmpty()) {
            response.moduleDescriptors.forEach {
                with(it) {
                    // A null tabAssets leaves both icon IDs null, and every row from one response
                    // shares the same slug.
                    val entity = LayoutEntity(
                        _id = _id,
                        layoutType = layoutType,
                        title = title,
                        url = url,
                        parentUrl = parentUrl,
                        theme = theme,
                        analyticsId = analyticsId,
                        marketingId = marketingId,
                        tabIconID = tabAssets?.tabIconID,
                        selectedTabIconID = tabAssets?.selectedTabIconID,
                        slug = slug
                    )
                    entities.add(entity)
                }
            }
        } else {
            return Single.error(IOException("There were no module descriptors for the given layout response: $response"))
        }
        return Single.just(entities)
    }

    fun mapResponseToTabEntity(
        response: LayoutResponse,
    ): List<TabLayoutEntity> {
        return response.moduleDescriptors?.let { moduleDescriptors ->
            return moduleDescriptors.map {
                with(it) {
                    TabLayoutEntity(
                        _id = _id,
                        layoutType = layoutType,
                        title = title,
                        url = url,
                        theme = theme,
                        analyticsId = analyticsId,
                        marketingId = marketingId,
                        tabIconID = tabAssets?.tabIconID,
                        selectedTabIconID = tabAssets?.selectedTabIconID,
                        slug = response.slug
                    )
                }
            }
        } ?: emptyList()
    }
}
