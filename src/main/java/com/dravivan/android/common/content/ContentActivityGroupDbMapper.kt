/*
 * Wraps the repository's group mapper as a function from a database activity group row to its
 * domain form; GetActivityGroupFallback passes it to map on the cached group.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.database.entity.ContentActivityGroupDb
import com.dravivan.android.common.content.domain.ContentActivityGroup

class ContentActivityGroupDbMapper(
    private val repository: ContentRepository
) : Function1<ContentActivityGroupDb, ContentActivityGroup> {
    override fun invoke(it: ContentActivityGroupDb): ContentActivityGroup {
        return repository.contentActivityGroupMapper.toDomainObject(it)
    }
}
