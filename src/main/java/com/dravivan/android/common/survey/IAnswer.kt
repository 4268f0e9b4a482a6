package com.dravivan.android.common.survey

/**
 * One answer of a survey question: the text shown and the score stored when it is chosen.
 */
interface IAnswer {
    val text: String
    val score: Int
}
