package com.dravivan.android.core.common.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * A navigation request that a view model posts and its screen carries out.
 */
abstract class NavigationCommand {
    data class To(val directions: NavDirections, val extras: Navigator.Extras? = null) : NavigationCommand()
    data class ToId(val id: Int, val bundle: Bundle? = null, val navOptions: NavOptions? = null) : NavigationCommand()
    data class ToUri(val uri: String) : NavigationCommand()
    object Back : NavigationCommand()
    object ShowAuth : NavigationCommand()
}
