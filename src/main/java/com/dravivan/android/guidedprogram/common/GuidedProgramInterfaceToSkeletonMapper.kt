/*
 * Builds placeholder modules for skeleton loading, chosen by a descriptor's interface type. Each
 * supported type gets a module carrying the original descriptor and isSkeletonLoading set to true.
 * The content list and segments progress placeholders get a fixed number of dummy entries, while
 * the overview and session header placeholders get default-constructed models. Unsupported types
 * yield null.
 */
package com.dravivan.android.guidedprogram.common

import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentGroup
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentGroupType
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentListModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramOverviewModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSegment
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSegmentsProgressModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSessionHeaderModule
import com.dravivan.android.common.content.primavista.model.guidedprogram.ProgramContent
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory.GuidedProgramModule

object GuidedProgramInterfaceToSkeletonMapper {
    /**
     * Marked operator, so callers can invoke the object like a function. Overview, session header
     * and content types are matched by equality. The segments progress type is matched with an is
     * check, so any instance of it qualifies. Any other type falls through to null.
     */
    operator fun invoke(
        descriptor: InterfaceDescriptor
    ): GuidedProgramModule? = when (descriptor.interfaceType) {
        // The model is built with its defaults; only the loading flag and descriptor carry real
        // data.
        ContentInterfaceType.GuidedProgramOverview -> GuidedProgramModule.OverviewModule(
            interfaceModel = GuidedProgramOverviewModule(),
            descriptor = descriptor,
            isSkeletonLoading = true
        )

        ContentInterfaceType.GuidedProgramSessionHeader -> GuidedProgramModule.SessionHeaderModule(
            interfaceModel = GuidedProgramSessionHeaderModule(),
            descriptor = descriptor,
            isSkeletonLoading = true
        )

        // A single REQUIRED group is built, and its items stand in for rows while real content
        // loads.
        ContentInterfaceType.GuidedProgramContent -> GuidedProgramModule.ContentListModule(
            interfaceModel = GuidedProgramContentListModule(
                contentList = listOf(
                    GuidedProgramContentGroup(
                        contentGroupType = GuidedProgramContentGroupType.REQUIRED,
                        programContent = sequence {
                            // The first yielded item is the only one marked current.
                            yield(
                                ProgramContent(
                                    current = true
                                )
                            )
                            // Three non-current items follow, so toList produces four items in
                            // total, and only index 0 is current.
                            repeat(3) {
                                yield(
                                    ProgramContent(
                                        current = false
                                    )
                                )
                            }
                        }.toList()
                    )
                )
            ),
            descriptor = descriptor,
            isSkeletonLoading = true
        )

        is ContentInterfaceType.GuidedProgramSegmentsProgress -> GuidedProgramModule.SegmentsProgressModule(
            interfaceModel = GuidedProgramSegmentsProgressModule(
                segments = listOf(
                    GuidedProgramSegment(
                        current = true
                    ),
                    GuidedProgramSegment()
                )
            ),
            descriptor = descriptor,
            isSkeletonLoading = true
        )

        else -> null
    }
}
