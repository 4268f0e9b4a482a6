/*
 * Factory for the segments progress module. It casts the given interface domain to
 * GuidedProgramSegmentsProgressModule and wraps it; a domain of any other type makes the cast
 * throw ClassCastException.
 */
package com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSegmentsProgressModule
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import unnamed.GuidedProgramModule
import unnamed.GuidedProgramModuleFactory

class GuidedProgramSegmentsProgressModuleFactory : GuidedProgramModuleFactory {
    override fun createModule(interfaceDomain: InterfaceDomain): GuidedProgramModule =
        GuidedProgramSegmentsProgressModuleFactoryCreate2(interfaceDomain as GuidedProgramSegmentsProgressModule)
}
