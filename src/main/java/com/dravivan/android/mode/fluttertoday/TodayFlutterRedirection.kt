package com.dravivan.android.mode.fluttertoday

/**
 * Specifies where the user should be redirected from the Today Flutter Screen.
 * Possible redirections:
 * - [NONE] - Remain on the current screen
 * - [GOAL_SETTING_START] - Goal Setting start
 * - [GOAL_SETTING_REFLECTION_DIALOG] - Goal Reflection dialog
 * - [DISCOUNT_OFFER] - Discount Offer Screen
 * - [INTERACTIVE_JOURNALING] - Interactive Journaling Screen
 * - [RECENTS] - Recents Folder
 * - [FAVORITES] - Favorites Folder
 * - [GUIDED_PROGRAMS] - Guided Programs
 */
enum class TodayFlutterRedirection {
    /**
     * Constants are declared in a fixed order; reordering them changes their ordinal values and
     * any comparison that relies on those ordinals.
     */
    NONE,
    GOAL_SETTING_START,
    GOAL_SETTING_REFLECTION_DIALOG,
    DISCOUNT_OFFER,
    INTERACTIVE_JOURNALING,
    RECENTS,
    FAVORITES,
    GUIDED_PROGRAMS,
}
