package unnamed

import com.dravivan.android.core.common.content.primavista.ContentInterfaceType

/**
 * The refresh of a fetched interface with the interface type it belongs to.
 */
data class GuidedProgramModuleInfo(
    val module: GuidedProgramModule,
    val interfaceType: ContentInterfaceType
)
