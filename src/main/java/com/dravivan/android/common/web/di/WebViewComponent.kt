/*
 * ViewScope subcomponent that injects WebviewActivity with WebViewViewModel from the map binding
 * and the WebPage held by WebViewModule.
 */
package com.dravivan.android.common.web.di

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.common.web.WebviewActivity
import dagger.Subcomponent

@ViewScope
@Subcomponent(
    modules = [
        WebViewViewModelModule::class,
        WebViewModule::class
    ]
)
interface WebViewComponent {

    fun inject(webviewActivity: WebviewActivity)
}
