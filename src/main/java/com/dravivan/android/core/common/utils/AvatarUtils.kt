/*
 * Picks one of six profile drawables at random and returns its resource entry name rather than its
 * id.
 */
package com.dravivan.android.core.common.utils

import android.app.Application
import com.dravivan.android.core.common.R
import java.util.Random

fun randomAvatarName(app: Application): String {
    // The nextInt bound is exclusive, which gives an index from 0 to 5.
    val avatarIndex = Random().nextInt(avatarAssets.size)
    return app.resources.getResourceEntryName(avatarAssets[avatarIndex])
}

private val avatarAssets = arrayOf(
    R.drawable.profile_1,
    R.drawable.profile_2,
    R.drawable.profile_3,
    R.drawable.profile_4,
    R.drawable.profile_5,
    R.drawable.profile_6
)
