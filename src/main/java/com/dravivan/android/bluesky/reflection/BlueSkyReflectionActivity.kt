/*
 * Hosts the reflection screen, binding its layout to BlueSkyReflectionViewModel and watching the
 * view model's state for navigation events. When a NavigateToRecommendations event arrives, it
 * opens the recommendations screen and passes along the reflection option the user chose.
 */
package com.dravivan.android.bluesky.reflection

import android.os.Bundle

import androidx.lifecycle.Observer

import com.dravivan.android.R
import com.dravivan.android.bluesky.recommendation.BlueSkyRecommendationActivity
import com.dravivan.android.databinding.ActivityBlueSkyReflectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlueSkyReflectionActivity : Hilt_BlueSkyReflectionActivity<BlueSkyReflectionViewModel, ActivityBlueSkyReflectionBinding>() {
  override val layoutResId: Int
    get() = R.layout.activity_blue_sky_reflection

  override val viewModelClass: Class<BlueSkyReflectionViewModel>
    get() = BlueSkyReflectionViewModel::class.java

  override fun onViewLoad(savedInstanceState: Bundle?) {
    // The observer is tied to this activity's lifecycle. Events of any other Event type fail the
    // is check and do nothing.
    viewModel.state
        .navigationEvents
        .observe(this, Observer { event: BlueSkyReflectionState.Event ->
          if (event is BlueSkyReflectionState.Event.NavigateToRecommendations) {
            BlueSkyRecommendationActivity.performStart(
                context = this,
                selectedReflectionOption = event.reflectionOption,
            )
          }
        })
  }
}
