package com.dravivan.android.ui.feature.sleeptabv2.sleepcategories

import android.graphics.Color

/** A topic's colour as the topic screens pass it on (a colour string such as "#8C9EFF"). */
object TopicColors {
    @JvmStatic
    fun parse(color: String): Int = Color.parseColor(if (color.startsWith("#")) color else "#$color")
}
