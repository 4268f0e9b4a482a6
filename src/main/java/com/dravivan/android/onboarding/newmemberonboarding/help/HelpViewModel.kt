/*
 * Holds the HelpState that HelpFragment reads events from, passes the tracker to BaseViewModel and
 * names HereToHelp as its screen.
 */
package com.dravivan.android.onboarding.newmemberonboarding.help

import com.dravivan.android.common.base.BaseViewModel
import com.dravivan.android.common.tracking.events.MindfulTracker
import com.dravivan.android.common.tracking.events.Screen

class HelpViewModel(val state: HelpState, mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {
    override fun getScreen() = Screen.HereToHelp
}
