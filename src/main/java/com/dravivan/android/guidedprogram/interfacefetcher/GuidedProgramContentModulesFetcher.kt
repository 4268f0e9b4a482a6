/*
 * Builds the module list for one content id as a flow with two emissions: first a skeleton list
 * with one entry per interface descriptor from the repository, then the same list with fetched
 * module data applied. fetchContentModules reuses modules from the previous list by position, and
 * loadContentModules then passes each skeleton through the refresh function for its interface
 * type. Any upstream failure is parsed by the ErrorManager, logged and rethrown to the collector.
 */
package com.dravivan.android.guidedprogram.interfacefetcher

import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.guidedprogram.common.GuidedProgramInterfaceToSkeletonMapper
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GuidedProgramContentModulesFetcher(
  private val guidedProgramRepository: GuidedProgramRepository,
  private val interfaceToSkeletonFactory: GuidedProgramInterfaceToSkeletonMapper,
  private val remoteDataSource: ErrorManager,
  private val logger: Logger
) {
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
      return@mapIndexedNotNull if (modelFromMemory == null || modelFromMemory.interfaceType != interfaceDescriptor.interfaceType) {
          interfaceToSkeletonFactory(interfaceDescriptor)
      } else {
        modelFromMemory
      }
    }
    // Skeletons go out before the second repository call, so they are already emitted even if that
    // call fails.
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

  /**
   * Applies each fetched refresh to the skeleton of its interface type; a skeleton whose
   * interface came back empty stays as it is.
   */
  private suspend fun loadContentModules(
    interfaceDescriptors: List<InterfaceDescriptor>,
    skeletonModules: List<GuidedProgramModule>,
    programSlug: String,
    contentId: String,
    contentGroupSlugs: String
  ): List<GuidedProgramModule> {
    val moduleInfos = guidedProgramRepository.getModuleInfoPerInterfaceType(
      programSlug,
      contentId,
      contentGroupSlugs,
      interfaceDescriptors
    )
    // find takes the first refresh for each type, and every skeleton of that type gets it:
    // skeletons [A, B, A] with a refresh f for A give [f(A), B, f(A)].
    return skeletonModules.map { module ->
      moduleInfos.find { it.interfaceType == module.interfaceType }?.module?.invoke(module) ?: module
    }
  }
}
