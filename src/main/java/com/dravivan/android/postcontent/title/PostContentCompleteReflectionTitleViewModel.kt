package com.dravivan.android.postcontent.title

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen

import unnamed.PostContentQuestionnaireRepository

class PostContentCompleteReflectionTitleViewModel(
    val state: PostContentCompleteReflectionTitleState,
    val postContentQuestionnaireRepository: PostContentQuestionnaireRepository,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    init {
        // The title questionnaire is copied from the repository only here, at construction, and is
        // not read again later.
        state.questionnaire.value = postContentQuestionnaireRepository.states.titleState
    }

    override val screen: Screen
        get() = Screen.PostContentCompleteReflectionTitle
}
