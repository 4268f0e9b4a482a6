/*
 * Hosts the expanded encouragement screen by telling its Hilt-generated base which view model
 * class to obtain and which layout to inflate, leaving creation and binding to that base class.
 */
package com.dravivan.android.profilehost.encouragementexpanded

import androidx.navigation.navArgs
import com.dravivan.android.R
import com.dravivan.android.databinding.ActivityEncouragementExpandedBinding

class EncouragementExpandedActivity :
    Hilt_EncouragementExpandedActivity<EncouragementExpandedViewModel, ActivityEncouragementExpandedBinding>() {

    override val viewModelClass: Class<EncouragementExpandedViewModel>
        get() = EncouragementExpandedViewModel::class.java

    override val layoutResId: Int
        get() = R.layout.activity_encouragement_expanded

    private val args: EncouragementExpandedActivityArgs by navArgs()
}
