/*
 * Declares a view-scoped injector that fills in the dependencies of a MindfulMessagesActivity.
 */
package com.dravivan.android.profilehost.mindfulmessages

import com.dravivan.android.common.di.ViewScope

@ViewScope
interface MindfulMessagesComponent {

    fun inject(mindfulMessagesActivity: MindfulMessagesActivity)
}
