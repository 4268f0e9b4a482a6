/*
 * Shows a list of Nudge messages for the user to pick from, under a title that mixes two string
 * resources with a bold first name. onCreate builds a Dagger component, injects the presenter,
 * inflates the layout and passes the intent extras to the presenter. A spinner shows until
 * setMindfulMessages fills the list. Row taps are forwarded to the presenter. The contract methods
 * highlight a row or close the screen, returning the chosen nudge id and target id on success.
 */
package com.dravivan.android.ui.feature.mindfulmessages

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.foundation.data.messaging.models.Nudge
import com.dravivan.android.ui.components.SmootherScrollLinearLayoutManager
import com.dravivan.android.ui.feature.base.BaseActivity
import com.dravivan.android.ui.feature.mindfulmessages.lists.MindfulMessagesAdapter
import com.dravivan.android.ui.feature.mindfulmessages.lists.MindfulMessagesAdapter.OnMindfulMessageSelectedListener
import com.dravivan.android.ui.feature.mindfulmessages.lists.SpacingItemDecoration
import com.dravivan.android.ui.utils.FontLoader
import com.dravivan.android.ui.utils.TextSpan
import com.dravivan.android.ui.utils.dpToPx
import com.dravivan.android.ui.utils.toSpannable
import kotlinx.android.synthetic.main.activity_mindful_messages.*
import javax.inject.Inject

class MindfulMessagesActivity : BaseActivity(), MindfulMessagesContract.View, OnMindfulMessageSelectedListener {

    /**
     * Lazy, so the font file is read only when a title is first built, once applicationContext
     * exists.
     */
    private val boldFont by lazy {
        FontLoader.load("Apercu-Bold.ttf", applicationContext)
    }

    // Presenter
    @Inject
    lateinit var presenter: MindfulMessagesContract.Presenter

    // Adapter
    private var adapter: MindfulMessagesAdapter? = null

    private var component: MindfulMessagesComponent? = null

    // Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The component must be created and inject the presenter before anything touches the
        // lateinit presenter, or access would throw.
        this.component = (application as HsApplication).appComponent
                .createMindfulMessagesComponent(MindfulMessagesModule(this))
        component?.injectMindfulMessagesActivity(this)

        // The layout must be inflated before any synthetic view reference below is used.
        setContentView(R.layout.activity_mindful_messages)

        // Change the status bar color
        val statusBarColor = ContextCompat.getColor(this, R.color.grey_f)
        setStatusbarColor(statusBarColor)

        // Setup views behaviour
        closeImageView.setOnClickListener { presenter.onCloseClicked() }

        // Setup the presenter logic
        presenter.onCreate(intent.extras!!)

        // Defaults
        loadingSpinnerAnimationView.visibility = View.VISIBLE
        // The list and title stay hidden behind the spinner until setMindfulMessages swaps the
        // visibilities.
        loadingSpinnerAnimationView.playAnimation()
        contentRecyclerView.visibility = View.GONE
        titleTextView.visibility = View.GONE
    }

    /**
     * The title reads as the first resource text, then the first name in bold, then the second
     * resource text, joined into one spannable.
     */
    override fun setTitle(stringResId1: Int, stringResId2: Int, firstName: String) {
        // The first name is shown in bold between the two string resources
        titleTextView.text = toSpannable(listOf(
                TextSpan(TextSpan.Builder(getString(stringResId1))),
                TextSpan(TextSpan.Builder(firstName).apply { typeface = boldFont }),
                TextSpan(TextSpan.Builder(getString(stringResId2)))
        ))
    }

    override fun setMindfulMessages(nudges: List<Nudge>) {
        // The adapter gets its own mutable copy, and setRowSelected later finds positions in that
        // copy.
        adapter = MindfulMessagesAdapter(this, nudges.toMutableList())

        val layoutManager = SmootherScrollLinearLayoutManager(this, RecyclerView.VERTICAL)
        contentRecyclerView.layoutManager = layoutManager
        contentRecyclerView.adapter = adapter
        // Spacing values are given in dp and converted to pixels for the current screen density.
        contentRecyclerView
                .addItemDecoration(SpacingItemDecoration(
                        dpToPx(8f, this),
                        dpToPx(16f, this),
                        dpToPx(50f, this))
                )

        loadingSpinnerAnimationView.cancelAnimation()
        loadingSpinnerAnimationView.visibility = View.GONE
        contentRecyclerView.visibility = View.VISIBLE
        titleTextView.visibility = View.VISIBLE
    }

    /**
     * Taps from the adapter are forwarded to the presenter without any handling here.
     */
    override fun onSelectedMindfulMessage(message: Nudge) {
        presenter.onSelectedMindfulMessage(message)
    }

    override fun dismissScreen() {
        finish()
    }

    /**
     * Result code 2345 carries the extras back to the caller; the notification id extra is null
     * when nudge is null.
     */
    override fun dismissScreenMessageSent(nudge: Nudge?, targetId: String?) {
        val intent = Intent()
        intent.putExtra("EXTRA_NOTIFICATION_ID", nudge?.nudgeId)
        intent.putExtra("EXTRA_TARGET_ID", targetId)
        setResult(2345, intent)
        finish()
    }

    override fun setRowSelected(nudge: Nudge) {
        adapter?.let {
            // indexOf matches by equals, so a nudge not in the list sets the position to -1;
            // notifyDataSetChanged rebinds every row so the old highlight also refreshes.
            it.selectedPosition = it.nudges.indexOf(nudge)
            it.notifyDataSetChanged()
        }
    }

    companion object
}
