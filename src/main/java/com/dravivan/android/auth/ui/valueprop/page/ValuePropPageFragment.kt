/*
 * A Hilt-injected fragment showing one value-prop page. The base class gets the layout id and the
 * view-model class from the two overrides, and newInstance is how callers build a page with its
 * position attached.
 */
package com.dravivan.android.auth.ui.valueprop.page

import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.databinding.FragmentValuepropPageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ValuePropPageFragment : Hilt_ValuePropPageFragment<ValuePropPageViewModel, FragmentValuepropPageBinding>() {

    //region BaseFragment

    override val layoutResId: Int get() = R.layout.fragment_valueprop_page
    override val viewModelClass = ValuePropPageViewModel::class.java

    //endregion

    companion object {

        fun newInstance(position: Int): ValuePropPageFragment {
            val fragment = ValuePropPageFragment()
            val args = Bundle()
            // The position is stored as a Serializable (a boxed Int) under PAGE_NUMBER, so code
            // reading it back must use this same key.
            args.putSerializable(PAGE_NUMBER, position)
            fragment.arguments = args
            return fragment
        }

        const val PAGE_NUMBER = "page_number"
    }
}
