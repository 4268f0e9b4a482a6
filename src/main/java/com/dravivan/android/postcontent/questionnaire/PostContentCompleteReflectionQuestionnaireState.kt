/*
 * Holds the live data the question page observes: the current questionnaire and its answers
 * already turned into text.
 */
package com.dravivan.android.postcontent.questionnaire

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.postcontent.data.PostContentQuestionnaire

class PostContentCompleteReflectionQuestionnaireState {
    val questionnaire = MutableLiveData<PostContentQuestionnaire?>()
    val answerTexts = MutableLiveData<Array<String>?>()
}
