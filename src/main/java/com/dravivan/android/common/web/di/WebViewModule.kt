/*
 * Supplies a WebPage assigned at runtime. Set webPage before injection, or reading it throws.
 */
package com.dravivan.android.common.web.di

import com.dravivan.android.common.web.WebPage
import dagger.Module
import dagger.Provides

@Module
class WebViewModule {
    lateinit var webPage: WebPage

    @Provides
    fun provideWebPage(): WebPage = webPage
}
