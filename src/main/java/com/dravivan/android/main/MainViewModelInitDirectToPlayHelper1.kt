package com.dravivan.android.main

import unnamed.PlayDirections

/**
 * Forwards the play directions' arguments unchanged as a player navigation event.
 */
internal class MainViewModelInitDirectToPlayHelper1(private val model: MainViewModel) : Function1<PlayDirections, Unit> {
    override fun invoke(it: PlayDirections) {
        model.mainState.navigationEvent.value = MainScreenHelper.Event.NavigateToPlayer(it.arguments)
    }
}
