/*
 * Shows the questionnaire outro screen. It builds its injection subcomponent from the navigation
 * arguments and binds a string bullet list. It also starts the main activity when the view model
 * emits NavigateToMain.
 */
package com.dravivan.android.onboarding.newmemberonboarding.questionnaire.outro

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.R
import com.dravivan.android.common.base.BaseDaggerFragment
import com.dravivan.android.common.base.adapter.SimpleBaseAdapter
import com.dravivan.android.main.MainActivity
import unnamed.FragmentQuestionnaireOutroBinding
import unnamed.QuestionnaireOutroComponentBuilder
import unnamed.QuestionnaireOutroFragmentArgs
import unnamed.QuestionnaireOutroState

class QuestionnaireOutroFragment : BaseDaggerFragment<QuestionnaireOutroViewModel, FragmentQuestionnaireOutroBinding>() {
    override val layoutResId = R.layout.fragment_questionnaire_outro
    override val viewModelClass = QuestionnaireOutroViewModel::class.java

    private val navArgs by navArgs<QuestionnaireOutroFragmentArgs>()

    /**
     * Copies the section type and entry point from the navigation arguments into the subcomponent
     * builder, then injects this fragment through it.
     */
    override fun createComponent() {
        component.createQuestionnaireOutroSubComponent(
            QuestionnaireOutroComponentBuilder().apply {
                sectionType = navArgs.sectionType
                entryPoint = navArgs.entryPoint
            }
        ).inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Observed with the view lifecycle owner, so the observer goes away with the view; any
        // event other than NavigateToMain is ignored.
        viewModel.state.event.observe(viewLifecycleOwner) { event ->
            if (event == QuestionnaireOutroState.Event.NavigateToMain) {
                startActivity(MainActivity.newIntent(requireContext()))
            }
        }

        viewBinding.bulletList.adapter = SimpleBaseAdapter(R.layout.outro_bullet_point, BulletDiffCallback())
    }

    /**
     * Plain strings have no separate id, so both checks use equality; two equal bullet texts count
     * as one unchanged item.
     */
    class BulletDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
