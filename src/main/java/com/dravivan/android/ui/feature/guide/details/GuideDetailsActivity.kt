/*
 * Shows a user's guide plan. It builds its dependency component from the application's app
 * component, injects a presenter, and passes every click to that presenter: back, leave guide,
 * error close and retry, and the dialog's confirm and cancel. The presenter drives the screen back
 * through the View methods. These show or hide the progress and error overlays, fill in the plan
 * text, and open or dismiss a leave confirmation dialog. onCreate must inject before it wires
 * listeners or calls the presenter's onCreate, because the presenter field is lateinit.
 */
package com.dravivan.android.ui.feature.guide.details

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.foundation.data.guide.GuideUserPlan
import com.dravivan.android.core.common.widget.button.HeadspaceButton
import com.dravivan.android.ui.components.HeadspaceDialogFragment
import com.dravivan.android.ui.components.TextView
import com.dravivan.android.ui.feature._base.BaseActivity
import com.dravivan.android.ui.feature.guide.habitanchor.Habit
import javax.inject.Inject
import com.dravivan.android.core.common.extensions.dpToPx
import com.dravivan.android.core.common.ui.ImageUtils

@Keep
class GuideDetailsActivity : BaseActivity(), GuideDetailsPresentationContract.View {

    @Inject
    lateinit var guideDetailsPresenter: GuideDetailsPresentationContract.Presenter

    /**
     * Set by createComponent and cleared by releaseComponent in onDestroy, so the activity holds
     * the component only while it is alive.
     */
    private var guideDetailsComponent: GuideDetailsComponent? = null
    /**
     * Assigned only in showLeaveGuideDialog, so calling dismissDialog before any leave dialog has
     * been shown reads an uninitialized lateinit and throws.
     */
    lateinit var headspaceDialogFragment: HeadspaceDialogFragment

    private fun releaseComponent() {
        guideDetailsComponent = null
    }

    /**
     * Builds the component with a module wrapping this activity and stores it in
     * guideDetailsComponent as a side effect. The cast assumes the application object is an
     * HsApplication.
     */
    fun createComponent(): GuideDetailsComponent? = (application as HsApplication).appComponent.guideDetailsComponent(
        GuideDetailsModule(this))
        .also {
            guideDetailsComponent = it
        }

    override fun dismissDialog() {
        headspaceDialogFragment.dismiss()
    }

    override fun exitScreen() {
        finish()
    }

    override fun hideError() {
        findViewById<View>(R.id.errorLayout).visibility = View.GONE
    }

    override fun hideProgress() {
        findViewById<FrameLayout>(R.id.progressFrameLayout).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide_details)
        setStatusbarColor(ContextCompat.getColor(this, R.color.white))

        // Injection has to come before the listener and onCreate calls below, because reading
        // guideDetailsPresenter before it is injected throws.
        createComponent()?.inject(this)

        findViewById<ImageView>(R.id.backImageView).setOnClickListener { guideDetailsPresenter.onBackClicked() }
        guideDetailsPresenter.onCreate()

        // Image URL for course "8100", sized from 120dp and 80dp
        val courseCardUrl = ImageUtils.generateImageUrl(
            "8100",
            dpToPx(120f, this),
            dpToPx(80f, this),
            null
        )
        // Loads into customPlanImageView with a placeholder drawable and no listener, so the
        // activity gets no callback when the load finishes or fails.
        ImageUtils.loadImage(
            context = this,
            imageUrl = courseCardUrl,
            imageView = findViewById<ImageView>(R.id.customPlanImageView),
            listener = null,
            placeholder = ContextCompat.getDrawable(this, R.drawable.image_placeholder)
        )

        findViewById<HeadspaceButton>(R.id.leaveGuideButton).setOnClickListener {
            guideDetailsPresenter.onLeaveThisGuideClicked()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseComponent()
    }

    /**
     * Listeners are set again each time the error layout is shown; a repeat call replaces the
     * earlier listeners instead of adding new ones.
     */
    override fun showError() {
        findViewById<ImageView>(R.id.closeImageView).setOnClickListener {
            guideDetailsPresenter.onErrorDialogCloseClick()
        }
        findViewById<HeadspaceButton>(R.id.retryButton).setOnClickListener {
            guideDetailsPresenter.onErrorDialogRetryClick()
        }
        findViewById<View>(R.id.errorLayout).visibility = View.VISIBLE
    }

    override fun showLeaveGuideDialog() {
        // Every call builds a new dialog and overwrites the field, so dismissDialog acts only on
        // the most recently shown dialog.
        headspaceDialogFragment = HeadspaceDialogFragment.newInstance(HeadspaceDialogFragment.Builder(this)
            .setTitle(R.string.are_you_sure_you_want)
            .setMessage(R.string.youll_lose_your_progress)
            .setPositiveButton(R.string.yes_im_sure, object : HeadspaceDialogFragment.ButtonClickListener {
                override fun onClick() {
                    guideDetailsPresenter.onConfirm()
                }
            })
            .setNegativeButton(R.string.never_mind, object : HeadspaceDialogFragment.ButtonClickListener {
                override fun onClick() {
                    guideDetailsPresenter.onCancel()
                }
            }))

        headspaceDialogFragment.show(supportFragmentManager, "dialog")
    }

    override fun showProgress() {
        findViewById<FrameLayout>(R.id.progressFrameLayout).visibility = View.VISIBLE
    }

    override fun updateUserPlan(guideUserPlan: GuideUserPlan) {
        with(guideUserPlan) {
            // Formats habitAnchorTime and the text Habit.getHabitText returns for habitAnchorName
            // into one string resource.
            findViewById<TextView>(R.id.habitAnchorTimeTextView).text =
                    getString(
                        R.string.guide_habit_anchor_time,
                        habitAnchorTime,
                        Habit.getHabitText(habitAnchorName)
                    )
            findViewById<TextView>(R.id.courseNameTextView).text = programName
            // Completed sessions are passed first and total sessions second. For example, 3 done
            // out of 10 passes (3, 10) to the format string.
            findViewById<TextView>(R.id.sessionCountTextView).text =
                getString(R.string.guide_details_sessions, programSessionsCompleted, programSessions)
            findViewById<TextView>(R.id.techniqueCountTextView).text =
                getString(R.string.guide_details_techniques, programTechniques)
            findViewById<TextView>(R.id.sessionDurationTextView).text =
                getString(R.string.guide_details_minute_sessions, programSessionDuration)
        }
    }

}
