/*
 * Loads the module descriptors referenced by a cached content-info skeleton and builds the domain
 * skeleton from them. Descriptor ids are gathered from the skeleton row, the repository fetches
 * the matching descriptors as a Maybe, and ModuleDescriptorsToSkeletonMapper joins them with the
 * same row.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.domain.ContentInfoSkeleton
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import io.reactivex.Maybe

class SkeletonDbToModuleDescriptorsMapper(
    private val repository: ContentRepository
) : Function1<ContentInfoSkeletonDb, Maybe<ContentInfoSkeleton>> {
    override fun invoke(contentInfoSkeletonDb: ContentInfoSkeletonDb): Maybe<ContentInfoSkeleton> {
        val contentInfoModulesDescriptor = mutableListOf<String>()
        for (contentInfoModuleDescriptor in contentInfoSkeletonDb.contentInfoModuleDescriptorList) {
            // Descriptors without an id are skipped, so entries with ids a, null and b yield the
            // list [a, b] in their original order.
            contentInfoModuleDescriptor.id?.let { contentInfoModulesDescriptor.add(it) }
        }
        return repository
            .getContentInfoModuleDescriptors(contentInfoModulesDescriptor)
            .map(
                ModuleDescriptorsToSkeletonMapper(
                    repository,
                    contentInfoSkeletonDb
                )
            )
    }
}
