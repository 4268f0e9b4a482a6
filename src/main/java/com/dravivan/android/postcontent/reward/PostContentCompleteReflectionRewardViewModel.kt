/*
 * Moves the reason argument into its observed text when created. On done it records the tap,
 * empties the shared questionnaire store and then tells the page to finish.
 */
package com.dravivan.android.postcontent.reward

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.postcontent.data.PostContentQuestionnaireStates
import unnamed.PostContentQuestionnaireRepository

/**
 * The reflection's last page: shows back the reason the user picked and closes the reflection.
 * The reflection's questionnaires are let go once it is done.
 */
class PostContentCompleteReflectionRewardViewModel(
    val state: PostContentCompleteReflectionRewardState,
    private val postContentQuestionnaireRepository: PostContentQuestionnaireRepository,
    mindfulTracker: MindfulTracker,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker) {

    init {
        // A missing reason is only logged; reasonText then holds null and the page shows an empty
        // text.
        if (state.reason == null) logger.warning("The reflection reward opened without a reason")
        state.reasonText.value = state.reason
    }

    override val screen: Screen
        get() = Screen.PostContentCompleteReflectionReward

    fun onDoneClick() {
        trackActivityCta(ctaLabel = CtaLabel.Done)
        // Replaced with new states whose questionnaires are both null, before Finish is posted.
        postContentQuestionnaireRepository.states = PostContentQuestionnaireStates()
        state.viewCommand.value = PostContentCompleteReflectionRewardState.ViewCommand.Finish
    }
}
