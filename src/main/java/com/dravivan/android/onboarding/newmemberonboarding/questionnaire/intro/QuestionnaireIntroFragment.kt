/*
 * Shows the questionnaire intro and builds its Dagger subcomponent from the entryPoint navigation
 * argument. A back press opens a confirmation dialog in the child fragment manager. A result
 * listener registered under the same key starts MainActivity when the dialog reports action -1.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.intro

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseDaggerFragment
import com.dravivan.android.common.dialog.ctadialog.CtaDialogFragment
import com.dravivan.android.common.extensions.handleBackButton
import com.dravivan.android.main.MainActivity
import unnamed.QuestionnaireIntroBinding
import unnamed.QuestionnaireIntroFragmentArgs
import unnamed.QuestionnaireIntroModule

class QuestionnaireIntroFragment :
    BaseDaggerFragment<QuestionnaireIntroViewModel, QuestionnaireIntroBinding>() {

    override val layoutResId: Int
        get() = R.layout.fragment_questionnaire_intro

    override val viewModelClass: Class<QuestionnaireIntroViewModel>
        get() = QuestionnaireIntroViewModel::class.java

    private val args by navArgs<QuestionnaireIntroFragmentArgs>()

    override fun createComponent() {

        // args is read lazily from the fragment's arguments, which must already hold entryPoint
        // when createComponent runs.
        val introModule = QuestionnaireIntroModule()
        introModule.entryPoint = args.entryPoint

        component.createQuestionnaireIntroSubComponent(introModule)
            .inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // The key equals the tag the dialog is shown under below. Only a dialogAction of -1 starts
        // MainActivity; any other value, or a missing one read as 0, does nothing.
        childFragmentManager.setFragmentResultListener(
            "questionnaireIntroCloseConfirmationDialog",
            this
        ) { _, result ->

            when (result.getInt("dialogAction")) {
                -1 ->
                    startActivity(MainActivity.newIntent(requireContext()))
            }
        }
        handleBackButton {
            CtaDialogFragment.newInstance(
                getString(R.string.are_you_sure),
                getString(R.string.answering_these_questions),
                getString(R.string.skip_for_now),
                0,
                false
            )
                .show(
                    childFragmentManager,
                    "questionnaireIntroCloseConfirmationDialog"
                )
        }
    }
}
