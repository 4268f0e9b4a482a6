/*
 * ViewScope Dagger subcomponent whose only module, ContentInfoModule, supplies the ViewModel
 * binding needed to inject ContentInfoActivity.
 */
package com.dravivan.android.contentinfo.di

import com.dravivan.android.common.di.ViewScope
import com.dravivan.android.contentinfo.ContentInfoActivity
import dagger.Subcomponent

@ViewScope
@Subcomponent(
    modules = [
        ContentInfoModule::class
    ]
)
interface ContentInfoComponent {

    fun inject(contentinfo: ContentInfoActivity)
}
