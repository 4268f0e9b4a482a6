package com.dravivan.android.common.extensions

import android.app.Activity
import com.dravivan.android.common.base.ImmersiveBaseActivity

/**
 * Whether the activity draws full screen behind the system bars (an ImmersiveBaseActivity).
 */
fun Activity.isImmersiveActivity(): Boolean = this is ImmersiveBaseActivity<*, *>
