/*
 * Data access for Featured rows on top of BaseDao: finding and deleting them by slug, or clearing
 * every row.
 */
package com.dravivan.android.mode.modules.featuredrecent.data.room

import com.dravivan.android.core.common.base.BaseDao

interface FeaturedDao : BaseDao<Featured> {

  suspend fun getFeaturedsBySlug(slug: String): List<Featured>

  suspend fun deleteFeaturedBySlug(slug: String)

  fun deleteAll()

}
