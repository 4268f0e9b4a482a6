package com.dravivan.android.mode.modules.basicsontoday.data

/**
 * Where the member stands with today's basics session.
 */
enum class BasicsOnTodayTag {
    Recommended,
    InProgress,
    UpNext,
    Completed,
}
