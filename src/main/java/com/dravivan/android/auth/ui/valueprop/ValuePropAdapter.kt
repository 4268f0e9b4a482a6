/*
 * Supplies the ViewPager2 carousel with one ValuePropPageFragment per ValuePropPage entry, each
 * built from its position alone, so the page count follows the enum size.
 */
package com.dravivan.android.auth.ui.valueprop

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPage
import com.dravivan.android.auth.ui.valueprop.page.ValuePropPageFragment

class ValuePropAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = ValuePropPage.values().size

    override fun createFragment(position: Int): ValuePropPageFragment {
        return ValuePropPageFragment.newInstance(position)
    }
}
