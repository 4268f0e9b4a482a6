package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data

/**
 * Used to track the completion status of a section of the questionnaire
 */
enum class SectionStatus {
    COMPLETED,
    NOT_COMPLETED
}
