/*
 * Gates the app behind biometric authentication and shows one of three screens each time it
 * resumes: the system prompt, a retry screen, or a setup screen that links to security settings.
 * The mode travels in the SHOW_PROMPT intent extra. Each outcome relaunches this activity with a
 * new extra value and finishes the current instance, rather than changing state in place. A
 * successful check only finishes the activity, and logout clears the in-process activity stack
 * before showing the welcome screen.
 */
package com.belrozo.videobox.signin

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.shape.RoundedCornerShape
import com.belrozo.videobox.WelcomeActivity
import com.belrozo.videobox.billing.ZMTheme
import com.belrozo.videobox.ptapp.LogoutHandler
import android.hardware.biometrics.BiometricPrompt
import us.zoom.proguard.ActivityStarter
import us.zoom.proguard.BiometricCallback
import us.zoom.proguard.BiometricHelper
import us.zoom.proguard.ProcessClassHolder
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

class BiometricActivity : ZMActivity(), BiometricCallback {

    /**
     * Starts as true so that a launch with no extras bundle at all opens in prompt mode.
     */
    private var isShowingPrompt = true

    companion object {
        private const val SHOW_PROMPT = "SHOW_PROMPT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If extras exist but lack the SHOW_PROMPT key, getBoolean returns false, so the retry
        // screen is chosen; only a null bundle keeps the default true.
        intent.extras?.let {
            isShowingPrompt = it.getBoolean(SHOW_PROMPT)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which rebuilds the content every time, so in prompt mode a fresh
        // authenticate call follows each pause and resume.
        BiometricHelper.reset()
    }

    override fun onResume() {
        super.onResume()
        // Content is set here instead of in onCreate so that availability is checked again when
        // the user returns, for example from the security settings opened below.
        setContent {
            if (BiometricHelper.isAvailable(this)) {
                if (isShowingPrompt) {
                    BiometricPromptScreen()
                } else {
                    // Retry screen: the OK callback is empty because retry mode wires its single
                    // main button to the retry callback, which relaunches this activity in prompt
                    // mode.
                    BiometricSetupScreen(true, {}, {
                        val intent = Intent(Intent(this, BiometricActivity::class.java))
                        intent.putExtra(SHOW_PROMPT, true)
                        ActivityStarter.start(this, intent)
                        finish()
                    }, {
                        logout()
                    })
                }
            } else {
                // Biometrics unavailable: the setup screen's OK opens system security settings and
                // the retry callback is unused; onResume re-checks availability when the user
                // comes back.
                BiometricSetupScreen(false, {
                    ActivityStarter.start(this, Intent("android.settings.SECURITY_SETTINGS"))
                }, {}, {
                    logout()
                })
            }
        }
    }

    /**
     * Shared layout for the setup and retry screens: a centred message or logo fills the space
     * above two buttons that are stacked up from the bottom edge.
     */
    @Composable
    fun BiometricSetupScreen(
        isRetry: Boolean,
        onOkClicked: () -> Unit,
        onRetryClicked: () -> Unit,
        onCancelClicked: () -> Unit
    ) {
        ZMTheme {
            val bigMargin = dimensionResource(R.dimen.zm_margin_32dp)
            val normalMargin = dimensionResource(R.dimen.zm_margin_normal)
            Surface(color = MaterialTheme.colorScheme.background) {
                val logoHeight = dimensionResource(R.dimen.zm_wlc_join_btn_width)
                val itemHeight = dimensionResource(R.dimen.zm_item_height_normal)
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.zm_margin_medium))
                ) {
                    // textRef stretches between the parent top and the OK button's top because of
                    // fillToConstraints, so the content is centred in whatever height the buttons
                    // leave.
                    val (textRef, btnOk, btnCancel) = createRefs()
                    Column(
                        modifier = Modifier.constrainAs(textRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(btnOk.top)
                            start.linkTo(parent.start, normalMargin)
                            end.linkTo(parent.end, normalMargin)
                            width = Dimension.preferredWrapContent
                            height = Dimension.fillToConstraints
                        },
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // In retry mode the logo replaces the explanatory text, and the button
                        // label says retry.
                        if (isRetry) {
                            Image(
                                painter = painterResource(id = R.drawable.zm_launcher_splash),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(logoHeight)
                                    .padding()
                            )
                        } else {
                            Text(
                                text = stringResource(R.string.zm_biometric_require_697820),
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }

                    // One button serves both modes: isRetry = true routes clicks to onRetryClicked
                    // with the retry label, and false routes them to onOkClicked with the OK
                    // label.
                    val clickHandler = if (isRetry) onRetryClicked else onOkClicked
                    TextButton(
                        onClick = clickHandler,
                        modifier = Modifier
                            .constrainAs(btnOk) {
                                start.linkTo(parent.start, normalMargin)
                                end.linkTo(parent.end, normalMargin)
                                bottom.linkTo(btnCancel.top, normalMargin)
                                width = Dimension.preferredWrapContent
                                height = Dimension.value(itemHeight)
                            },
                        enabled = true,
                        shape = RoundedCornerShape(normalMargin),
                        colors = ButtonDefaults.buttonColors(
                            containerColor =
                            MaterialTheme.colorScheme.primaryContainer
                        )
                    ) {
                        Text(
                            text = stringResource(
                                if (isRetry) R.string.zm_biometric_retry_697820 else
                                    R.string.zm_biometric_ok_697820
                            ),
                            color = colorResource(id = R.color.zm_v1_white),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }

                    TextButton(
                        onClick = onCancelClicked,
                        modifier = Modifier
                            .constrainAs(btnCancel) {
                                start.linkTo(parent.start, normalMargin)
                                end.linkTo(parent.end, normalMargin)
                                // Cancel is pinned bigMargin above the bottom, and the OK button
                                // sits normalMargin above Cancel, so the pair is laid out from the
                                // bottom up.
                                bottom.linkTo(parent.bottom, bigMargin)
                                width = Dimension.preferredWrapContent
                                height = Dimension.value(itemHeight)
                            },
                        enabled = true,
                        shape = RoundedCornerShape(normalMargin),
                        colors = ButtonDefaults.buttonColors(
                            containerColor =
                            colorResource(id = R.color.zm_v2_svg_setting_option)
                        )
                    ) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                }
            }
        }
    }

    /**
     * These four previews cover both modes in light and dark UI, and every callback is a no-op.
     */
    @Preview(uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
    @Composable
    fun SetupScreen() {
        BiometricSetupScreen(false, {}, {}, {})
    }

    @Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
    @Composable
    fun SetupScreenDark() {
        BiometricSetupScreen(false, {}, {}, {})
    }

    @Preview(uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
    @Composable
    fun RetryScreen() {
        BiometricSetupScreen(true, {}, {}, {})
    }

    @Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
    @Composable
    fun RetryScreenDark() {
        BiometricSetupScreen(true, {}, {}, {})
    }

    /**
     * Emits no UI of its own beyond an empty theme and starts authentication with this activity as
     * the callback and no crypto object; the result comes back through the callback overrides
     * below.
     */
    @Composable
    fun BiometricPromptScreen() {
        ZMTheme {}
        // Reads the string through the activity rather than through stringResource, so the title
        // passed on is a plain String.
        val title = getString(R.string.zm_biometric_require_697820)
        BiometricHelper.authenticate(
            title = title,
            activity = this,
            callback = this,
            cryptoObject = null
        )
    }

    /**
     * Success only finishes this activity, so whatever is below it in the task becomes visible
     * again.
     */
    override fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult) {
        finish()
    }

    override fun onBiometricAuthenticateError(errCode: Int, errMsg: String) {
        // This error code restarts the activity in prompt mode. Other codes, except a system
        // cancel, open the retry screen, which also offers logout.
        if (errCode == 10) {
            // This relaunch carries no extras, so the new instance keeps the default prompt mode.
            ActivityStarter.start(this, Intent(this, BiometricActivity::class.java))
            finish()
        } else if (errCode != BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
            // The false extra selects the retry screen, but only while biometrics are available;
            // otherwise onResume shows the setup screen anyway.
            val intent = Intent(Intent(this, BiometricActivity::class.java))
            intent.putExtra(SHOW_PROMPT, false)
            ActivityStarter.start(this, intent)
            finish()
        }
    }

    /**
     * A failed match with biometrics still enrolled sends the user to the retry screen after a
     * helper reset; without enrollment it logs out.
     */
    override fun onAuthenticationFailed() {
        BiometricHelper.run {
            if (isEnrolled()) {
                val intent = Intent(Intent(this@BiometricActivity, BiometricActivity::class.java))
                intent.putExtra(SHOW_PROMPT, false)
                ActivityStarter.start(this@BiometricActivity, intent)
                this.reset()
                finish()
            } else {
                logout()
            }
        }
    }

    /**
     * Back is swallowed so that the gate cannot be dismissed without authenticating or logging
     * out.
     */
    override fun onBackPressed() {
        // do not respond the backPressed
    }

    /**
     * Resets the helper and starts logout, whose callback closes other in-process activities.
     * Separately, it shows the welcome screen after a fixed delay and finishes this activity.
     */
    internal fun logout() {
        BiometricHelper.run {
            reset()
            setMode(0)
            LogoutHandler.getInstance().startLogout(this@BiometricActivity, {
                val num = getInProcessActivityCountInStack()
                // Walks the stack from the top index down to 0, so with 3 activities it visits
                // indices 2, 1 and 0.
                if (num > 0) {
                    (num - 1 downTo 0).forEach {
                        val activity = getInProcessActivityInStackAt(it)
                        if (activity != null && activity.javaClass == ProcessClassHolder.getExcludedActivityClass()) {
                            // return@forEach acts as continue, so activities of the excluded class
                            // are left open.
                            return@forEach
                        }
                        // This activity is skipped here because it finishes itself in the delayed
                        // block below.
                        if (activity?.equals(this@BiometricActivity) == true) {
                            return@forEach
                        }
                        activity?.finish()
                    }
                }
            }, 0)
        }

        // The 500 ms timer starts here on the main looper, independent of the logout callback, and
        // then opens the welcome screen before finishing this activity.
        Handler(Looper.getMainLooper()).postDelayed({
            WelcomeActivity.show(this, false, false)
            finish()
        }, 500)
    }
}
