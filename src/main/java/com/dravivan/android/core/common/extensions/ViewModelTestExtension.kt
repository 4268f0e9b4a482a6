/*
 * Test helpers check what a BaseViewModel emitted on navigationCommands. The Boolean checks add a
 * temporary forever-observer, wait up to OBSERVER_TIMEOUT seconds for one emission, remove it, and
 * succeed only if a matching value arrived in time; the inline variant reads the current value
 * directly.
 */
package com.dravivan.android.core.common.extensions

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.navigation.NavigationCommand
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections

/**
 * Seconds to wait for an emission before a check returns false.
 */
const val OBSERVER_TIMEOUT = 5L

/**
 * Return whether a NavDirection has been pushed through onto the navigationCommands LiveData.
 */
fun BaseViewModel.assertNavigation(directions: NavDirections): Boolean {
    val latch = CountDownLatch(1)
    var assertionValue = false
    val observer = Observer<NavigationCommand> { navigationCommand ->
        assertionValue = (navigationCommand as? NavigationCommand.To)?.directions == directions
        latch.countDown()
    }
    navigationCommands.observeForever(observer)
    // This is false if the timeout passes with no emission; LiveData delivers any stored value
    // during observeForever, so that case returns at once.
    val isNavigationSetUp = latch.await(OBSERVER_TIMEOUT, TimeUnit.SECONDS)
    navigationCommands.removeObserver(observer)
    return assertionValue && isNavigationSetUp
}

/**
 * Run [assertBlock] on the directions of the current navigation command.
 */
inline fun <reified T : NavDirections> BaseViewModel.assertNavigation(
    assertBlock: T.() -> Unit
) {
    // Throws ClassCastException if the current value is null or not a To command.
    val navigationCommand = navigationCommands.value as NavigationCommand.To
    // This only fires when JVM assertions are enabled; the safe cast below skips the block on a
    // mismatch.
    assert(navigationCommand.directions is T)
    (navigationCommand.directions as? T)?.apply { assertBlock() }
}

/**
 * Return whether a back has been pushed through onto the navigationCommands LiveData.
 */
fun BaseViewModel.assertNavigateBack(): Boolean {
    val latch = CountDownLatch(1)
    var assertionValue = false
    val observer = Observer<NavigationCommand> { navigationCommand ->
        assertionValue = navigationCommand is NavigationCommand.Back
        latch.countDown()
    }
    navigationCommands.observeForever(observer)
    val isNavigationSetUp = latch.await(OBSERVER_TIMEOUT, TimeUnit.SECONDS)
    navigationCommands.removeObserver(observer)
    return assertionValue && isNavigationSetUp
}
