/*
 * Factory for the session header module. It casts the given interface domain to
 * GuidedProgramSessionHeaderModule and wraps it; a domain of any other type makes the cast throw
 * ClassCastException.
 */
package com.dravivan.android.guidedprogram.interfacefetcher.guidedprogrammodulefactory

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSessionHeaderModule
import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import unnamed.GuidedProgramModule
import unnamed.GuidedProgramModuleFactory

class GuidedProgramSessionHeaderModuleFactory : GuidedProgramModuleFactory {
    override fun createModule(interfaceDomain: InterfaceDomain): GuidedProgramModule =
        GuidedProgramSessionHeaderModuleFactoryCreate2(interfaceDomain as GuidedProgramSessionHeaderModule)
}
