/*
 * Factory for the overview module. It casts the given interface domain to
 * GuidedProgramOverviewModule and wraps it; a domain of any other type makes the cast throw
 * ClassCastException.
 */
package com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramOverviewModule
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import unnamed.GuidedProgramModule
import unnamed.GuidedProgramModuleFactory

class GuidedProgramOverviewModuleFactory : GuidedProgramModuleFactory {
    override fun createModule(interfaceDomain: InterfaceDomain): GuidedProgramModule =
        GuidedProgramOverviewModuleFactoryCreate2(interfaceDomain as GuidedProgramOverviewModule)
}
