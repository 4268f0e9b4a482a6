package com.dravivan.android.common.deeplinks

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Deep link annotation for links under the app link prefix.
 */
@Retention(AnnotationRetention.RUNTIME)
@DeepLinkSpec(prefix = ["https://links.example"])
annotation class HeadspaceAppLink(vararg val value: String)
