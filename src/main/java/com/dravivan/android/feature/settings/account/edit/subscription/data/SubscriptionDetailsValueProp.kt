/*
 * Lists five subscription value propositions, each pairing a drawable resource ID with a string
 * resource ID so a screen can show an image and its caption together.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dravivan.android.R

enum class SubscriptionDetailsValueProp(@DrawableRes val imageId: Int, @StringRes val titleId: Int) {
    MEDITATION(R.drawable.meditation, R.string.value_prop_1),
    SLEEP(R.drawable.sleep, R.string.value_prop_2),
    MUSIC(R.drawable.music, R.string.value_prop_3),
    VIDEOS(R.drawable.videos, R.string.value_prop_4),
    FOCUS(R.drawable.focus, R.string.value_prop_5)
}
