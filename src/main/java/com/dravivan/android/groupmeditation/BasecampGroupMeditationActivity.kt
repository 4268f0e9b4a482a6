/*
 * Activity that gives BaseActivity the basecamp group meditation layout resource and view model
 * class to build its screen from.
 */
package com.dravivan.android.groupmeditation

import android.os.Bundle
import android.os.PersistableBundle
import com.dravivan.android.R
import unnamed.BaseActivity
import com.dravivan.android.databinding.ActivityBasecampGroupMeditationBinding

class BasecampGroupMeditationActivity : BaseActivity<BasecampGroupMeditationViewModel, ActivityBasecampGroupMeditationBinding>() {
    override val layoutResId = R.layout.activity_basecamp_group_meditation
    override val viewModelClass = BasecampGroupMeditationViewModel::class.java
    /**
     * Android calls this PersistableBundle overload only for activities declared to persist across
     * reboots, and it only delegates to super.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }
}
