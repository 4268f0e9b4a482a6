package com.dravivan.android.main

/**
 * Events of the main screen that its Flutter tab pages act on: Today opens the Flutter screen,
 * recents, favorites or a guided program (from its deep link); Explore opens a guided program
 * deep link (routeId); Profile opens an assessment. Other is acted on by none.
 */
sealed class MainEvent {
    object OpenFlutterActivity : MainEvent()
    object OpenRecents : MainEvent()
    object OpenFavorites : MainEvent()
    data class OpenGuidedProgram(val deeplink: String) : MainEvent()
    data class OpenExploreDeeplink(val routeId: String) : MainEvent()
    object Assessment : MainEvent()
    object Other : MainEvent()
}
