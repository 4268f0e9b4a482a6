/*
 * Hosts the group meditation basecamp as a Hilt-injected activity and supplies the layout resource
 * and view-model class that its generated generic base type is parameterized with.
 */
package com.dravivan.android.groupmeditation

import com.dravivan.android.R
import com.dravivan.android.databinding.ActivityBasecampGroupMeditationBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GroupMeditationBasecampActivity :
    Hilt_GroupMeditationBasecampActivity<GroupMeditationBasecampActivityViewModel, ActivityBasecampGroupMeditationBinding>() {
    override val layoutResId = R.layout.activity_basecamp_group_meditation
    override val viewModelClass: Class<GroupMeditationBasecampActivityViewModel> =
        GroupMeditationBasecampActivityViewModel::class.java
}
