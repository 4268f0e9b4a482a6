/*
 * Holds the profile screen's view state, starting from the default Profile.State, and reads
 * navigation arguments once from the SavedStateHandle at construction.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.deeplinks.Redirection
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.memberoutcomes.data.domain.Metric
import com.dravivan.android.profilehost.profile.ProfileRedirection

class ProfileModularStateHolder(savedStateHandle: SavedStateHandle) :
  ViewStateHolder<Profile.State>(Profile.State()) {

  /**
   * initialScreen is read through require, while the other arguments use plain get, which yields
   * null when the key is absent.
   */
  val redirection = Redirection(savedStateHandle.require<ProfileRedirection>("initialScreen"))

  val deeplinkCommand: String? = savedStateHandle.get<String>("DEEPLINK_COMMAND")
  val newEmail: String? = savedStateHandle.get<String>("newEmail")
  /**
   * The raw assessmentType string, possibly null, is passed to Metric.fromApiName.
   */
  val deeplinkAssessmentMetric: Metric? = Metric.fromApiName(savedStateHandle.get<String>("assessmentType"))
  val deeplinkAssessmentId: String? = savedStateHandle.get<String>("assessmentId")

}
