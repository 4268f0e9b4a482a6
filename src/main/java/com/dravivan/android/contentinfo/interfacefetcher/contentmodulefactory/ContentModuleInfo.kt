/*
 * Pairs a module's config with the function that rebuilds its module from a previous one.
 */
package com.dravivan.android.contentinfo.interfacefetcher.contentmodulefactory

import com.dravivan.android.contentinfo.ContentModule

data class ContentModuleInfo(
    val config: ContentModuleConfig,
    val refreshLambda: (ContentModule) -> ContentModule
)
