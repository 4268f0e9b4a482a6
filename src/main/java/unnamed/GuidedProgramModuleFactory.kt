package unnamed

import com.dravivan.android.core.common.content.primavista.InterfaceDomain

/**
 * Builds the refresh of one guided program interface type from the fetched interface.
 */
interface GuidedProgramModuleFactory {
    fun createModule(interfaceDomain: InterfaceDomain): GuidedProgramModule
}
