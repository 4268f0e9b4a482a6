/*
 * Care navigation targets: the Flutter screen with an optional deeplink, a web page for one
 * CareType, the content upsell, or quitting.
 */
package com.dravivan.android.core.interfaces.care

sealed class CareNavigation {
    class NavigateToCareFlutter(val deeplink: String? = null) : CareNavigation()
    class NavigateToWeb(val type: CareType) : CareNavigation()
    data object NavigateToContentUpsell : CareNavigation()
    data object Quit : CareNavigation()
}
