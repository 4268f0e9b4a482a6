/*
 * Hosts the feedback info screen, wired by Dagger and ButterKnife, and its presenter calls it back
 * through the View contract. In onCreate it builds a subcomponent from the application component,
 * injects the presenter and starts it. In onCreateView it inflates the layout and binds views. In
 * onDestroyView it drops the component reference and unbinds the views.
 */
package com.dravivan.android.ui.feature.feedbackinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import butterknife.Unbinder
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.ui.feature.base.BaseFragment
import javax.inject.Inject

/**
 * Implementation of fragment for [FeedbackInfoPresentationContract.View].
 */
class FeedbackInfoFragment : BaseFragment(), FeedbackInfoPresentationContract.View {
    @Inject
    lateinit var feedbackInfoPresenter: FeedbackInfoPresentationContract.Presenter

    private var feedbackInfoComponent: FeedbackInfoComponent? = null
    /**
     * Assigned in onCreateView and used in onDestroyView, so the unbind there relies on
     * onCreateView having run first.
     */
    private var unbinder: Unbinder? = null

    private fun releaseComponent() {
        feedbackInfoComponent = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the presenter call below, because reading the lateinit
        // presenter before it is assigned throws.
        feedbackInfoComponent = (activity!!.application as HsApplication).appComponent
                .plus(FeedbackInfoModule(this))
                .apply { inject(this@FeedbackInfoFragment) }
        feedbackInfoPresenter.onStart()
    }

    override fun onCreateView(inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(
                R.layout.fragment_feedback_info, container, false)
        unbinder = ButterKnife.bind(this, view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseComponent()
        unbinder!!.unbind()
    }

    override fun updateStatusbar() {
        // Called by the presenter to paint the status bar white for this screen.
        setStatusbarColor(
                ContextCompat.getColor(activity!!, R.color.actionbar_color_white))
    }

    override fun exitScreen() {
        // Closing the host activity closes this screen along with it.
        activity!!.finish()
    }
}
