package com.dravivan.android.postcontent.data

import androidx.annotation.StringRes

/**
 * One screen of the post-content reflection: its question id, the answers offered, each a
 * string resource, and the question's title.
 */
class PostContentQuestionnaire(
    val questionId: String,
    val answers: List<Answer>,
    val title: String = ""
) {
    class Answer(@StringRes val textId: Int)
}

/**
 * The questionnaires that the reflection's title and question screens show.
 */
class PostContentQuestionnaireStates(
    val titleState: PostContentQuestionnaire? = null,
    val questionState: PostContentQuestionnaire? = null
)
