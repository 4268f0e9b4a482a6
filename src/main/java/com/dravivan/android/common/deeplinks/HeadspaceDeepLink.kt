package com.dravivan.android.common.deeplinks

import com.airbnb.deeplinkdispatch.DeepLinkSpec

/**
 * Every path in the deep-link annotation is registered once under each of these three prefixes.
 */
@DeepLinkSpec(
    prefix = [
        "mindapp://",
        "com.dravivan.android://",
        "https://short.mindapp.example"
    ]
)
annotation class HeadspaceDeepLink(vararg val value: String)
