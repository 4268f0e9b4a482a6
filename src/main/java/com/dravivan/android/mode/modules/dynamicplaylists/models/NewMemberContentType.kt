/*
 * Enum of two new-member content kinds; no behavior is attached here.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.models

enum class NewMemberContentType {
    ONBOARDING_CONTENT,
    CARE_CONTENT
}
