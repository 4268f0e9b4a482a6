package com.dravivan.android.contentinfo.interfacefetcher

/**
 * Receives what the module factories learn while the screen's interfaces are fetched (the
 * selected author or narrator, the download state); cleared before each full fetch.
 */
interface ModulesMetadataHandler {
    fun handleModulesMetadata(metadata: Any)
    fun clearModulesMetadata()
}
