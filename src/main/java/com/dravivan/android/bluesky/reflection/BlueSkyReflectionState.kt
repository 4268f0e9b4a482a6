/*
 * Holds the observable state of the reflection screen: prompt texts, the chosen option, whether
 * submit is enabled, and navigation events. ReflectionOption pairs each answer with its string
 * resource.
 */
package com.dravivan.android.bluesky.reflection

import androidx.annotation.StringRes
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.base.MutableEventLiveData

class BlueSkyReflectionState {
  val reflectionPrompts = MutableEventLiveData<Array<String>>()
  val selectedOption = MutableEventLiveData<ReflectionOption>()
  val isSubmitEnabled = MutableEventLiveData<Boolean>()
  val navigationEvents: SingleLiveEvent<Event> = SingleLiveEvent()

  enum class ReflectionOption(
    @StringRes val textId: Int,
  ) {
    VERY_RELAXED(R.string.blue_sky_reflection_option_very_relaxed),
    RELAXED(R.string.blue_sky_reflection_option_relaxed),
    TENSE(R.string.blue_sky_reflection_option_tense),
    VERY_TENSE(R.string.blue_sky_reflection_option_very_tense)
    ;
  }

  sealed class Event {
    /**
     * Carries the chosen option so the activity can hand it on to the recommendations screen.
     */
    class NavigateToRecommendations(
      val reflectionOption: ReflectionOption
    ) : Event()
  }
}
