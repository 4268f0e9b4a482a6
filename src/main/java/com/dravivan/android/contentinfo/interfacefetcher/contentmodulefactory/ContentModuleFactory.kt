package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.core.common.content.primavista.InterfaceDomain

/**
 * Builds the refreshed module of one interface type from the interface's data.
 */
abstract class ContentModuleFactory {
    abstract suspend fun create(interfaceData: InterfaceDomain): ContentModuleInfo
}
