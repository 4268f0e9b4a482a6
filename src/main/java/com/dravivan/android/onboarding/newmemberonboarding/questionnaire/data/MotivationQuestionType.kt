/*
 * Two kinds of motivation question: intrinsic and extrinsic.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.data

enum class MotivationQuestionType {
    INTRINSIC, EXTRINSIC
}
