/*
 * Builds guided-program screen modules from content interfaces and forwards user actions to a
 * remote source. Construction fills the shared factory store; afterwards getInterfaceDescriptors
 * fetches a program's descriptors, and getModuleInfoPerInterfaceType loads each descriptor's
 * interface concurrently, picks a factory by interface type and builds a module. Descriptors that
 * yield no module are dropped from the result.
 */
package com.dravivan.android.guidedprogram.data

import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramContentListModuleFactory
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramOverviewModuleFactory
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramSegmentsProgressModuleFactory
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramSessionHeaderModuleFactory
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.GuidedProgramModule
import unnamed.GuidedProgramStore
import unnamed.GuidedProgramModuleFactory
import unnamed.GuidedProgramModuleInfo

class GuidedProgramRepository(
    private val moduleFactories: GuidedProgramStore,
    private val contentInteractor: ContentInteractor,
    private val remoteDataSource: GuidedProgramRemoteDataSource,
) {

    /**
     * Overwrites the four factory slots of the injected store, so getModuleInfo depends on this
     * having run, and every holder of the same store object sees these instances.
     */
    init {
        moduleFactories.apply {
            guidedProgramOverviewModuleFactory = GuidedProgramOverviewModuleFactory()
            guidedProgramSegmentsProgressModuleFactory = GuidedProgramSegmentsProgressModuleFactory()
            guidedProgramSessionHeaderModuleFactory = GuidedProgramSessionHeaderModuleFactory()
            guidedProgramContentListModuleFactory = GuidedProgramContentListModuleFactory()
        }
    }

    /**
     * Returns null when the interactor finds no interface for the content and criteria; otherwise
     * the factory matching the descriptor's type builds the module.
     */
    private suspend fun getModuleInfo(
        interfaceDescriptor: InterfaceDescriptor,
        programSlug: String,
        contentId: String,
        contentGroupSlug: String,
    ): GuidedProgramModule? {
        // The single contentGroupSlug string is passed as-is under the plural key.
        val criteria = mapOf(
            "programSlug" to programSlug,
            "contentGroupSlugs" to contentGroupSlug
        )
        val interfaceDomain = contentInteractor.getContentInfoInterface(
            contentId,
            interfaceDescriptor,
            criteria
        ) ?: return null

        // Only four interface types are mapped; any other type throws, so a new
        // ContentInterfaceType needs its own factory slot and branch here.
        val moduleFactory: GuidedProgramModuleFactory = when (interfaceDescriptor.interfaceType) {
            is ContentInterfaceType.GuidedProgramOverview ->
                moduleFactories.guidedProgramOverviewModuleFactory
            is ContentInterfaceType.GuidedProgramSegmentsProgress ->
                moduleFactories.guidedProgramSegmentsProgressModuleFactory
            is ContentInterfaceType.GuidedProgramSessionHeader ->
                moduleFactories.guidedProgramSessionHeaderModuleFactory
            is ContentInterfaceType.GuidedProgramContent ->
                moduleFactories.guidedProgramContentListModuleFactory
            else -> throw NotImplementedError("Unrecognized interface type ${interfaceDescriptor.interfaceType}")
        }

        return moduleFactory.createModule(interfaceDomain)
    }

    suspend fun getInterfaceDescriptors(programSlug: String): List<InterfaceDescriptor> {
        val overviewDescriptors = contentInteractor.getInterfaceDescriptors(
            programSlug,
            ContentInterfaceTag.GuidedProgram
        )
        // Callers therefore never receive an empty descriptor list.
        if (overviewDescriptors.isEmpty()) {
            throw IllegalStateException()
        }
        return overviewDescriptors
    }

    suspend fun getModuleInfoPerInterfaceType(
        programSlug: String,
        contentId: String,
        contentGroupSlugs: String,
        interfaceDescriptors: List<InterfaceDescriptor>,
    ): List<GuidedProgramModuleInfo> = coroutineScope {
        // One child coroutine per descriptor; awaitAll keeps input order, and a throw in any child
        // (such as an unmapped type) cancels the others and propagates. Example: with descriptors
        // A, B, C where B has no interface, the result is the modules for A and C, in that order.
        interfaceDescriptors.map { descriptor ->
            async {
                getModuleInfo(
                    descriptor,
                    programSlug,
                    contentId,
                    contentGroupSlugs
                )?.let { module ->
                    GuidedProgramModuleInfo(module, descriptor.interfaceType)
                }
            }
        }.awaitAll().filterNotNull()
    }

    suspend fun postUserAction(
        programId: String,
        type: GuidedProgramUserActionType,
        position: Int? = null,
        data: String? = null
    ) {
        // The free-form data argument is sent as contentId; position and data stay null unless
        // given.
        remoteDataSource.postUserAction(
            programId = programId,
            type = type,
            position = position,
            contentId = data
        )
    }

}
