/*
 * Sealed hierarchy pairing each question kind with its string value.
 */
package com.dravivan.android.core.common.survey

sealed class QuestionFamily(val value: String) {
    object SingleChoice: QuestionFamily("single_choice")
}
