/*
 * Sealed set of guided program screen modules, one subclass per interface model kind: overview,
 * segments progress, session header and content list. Each pairs its model with a descriptor and a
 * skeleton flag that defaults to false. id and interfaceType are read from the descriptor, so two
 * modules that hold equal descriptors have equal ids.
 */
package com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory

import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentListModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramOverviewModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSegmentsProgressModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSessionHeaderModule

/**
 * One module of a guided program screen: a skeleton while isSkeletonLoading, else the loaded
 * interface model. The descriptor is the module's id, kept when a refresh replaces the model.
 */
sealed class GuidedProgramModule {
    abstract val descriptor: InterfaceDescriptor
    /**
     * Both getters read the descriptor on every access, so they always follow the descriptor the
     * subclass instance holds, including on a copy() that changes it.
     */
    val id: InterfaceDescriptor get() = descriptor
    val interfaceType get() = descriptor.interfaceType

    data class OverviewModule(
        val interfaceModel: GuidedProgramOverviewModule,
        override val descriptor: InterfaceDescriptor,
        val isSkeletonLoading: Boolean = false
    ) : GuidedProgramModule()

    data class SegmentsProgressModule(
        val interfaceModel: GuidedProgramSegmentsProgressModule,
        override val descriptor: InterfaceDescriptor,
        val isSkeletonLoading: Boolean = false
    ) : GuidedProgramModule()

    data class SessionHeaderModule(
        val interfaceModel: GuidedProgramSessionHeaderModule,
        override val descriptor: InterfaceDescriptor,
        val isSkeletonLoading: Boolean = false
    ) : GuidedProgramModule()

    data class ContentListModule(
        val interfaceModel: GuidedProgramContentListModule,
        override val descriptor: InterfaceDescriptor,
        val isSkeletonLoading: Boolean = false
    ) : GuidedProgramModule()
}
