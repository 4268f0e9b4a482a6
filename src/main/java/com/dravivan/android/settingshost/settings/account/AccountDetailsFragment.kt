/*
 * Shows the account details as a list of editable fields with dividers between rows. Each row is
 * bound by EditedFieldPresenter together with the view model, and the account data is fetched
 * again on every resume. A scroll listener is built from the state's loading flag. The listener is
 * kept in a field so that the same instance can be detached when the view is destroyed.
 */
package com.dravivan.android.settingshost.settings.account

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.SimpleBaseAdapter
import unnamed.BaseScrollFragment
import unnamed.DrawableDividerDecoration
import unnamed.EditedFieldPresenter
import unnamed.FragmentAccountDetailsBinding

class AccountDetailsFragment : BaseScrollFragment<AccountDetailsViewModel, FragmentAccountDetailsBinding>() {

    override val viewModelClass = AccountDetailsViewModel::class.java
    override val layoutResId = R.layout.fragment_account_details

    /**
     * Must be assigned by onViewLoad before onDestroyView runs, otherwise reading it throws.
     */
    lateinit var onScrollListener: RecyclerView.OnScrollListener

    override fun onDestroyView() {
        viewBinding.recyclerView.removeOnScrollListener(onScrollListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Because the fetch happens in onResume, the list is refreshed each time the screen comes
        // back to the foreground.
        viewModel.getAccountData()
    }

    override fun onViewLoad(state: Bundle?) {
        with(viewBinding) {
            recyclerView.run {
                addItemDecoration(
                        DrawableDividerDecoration(
                                context,
                                R.drawable.divider_item_account_details
                        )
                )
                adapter =
                        SimpleBaseAdapter(
                                R.layout.item_edited_field,
                                EditedFieldPresenter(),
                                viewModel
                        )
                // let passes one instance to both the field and the recycler, so the listener
                // removed later is the one added here.
                onScrollListener(viewModel.state.isLoading).let {
                    onScrollListener = it
                    addOnScrollListener(it)
                }
            }
        }
    }
}
