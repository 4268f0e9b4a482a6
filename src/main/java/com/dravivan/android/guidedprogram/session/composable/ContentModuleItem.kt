package com.dravivan.android.guidedprogram.session.composable

/**
 * Title and send-off line of the session completion module; an empty subtitle shows no send-off.
 */
data class ContentModuleItem(val title: String, val subtitle: String)
