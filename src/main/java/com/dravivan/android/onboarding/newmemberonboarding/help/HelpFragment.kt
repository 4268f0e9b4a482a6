/*
 * Shows the help screen of new-member onboarding and turns the ViewModel's event stream into
 * navigation. A back press and a return from the exercise activity both push NavigateToMain into
 * state.events. The observer set in onViewLoad then starts MainActivity for NavigateToMain, or
 * launches the exercise for OpenBlueSkyExercise. Dagger injection happens in createComponent
 * through the app-wide component.
 */
package com.dravivan.android.onboarding.newmemberonboarding.help

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.dravivan.android.R
import com.dravivan.android.bluesky.exercise.BlueSkyExerciseActivity
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseDaggerFragment
import com.dravivan.android.common.extensions.handleBackButton
import com.dravivan.android.databinding.FragmentHelpBinding
import com.dravivan.android.main.MainActivity
import com.dravivan.android.onboarding.newmemberonboarding.help.HelpState.HelpAction.NavigateToMain
import com.dravivan.android.onboarding.newmemberonboarding.help.HelpState.HelpAction.OpenBlueSkyExercise

class HelpFragment : BaseDaggerFragment<HelpViewModel, FragmentHelpBinding>() {

    override val layoutResId: Int = R.layout.fragment_help
    override val viewModelClass: Class<HelpViewModel> = HelpViewModel::class.java

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. The result code is ignored, so any result, including a
     * cancel, leads to main.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback {
            viewModel.state.events.value = NavigateToMain
        }
    )

    override fun createComponent() {
        App.getApp().component
            .createHelpSubComponent()
            .inject(this)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        handleBackButton {
            viewModel.state.events.value = NavigateToMain
        }

        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed.
        val getEvents = viewModel.state.events
        getEvents.observe(
            viewLifecycleOwner,
            Observer { action ->

                if (action is NavigateToMain) {
                    startActivity(MainActivity.newIntent(requireContext()))
                } else if (action is OpenBlueSkyExercise) {
                    resultLauncher.launch(BlueSkyExerciseActivity.newIntent(requireContext(), autostart = false, showComplete = true))
                }
            }
        )
    }
}
