/*
 * Adapts the repository's activity mapper into a function from one database activity row to a
 * domain activity, so GetActivityFallback can pass it to map.
 */
package com.dravivan.android.common.content

import com.dravivan.android.core.database.content.entity.ContentActivityDb
import com.dravivan.android.common.content.domain.ContentActivity

class ContentActivityDbMapper(private val repository: ContentRepository) :
    Function1<ContentActivityDb, ContentActivity> {
    override fun invoke(it: ContentActivityDb): ContentActivity {
        return repository.contentActivityMapper.toDomainObject(it)
    }
}
