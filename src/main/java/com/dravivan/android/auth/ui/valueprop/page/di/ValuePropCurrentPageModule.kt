/*
 * Supplies the injected ValuePropPage from a lambda that the caller sets.
 */
package com.dravivan.android.auth.ui.valueprop.page.di

import com.dravivan.android.auth.ui.valueprop.page.ValuePropPage
import com.dravivan.android.common.di.ViewScope
import dagger.Module
import dagger.Provides

@Module
class ValuePropCurrentPageModule {

    /**
     * Assign this before the first injection, or the lateinit access throws. Because the provider
     * is view-scoped, the lambda runs once per component.
     */
    lateinit var getPage: () -> ValuePropPage

    @Provides
    @ViewScope
    fun providePage() = getPage.invoke()
}
