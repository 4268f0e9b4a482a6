package com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page

import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.databinding.FragmentCancellationValuepropPageBinding
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageViewModel

class CancellationValuePropPageFragment :
    Hilt_CancellationValuePropPageFragment<CancellationValuePropPageViewModel, FragmentCancellationValuepropPageBinding>() {

    override val layoutResId = R.layout.fragment_cancellation_valueprop_page
    override val viewModelClass = CancellationValuePropPageViewModel::class.java

    // The page is passed in the fragment arguments and must be present; the view model's state
    // reads it from there under the same key.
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
