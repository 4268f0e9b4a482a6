package com.dravivan.android.explore.ui

/**
 * Where the Explore screen was opened from; passed in the "launchSource" extra.
 */
enum class ExploreLaunchSource {
    Default,
    Deeplink,
    Onboarding
}
