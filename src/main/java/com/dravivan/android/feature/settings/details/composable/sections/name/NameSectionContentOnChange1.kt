/*
 * Callback object that accepts a string and does nothing with it.
 */
package com.dravivan.android.feature.settings.details.composable.sections.name

internal object NameSectionContentOnChange1 : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
