/*
 * Holds what the title page observes: the current questionnaire, null until one is set, and a
 * one-off command whose only case is Finish.
 */
package com.dravivan.android.postcontent.title

import androidx.lifecycle.MutableLiveData
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.postcontent.data.PostContentQuestionnaire

class PostContentCompleteReflectionTitleState {
    val questionnaire = MutableLiveData<PostContentQuestionnaire?>()
    val viewCommand = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        object Finish : ViewCommand()
    }
}
