package com.dravivan.android.common.braze

import android.content.Context
import android.os.Bundle
import com.braze.ui.support.getMainActivityIntent

class BrazeLaunchMainActivity {
    /**
     * Creates and launches an intent to open the main/launcher activity of the base app.
     */
    fun launch(context: Context, extras: Bundle) {
        // The push extras are handed to the intent that opens the main activity, so the activity
        // can read them.
        val mainActivityIntent = getMainActivityIntent(context, extras)
        context.startActivity(mainActivityIntent)
    }
}
