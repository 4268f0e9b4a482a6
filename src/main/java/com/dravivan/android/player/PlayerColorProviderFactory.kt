/*
 * Builds ColorProviders that resolve colours through the application and pick a light or dark
 * value by the device theme. Each provider's lambda runs when the provider is called, so the theme
 * is checked then, not when it is built.
 */
package com.dravivan.android.player

import android.app.Application
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.dravivan.android.core.common.extensions.getColorCompat
import com.dravivan.android.core.common.extensions.isDeviceDarkTheme

class PlayerColorProviderFactory(private val application: Application) : (Int, Int) -> ColorProvider {

    /**
     * Lets the factory be passed as a plain (light, dark) function. Both arguments are colour
     * resources.
     */
    override fun invoke(forLight: Int, forDark: Int) = fromDarkOrLight(forLight, forDark)

    fun fromResource(@ColorRes forAny: Int) = ColorProvider { application.getColorCompat(forAny) }

    fun fromDarkOrLight(@ColorRes forLight: Int, @ColorRes forDark: Int) = ColorProvider {
        if (application.isDeviceDarkTheme()) application.getColorCompat(forDark) else application.getColorCompat(forLight)
    }

    /** A colour value in the light theme (a content's own colour), a colour resource in the dark one. */
    fun forDarkOrLight(@ColorInt forLight: Int, @ColorRes forDark: Int) = ColorProvider {
        // Only the dark branch reads a resource. forLight is returned unchanged.
        if (application.isDeviceDarkTheme()) application.getColorCompat(forDark) else forLight
    }
}
