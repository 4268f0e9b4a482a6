package com.dravivan.android.ui.feature.sleeptabv2.sleepcategories

import android.app.Activity
import android.view.View

/** The back arrow of the sleep categories screen: goes back as the system back does. */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
