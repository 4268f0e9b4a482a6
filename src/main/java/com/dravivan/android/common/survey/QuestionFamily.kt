/*
 * Closed set of question family values; only single_choice exists.
 */
package com.dravivan.android.common.survey

sealed class QuestionFamily(val value: String) {
    object SingleChoice : QuestionFamily("single_choice")
}
