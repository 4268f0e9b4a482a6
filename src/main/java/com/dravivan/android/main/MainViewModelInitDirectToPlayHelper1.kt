package com.dravivan.android.main

import androidx.navigation.NavDirections

/**
 * A function object that posts a player navigation event carrying the given directions' arguments
 * to the model.
 */
internal class MainViewModelInitDirectToPlayHelper1(private val model: MainViewModel) : Function1<NavDirections, Unit> {
    override fun invoke(it: NavDirections) {
        model.mainState.navigationEvent.value = MainScreenHelper.Event.NavigateToPlayer(it.arguments)
    }
}
