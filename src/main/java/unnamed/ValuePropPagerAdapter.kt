package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPage
import com.dravivan.android.settingshost.settings.account.edit.subscription.cancellation.valueprop.page.CancellationValuePropPageFragment

/**
 * The pages of the cancellation value-prop carousel: one page fragment per CancellationValuePropPage
 * entry, in declaration order, each given its page under the key its state reads.
 */
class ValuePropPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = CancellationValuePropPage.values().size

    override fun createFragment(position: Int): Fragment =
        CancellationValuePropPageFragment().apply {
            arguments = bundleOf(CancellationValuePropPageState.PAGE_TAG_KEY to CancellationValuePropPage.values()[position])
        }
}
