package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data

/**
 * Used to track the type of section in the questionnaire
 */
enum class SectionType {
    /**
     * The section is about user's self-confidence
     */
    SELF_CONFIDENCE,

    /**
     * The section is about user's motivation
     */
    MOTIVATION,
}
