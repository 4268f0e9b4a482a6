/*
 * The two kinds of weekly reflection: boosts and challenges.
 */
package com.dravivan.android.stress.survey

enum class StressProgramWeeklyReflectionType {
    BOOSTS,
    CHALLENGES
}
