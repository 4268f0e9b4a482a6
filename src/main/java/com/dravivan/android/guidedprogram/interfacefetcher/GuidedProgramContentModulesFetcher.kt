package com.dravivan.android.guidedprogram.interfacefetcher

import com.dravivan.android.guidedprogram.common.GuidedProgramInterfaceToSkeletonMapper
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GuidedProgramContentModulesFetcher(
  private val guidedProgramRepository: GuidedProgramRepository,
  private val interfaceToSkeletonFactory: GuidedProgramInterfaceToSkeletonMapper,
  private val remoteDataSource: RemoteDataSource,
  private val logger: Logger
) {
  /**
   * Emits at most two lists: skeletons matching the descriptors, then the loaded modules. Any
   * failure is parsed, logged and rethrown.
   */
  fun fetchContentModules(
    contentId: String,
    currentModules: List<GuidedProgramModule>,
    programSlug: String,
    contentGroupSlugs: String
  ): Flow<List<GuidedProgramModule>> = flow {
    val interfaceDescriptors = guidedProgramRepository.getInterfaceDescriptors(contentId)
    // Reuse the module already shown at the same position when its interface type still matches
    val skeletonModules = interfaceDescriptors.mapIndexedNotNull { index, interfaceDescriptor ->
      val modelFromMemory = currentModules.getOrNull(index)
      // getOrNull gives null once currentModules is shorter than the descriptor list, so the extra
      // positions get fresh skeletons.
      return@mapIndexedNotNull if (modelFromMemory == null || modelFromMemory.interfaceType != interfaceDescriptor.interfaceType) {
          interfaceToSkeletonFactory.toSkeleton(interfaceDescriptor)
      } else {
        modelFromMemory
      }
    }
    // Emitted before loading starts so collectors can show placeholders, and a later load failure
    // does not undo this emission.
    emit(skeletonModules)
    val loadedModules = loadContentModules(
      interfaceDescriptors,
      skeletonModules,
      programSlug,
      contentId,
      contentGroupSlugs
    )
    emit(loadedModules)
  }.catch { throwable ->
    val appThrowable = remoteDataSource.parseThrowable(throwable)
    logger.error(appThrowable)
    throw appThrowable
  }
}
