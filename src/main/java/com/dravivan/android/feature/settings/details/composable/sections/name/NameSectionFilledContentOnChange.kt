/*
 * Default preferred-name callback, which ignores every value it receives.
 */
package com.dravivan.android.feature.settings.details.composable.sections.name

internal object NameSectionFilledContentOnChange : kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit> {
    override fun invoke(p1: kotlin.String) {
    }
}
