/*
 * Binds the new member onboarding card in the mode list. It takes the module's view model from the
 * bound item, keeps the handler, and fills the completed-questionnaire section with the counter
 * text and the day cells built by setCounts.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.ui

import com.dravivan.android.common.base.BaseAdapter

import unnamed.ModeAdapter
import unnamed.ModeDataModel
import unnamed.NewMemberOnboardingBinding

data class NewMemberOnboardingViewHolder(
    val binding: NewMemberOnboardingBinding
) : BaseAdapter.ViewHolder(binding) {
    private var modeHandler: ModeAdapter.ModeHandler? = null
    private val questionnaireCompleted = binding.questionaireCompleted
    private val context = itemView.context
    override fun bind(item: Any, handler: Any?) {
        super.bind(item, handler)
        // Any item that is not a NewMemberOnboarding model throws ClassCastException. The handler
        // must also be a non-null ModeHandler, because the non-nullable cast fails on null.
        val questionnaireModel = (item as ModeDataModel.NewMemberOnboarding).view
        modeHandler = handler as ModeAdapter.ModeHandler

        // With no view model, the counter text and cells keep whatever an earlier bind put in
        // them.
        if (questionnaireModel != null) {
            questionnaireCompleted.counterText.text = questionnaireModel.getCounterText(context)
            questionnaireCompleted.counter.setCounts(questionnaireModel.totalDays, questionnaireModel.daysCompleted)
        }
    }
}
