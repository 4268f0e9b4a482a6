package com.dravivan.android.common.deeplinks

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate

/**
 * Dispatches links through the app's registry (the class the deep link processor would generate
 * for DeepLinkActivity's modules).
 */
class DeepLinkDelegate(appDeepLinkModuleRegistry: AppDeepLinkModuleRegistry) :
    BaseDeepLinkDelegate(listOf(appDeepLinkModuleRegistry))
