/*
 * Dagger subcomponent, one instance per view scope, that injects a SimpleDialogFragment using
 * SimpleDialogModule's bindings.
 */
package com.dravivan.android.common.simpledialog

import com.dravivan.android.common.di.ViewScope
import dagger.Subcomponent

@ViewScope
@Subcomponent(modules = [SimpleDialogModule::class])
interface SimpleDialogComponent {

    fun inject(simpleDialogFragment: SimpleDialogFragment)
}
