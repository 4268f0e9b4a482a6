/*
 * Shows the screen for changing the user's buddies link: a custom action bar with a title and back
 * button, a button that sends clicks to the presenter, and a loading animation. onCreate builds
 * the views first, then injects the presenter through a Dagger component. Only after that does it
 * wire the click, so the presenter is set before anything can call it. The presenter answers
 * through setStateLoading, setStateLoaded and dismissScreen, which switch the button between the
 * animation and its label or close the screen with a result. onDestroy tells the presenter to
 * finish and drops the component.
 */
package com.dravivan.android.ui.feature.accountsettings.changebuddieslink

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieFrameInfo
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.dravivan.android.R
import com.dravivan.android.app.HsApplication
import com.dravivan.android.ui.components.TextView
import com.dravivan.android.ui.feature.accountsettings.AccountSettingsContract.ChangeBuddyLinkPresenter
import com.dravivan.android.ui.feature.accountsettings.AccountSettingsContract.ChangeBuddyLinkView
import com.dravivan.android.ui.feature.base.BaseActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_change_buddy_link.*

class ChangeBuddyLinkActivity : BaseActivity(), ChangeBuddyLinkView {
    // Set by component!!.inject(this) in onCreate; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: ChangeBuddyLinkPresenter

    // Held only for the activity's life: created in onCreate and set to null in onDestroy.
    private var component: ChangeBuddyLinkComponent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_buddy_link)

        val settingTitle = resources.getString(R.string.setting_buddies_link)

        // Set up ActionBar
        val actionBarLayout =
                layoutInflater.inflate(R.layout.actionbar_custom_single_line, null) as View?
        val actionBarRoot = actionBarLayout!!.rootView
        val title = actionBarRoot.findViewById<View>(R.id.title_tv) as TextView
        val back_button = actionBarRoot.findViewById<View>(R.id.back_iv) as ImageView
        title.text = settingTitle

        back_button.setOnClickListener(BackClickListener(this))

        val actionBar = supportActionBar
        // The custom view wraps its content and is placed on the right, centred vertically.
        val layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
        actionBar?.setCustomView(actionBarRoot, layoutParams)
        actionBar?.setDisplayShowCustomEnabled(true)
        actionBar?.elevation = 0.0f

        // The cast throws ClassCastException unless the action bar put the custom view directly
        // inside a Toolbar. Zero padding and content insets let the custom view reach the
        // toolbar's edges.
        val parent = actionBarRoot.parent as Toolbar
        parent.setPadding(0, 0, 0, 0)
        parent.setContentInsetsRelative(0, 0)


        // The module is built with this activity, and inject fills presenter; this must run before
        // the click listener below can fire.
        component = HsApplication.getCurrentApplication().appComponent.changeBuddyLinkComponent(ChangeBuddyLinkModule(this))
        component!!.inject(this)

        // KeyPath("**") matches every layer, so each layer gets a white SRC_ATOP filter, which
        // replaces its colours but keeps its alpha.
        loadingLottieAnimation.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                object : SimpleLottieValueCallback<ColorFilter> {
                    override fun getValue(frameInfo: LottieFrameInfo<ColorFilter>): ColorFilter {
                        return PorterDuffColorFilter(
                                ContextCompat.getColor(
                                        this@ChangeBuddyLinkActivity,
                                        R.color.white
                                ),
                                PorterDuff.Mode.SRC_ATOP
                        )
                    }
                })

        changeMyLinkButton
            .setOnClickListener {
                presenter.onChangeMyBuddiesLinkClick()
            }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The presenter is told to finish after the base class has done its own teardown.
        presenter.onFinish()
        component = null
    }

    // The label is blanked while the animation plays; setStateLoaded puts it back from string
    // resources.
    override fun setStateLoading() {
        loadingLottieAnimation.isVisible = true
        loadingLottieAnimation.playAnimation()
        changeMyLinkButton.text = ""
    }

    override fun setStateLoaded() {
        loadingLottieAnimation.isVisible = false
        changeMyLinkButton.text = getString(R.string.change_my_link)
    }

    override fun dismissScreen(resultCode: Int) {
        // Returns only the result code to the caller, with no data Intent.
        setResult(resultCode, null)
        finish()
    }
}
