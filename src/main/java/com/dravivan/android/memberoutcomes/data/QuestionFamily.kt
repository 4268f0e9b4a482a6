/*
 * Sealed set of question families, each holding its string value.
 */
package com.dravivan.android.memberoutcomes.data

sealed class QuestionFamily(val value: String) {
    object SingleChoice : QuestionFamily("single_choice")
}
