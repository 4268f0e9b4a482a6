/*
 * Factory for the content list module. It casts the given interface domain to
 * GuidedProgramContentListModule and wraps it; a domain of any other type makes the cast throw
 * ClassCastException.
 */
package com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentListModule
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import unnamed.GuidedProgramModule
import unnamed.GuidedProgramModuleFactory

class GuidedProgramContentListModuleFactory : GuidedProgramModuleFactory {
    override fun createModule(interfaceDomain: InterfaceDomain): GuidedProgramModule =
        GuidedProgramContentListModuleFactoryCreate2(interfaceDomain as GuidedProgramContentListModule)
}
