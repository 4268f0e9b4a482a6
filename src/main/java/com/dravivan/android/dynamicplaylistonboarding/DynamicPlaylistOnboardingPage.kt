package com.dravivan.android.dynamicplaylistonboarding

import com.dravivan.android.R
import com.dravivan.android.core.common.annotation.Generated

@Generated(why = "there's nothing to test here")
enum class DynamicPlaylistOnboardingPage(
    val imageResId: Int,
    val titleResId: Int,
    val descriptionResId: Int
) {
    PAGE_1(
        R.drawable.ic_hs_dynamic_playlist_onboarding_v2_1,
        R.string.dynamic_playlist_onboarding_title_1,
        R.string.dynamic_playlist_onboarding_description_1
    ),

    PAGE_2(
        R.drawable.ic_hs_dynamic_playlist_onboarding_v2_2,
        R.string.dynamic_playlist_onboarding_title_2,
        R.string.dynamic_playlist_onboarding_description_2
    )
}
