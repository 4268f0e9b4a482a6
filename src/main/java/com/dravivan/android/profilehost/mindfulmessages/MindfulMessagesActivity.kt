/*
 * Screen that lists mindful messages. When the view loads, it builds the adapter around the
 * ViewModel, which serves as the item tap handler. It then attaches the adapter and a spacing
 * decorator to the binding's recycler view.
 */
package com.dravivan.android.profilehost.mindfulmessages

import android.os.Bundle

import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.databinding.ActivityMindfulMessagesBinding
import com.dravivan.android.profilehost.mindfulmessages.lists.MindfulMessagesAdapter
import com.dravivan.android.profilehost.mindfulmessages.lists.MindfulMessagesMarginItemDecorator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MindfulMessagesActivity :
    Hilt_MindfulMessagesActivity<MindfulMessagesViewModel, ActivityMindfulMessagesBinding>() {

    override val layoutResId = R.layout.activity_mindful_messages
    override val viewModelClass = MindfulMessagesViewModel::class.java

    private lateinit var adapter: MindfulMessagesAdapter

    /**
     * Both viewModel and viewBinding are read here, so this must run after the base class has made
     * them available.
     */
    public override fun onViewLoad(savedInstanceState: Bundle?) {
        adapter = MindfulMessagesAdapter(viewModel).also { this.adapter = it }
        viewBinding.recyclerView.also { recycler ->
            recycler.adapter = adapter
            // The values 8, 16 and 50 go through dpToPx with this activity as context, so the
            // decorator gets pixel offsets: 8 between rows, 16 on each side and 50 under the last
            // row.
            recycler.addItemDecoration(
                MindfulMessagesMarginItemDecorator(
                    spaceHeight = 8F.dpToPx(this),
                    sideSpaces = 16F.dpToPx(this),
                    bottomHeight = 50F.dpToPx(this)
                )
            )
        }
    }
}
