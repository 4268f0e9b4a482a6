package com.dravivan.android.guidedprogram.session.composable

/**
 * An item of the session screen's list. Until the session content loads, the list holds only
 * [Placeholder], drawn as a loading row.
 */
sealed interface SessionContentItem {
    object Placeholder : GuidedProgramListItem()
}
