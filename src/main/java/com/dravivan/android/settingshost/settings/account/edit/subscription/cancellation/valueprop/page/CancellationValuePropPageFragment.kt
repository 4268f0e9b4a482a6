package com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page

import com.dravivan.android.R
import com.dravivan.android.common.App
import com.dravivan.android.common.base.BaseDaggerFragment
import com.dravivan.android.common.di.AppComponent
import com.dravivan.android.databinding.FragmentCancellationValuepropPageBinding

class CancellationValuePropPageFragment :
    BaseDaggerFragment<CancellationValuePropPageViewModel, FragmentCancellationValuepropPageBinding>() {

    override val layoutResId = R.layout.fragment_cancellation_valueprop_page
    override val viewModelClass = CancellationValuePropPageViewModel::class.java

    /**
     * Initializes the dagger component.
     */
    override fun createComponent() {
        val component: AppComponent = App.app.component
        val module = CancellationValuePropPageModule()
        // A function reference, so the arguments are read only when the module invokes it, not at
        // assignment.
        module.page = ::getPage
        component.createCancellationValuePropPageSubComponent(module).inject(this)
    }

    // The page is passed in the fragment arguments and must be present.
    private fun getPage(): CancellationValuePropPage =
        arguments?.getSerializable(PAGE_TAG_KEY) as CancellationValuePropPage

    companion object {
        /**
         * Arguments key for the page; whoever builds the fragment must store it under this same
         * key.
         */
        private const val PAGE_TAG_KEY = "page tag"
    }
}
