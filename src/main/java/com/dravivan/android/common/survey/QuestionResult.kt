package com.dravivan.android.common.survey

/**
 * Records a question's id and title together with the answers given to it.
 */
data class QuestionResult(val id: String?,
                          val answers: List<Answer>,
                          val title: String
)
