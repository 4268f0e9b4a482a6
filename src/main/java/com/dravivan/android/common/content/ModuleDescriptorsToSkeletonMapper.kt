/*
 * Final step of building a content-info skeleton: it holds the database skeleton and, when that
 * skeleton's module descriptors arrive, lets the repository combine both into the domain skeleton.
 * SkeletonDbToModuleDescriptorsMapper creates one per skeleton row and applies it to the
 * descriptors the repository loaded.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.domain.ContentInfoSkeleton
import com.dravivan.android.contentinfo.room.entity.ContentInfoModuleDescriptor
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb

class ModuleDescriptorsToSkeletonMapper(
    private val repository: ContentRepository,
    private val contentInfoSkeletonDb: ContentInfoSkeletonDb
) : Function1<List<ContentInfoModuleDescriptor>, ContentInfoSkeleton> {
    override fun invoke(contentInfoModuleDescriptors: List<ContentInfoModuleDescriptor>): ContentInfoSkeleton {
        return repository.getContentInfoSkeleton(contentInfoSkeletonDb, contentInfoModuleDescriptors)
    }
}
