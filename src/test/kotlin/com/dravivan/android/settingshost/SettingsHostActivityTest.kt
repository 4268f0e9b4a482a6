/*
 * Opens SettingsHostActivity the way the profile opens it: the extras come from the profile's
 * generated navigation arguments, and a SettingsRedirection picks the first screen. Each screen is
 * then driven through its views, its Compose semantics or its view model. SignedInProgram starts
 * before each test and ends after it. Most tests sign in first. Some hold replies on
 * SignedInProgram.api before opening the host, so the screen's first fetch gets them. Started
 * activities are read back from the shadow activity to check the intent's target or address.
 */
package com.dravivan.android.settingshost

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.net.URL
import androidx.navigation.Navigation
import com.dravivan.android.R
import com.dravivan.android.core.common.subscription.data.network.SubscriptionCancellationReason
import com.dravivan.android.feature.settings.account.AccountDetailsFragment
import com.dravivan.android.feature.settings.account.edit.email.EditEmailFragment
import com.dravivan.android.common.web.WebviewActivity
import com.dravivan.android.databinding.FragmentManageEmailBinding
import com.dravivan.android.feature.settings.SettingItem
import com.dravivan.android.settingshost.settings.SettingsFragment
import com.dravivan.android.feature.settings.account.edit.subscription.SubscriptionStatusFragment
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.feedback.SubscriptionCancellationFeedbackFragment
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.StepsState
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.steps.SubscriptionCancellationStepsFragment
import com.dravivan.android.feature.settings.account.edit.subscription.cancellation.valueprop.SubscriptionCancellationValuePropFragment
import com.dravivan.android.feature.settings.payment.PaymentMethodFragment
import com.dravivan.android.common.HiltApp
import com.dravivan.android.core.interfaces.settings.SettingsRedirection
import com.dravivan.android.profilehost.flutterprofile.ProfileFlutterFragmentDirections
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.stubserver.ApiStubServer
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.laidOutTexts
import com.dravivan.android.splash.SignedInProgram.signIn
import com.dravivan.android.splash.SignedInProgram.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.Shadows.shadowOf

/** The settings host as the profile opens it, in the app's Material theme, with the coaching API's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class SettingsHostActivityTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /** Frames come as the clock moves on where [paused]: the loading animations never end. */
    private fun open(redirection: SettingsRedirection, paused: Boolean = true): SettingsHostActivity {
        // The pause is set before the activity is built, so it holds from the first frame onwards.
        ShadowChoreographer.setPaused(paused)
        // The generated profile action builds the argument bundle. Only the redirection is given;
        // the other three arguments are null.
        val arguments = ProfileFlutterFragmentDirections
            .actionProfileFlutterFragmentToSettingsHostActivity(redirection, null, null, null).arguments
        // The bundle's arguments become the intent extras the host reads on creation.
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsHostActivity::class.java).putExtras(arguments)
        return Robolectric.buildActivity(SettingsHostActivity::class.java, intent).setup().get()
    }

    @Test
    fun personalDetailsShowTheDetailsTheCoachingApiHolds() {
        signIn()
        // Held after sign-in but before the host opens, so the personal details screen's first
        // fetch returns this reply.
        SignedInProgram.api.hold("/mobile-api/profile/v1/personal-details", """{"info":{"first_name":"Alex",""" +
            """"phone_number":"5550100","emergency_contact":{"name":"Sam Doe","relationship":1,"phone_number":"5550199"}}}""")
        // Only this test opens the host with frames running freely.
        val host = open(SettingsRedirection.PERSONAL_DETAILS, paused = false)
        // Waits for the emergency contact's name, then checks the other details in that same
        // snapshot of texts.
        val shown = idleUntil { texts(host).takeIf { "Sam Doe" in it } }
        assertTrue(shown.containsAll(listOf("Personal details", "Alex", "5550100", "5550199")))
    }

    /**
     * Finds the NavController through the settingsGraphFragment view of the host.
     */
    private fun navController(host: SettingsHostActivity) = Navigation.findNavController(host, R.id.settingsGraphFragment)

    /**
     * primaryNavigationFragment is the nav host's current destination. as? F gives null while
     * another screen, or none, is on top, so idleUntil keeps waiting. The !! fails if the nav host
     * itself is missing.
     */
    private inline fun <reified F : Fragment> shown(host: SettingsHostActivity): F = idleUntil {
        host.supportFragmentManager.findFragmentById(R.id.settingsGraphFragment)!!.childFragmentManager.primaryNavigationFragment as? F
    }

    /** Taps the button of the account details row labelled [label]. */
    private fun tapRowButton(host: SettingsHostActivity, label: String) {
        // Collects every ViewRootForTest in the view tree. Within each ViewGroup, the roots among
        // its descendants come before the group itself.
        fun roots(view: View): List<ViewRootForTest> =
            if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } + listOfNotNull(view as? ViewRootForTest) else emptyList()
        // Flattens a semantics tree depth-first, parent before children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // The tag is the account_details_button_tag string with the label filled in. For example,
        // "Email" gives the tag the e-mail row's button must carry.
        val tag = host.getString(R.string.account_details_button_tag, label)
        idleUntil {
            laidOutTexts(host)
            // Unmerged semantics are searched, so a tag on a node that is merged into its parent
            // can still be found. Every Compose root in the window is searched.
            roots(host.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The settings list's Support row opens the support page in the app's web view. */
    @Test
    fun theSupportRowOpensTheSupportPageInTheWebView() {
        signIn()
        val host = open(SettingsRedirection.NO_REDIRECTION)
        val settings = shown<SettingsFragment>(host)
        // The list is scrolled to the Support item's position first. A RecyclerView only holds
        // child views for the rows it has laid out, so the row must be on screen before it can be
        // found.
        val list = settings.viewBinding.recyclerView
        list.scrollToPosition(idleUntil { settings.viewModel.state.settingItems.value }.indexOf(SettingItem.Support))
        // Matches the row whose text is exactly "Support" and clicks that child view.
        idleUntil { (0 until list.childCount).map(list::getChildAt).firstOrNull { (it as? TextView)?.text == "Support" } }.performClick()
        // nextStartedActivity stays null until the click's intent is recorded.
        val started = idleUntil { shadowOf(host).nextStartedActivity }
        // The recorded intent is used to build the web view activity, so the address it carried
        // ends up in that activity's view model.
        val web = Robolectric.buildActivity(WebviewActivity::class.java, started).setup().get()
        assertEquals(host.getString(R.string.support_url), web.viewModel.state.value.settings.value!!.url)
    }

    /** The e-mail row's button opens the editor: an address without "@" keeps Save off, a valid one is sent. */
    @Test
    fun theEmailRowsButtonOpensTheEditorWhichSendsAValidAddress() {
        // Only this test signs in with a scope, and that scope includes update:email.
        signIn(scope = "openid update:email")
        val host = open(SettingsRedirection.ACCOUNT)
        // Waits until the current address is laid out, so the account rows exist before one is
        // tapped.
        idleUntil { laidOutTexts(host).takeIf { "alex@example.com" in it } }
        tapRowButton(host, "Email")
        val editor = shown<EditEmailFragment>(host).viewBinding as FragmentManageEmailBinding
        assertEquals("alex@example.com", editor.manageEmailInput.text.toString())
        // An address without "@"; the wait below returns only once Save has turned off.
        editor.manageEmailInput.setText("sam.example.com")
        idleUntil { editor.manageEmailSave.takeUnless { it.isEnabled } }
        editor.manageEmailInput.setText("sam@example.com")
        // With a valid address Save turns back on, and the wait hands back the button to click.
        idleUntil { editor.manageEmailSave.takeIf { it.isEnabled } }.performClick()
        // Returning to account details marks the save as done before the profile is read.
        shown<AccountDetailsFragment>(host)
        // Reads the saved profile from the API server over HTTP, so the check sees what the app
        // sent rather than what the screen shows.
        val profile = URL(SignedInProgram.api.url + "/profile/v2/profiles/" + ApiStubServer.USER_ID).readText()
        assertTrue(profile, "\"email\":\"sam@example.com\"" in profile)
    }

    /** A subscriber (the profile's privilege) with a current Google Play subscription sees its details. */
    @Test
    fun theSubscriptionRowOfAccountDetailsOpensTheSubscriptionDetails() {
        // The SUBSCRIBER profile and the current Google Play subscription are both held before
        // signIn, so the first fetches after sign-in return them.
        SignedInProgram.api.hold("/profile/v2/profiles/${ApiStubServer.USER_ID}",
            """{"hsId":"${ApiStubServer.USER_ID}","firstName":"Alex","lastName":"Doe","email":"alex@example.com","privileges":["SUBSCRIBER","STANDARD_CONTENT"]}""")
        SignedInProgram.api.hold("/subscription/v1/subscriptions/current", """{"subscriptions":[{"id":"sub-1","startsAt":"2024-05-01T10:00:00",""" +
            """"endsAt":"2025-05-01T10:00:00","status":"ACTIVE","platform":"GOOGLE","renewalTerm":"ANNUAL","renewsAt":"2025-05-01T10:00:00"}],"accessCodes":[]}""")
        signIn()
        val host = open(SettingsRedirection.ACCOUNT)
        shown<AccountDetailsFragment>(host)
        // "Annual" on account details shows the subscription has loaded before its row button is
        // tapped.
        idleUntil { laidOutTexts(host).takeIf { "Annual" in it } }
        tapRowButton(host, "Subscription")
        shown<SubscriptionStatusFragment>(host)
        val details = idleUntil { laidOutTexts(host).takeIf { "Renews on" in it } }
        // Exact order of labels and values. The renewal term ANNUAL is shown as "Annual" and the
        // platform GOOGLE as the store's name. The start and renewal timestamps are shown as
        // month, day and year.
        assertEquals(listOf("Subscription details", "Type", "Annual", "Purchased through", "Google Play Store",
            "Member since", "May 01, 2024", "Renews on", "May 01, 2025"), details)
    }

    /** Without the store's services, the feedback's Continue follows the value prop's link. */
    @Test
    fun cancellationFeedbacksContinueReachesTheValueProp() {
        signIn()
        val host = open(SettingsRedirection.ACCOUNT)
        shown<AccountDetailsFragment>(host)
        // Reason id 3 must reach the value prop's state as the string "3".
        val reason = SubscriptionCancellationReason(3, "price", "Too expensive", true)
        // Navigates by destination id with the reason as the cancellationReason argument.
        navController(host).navigate(R.id.subscriptionCancellationFeedbackFragment, bundleOf("cancellationReason" to reason))
        // Calls the view model directly instead of tapping the button.
        shown<SubscriptionCancellationFeedbackFragment>(host).viewModel.onContinueClicked()
        val valueProp = shown<SubscriptionCancellationValuePropFragment>(host)
        assertEquals("3", valueProp.viewModel.state.reason)
        // The value prop's continue text shows its content is on screen.
        idleUntil { texts(host).takeIf { "Continue with cancellation" in it } }
    }

    /** Back on the feedback from the value prop, the redesigned flow still opens the store's subscriptions page. */
    @Test
    fun theFeedbackOpensTheSubscriptionsPageAfterItsViewComesBack() {
        signIn()
        val host = open(SettingsRedirection.ACCOUNT)
        shown<AccountDetailsFragment>(host)
        val reason = SubscriptionCancellationReason(3, "price", "Too expensive", true)
        navController(host).navigate(R.id.subscriptionCancellationFeedbackFragment, bundleOf("cancellationReason" to reason))
        shown<SubscriptionCancellationFeedbackFragment>(host).viewModel.onContinueClicked()
        shown<SubscriptionCancellationValuePropFragment>(host)
        // Pops the value prop, which takes the back stack back to the feedback screen.
        navController(host).popBackStack()
        // Waiting for isResumed ensures the feedback's view is back in place before the event is
        // set.
        val feedback = idleUntil { shown<SubscriptionCancellationFeedbackFragment>(host).takeIf { it.isResumed } }
        // The event is set directly on the view model. The page's intent is checked right after,
        // without idling.
        feedback.viewModel.openPlayStoreSubscriptionsEvent.value = true
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(host).nextStartedActivity.dataString)
    }

    /** The cancellation steps open the address their open-URL event carries. */
    @Test
    fun theCancellationStepsOpenTheEventsAddress() {
        signIn()
        val host = open(SettingsRedirection.ACCOUNT)
        shown<AccountDetailsFragment>(host)
        navController(host).navigate(R.id.subscriptionCancellationStepsFragment)
        // Waits until the steps screen is resumed before its event is set.
        val steps = idleUntil { shown<SubscriptionCancellationStepsFragment>(host).takeIf { it.isResumed } }
        // Pushes an open-URL event straight into the state. The started intent must carry exactly
        // that address as its data.
        steps.viewModel.state.events.value = StepsState.Event.OpenUrl("https://example.com/account")
        assertEquals("https://example.com/account", shadowOf(host).nextStartedActivity.dataString)
    }

    /** With no card held by the coaching API, payment method shows the error dialog with its message and button. */
    @Test
    fun aFailedFetchShowsTheErrorDialogOverTheScreen() {
        signIn()
        val host = open(SettingsRedirection.PAYMENT_METHOD)
        val screen = shown<PaymentMethodFragment>(host)
        // The dialog is looked up by the tag simpleDialog in the payment screen's own child
        // fragment manager, not in the activity's fragment manager.
        val dialog = idleUntil { screen.childFragmentManager.findFragmentByTag("simpleDialog") as? DialogFragment }
        // The dialog's texts are read from its own window's decor view, which is separate from the
        // activity's window: title, message, then button.
        assertEquals(listOf("Just so you know", "Something went wrong", "OK"), texts(dialog.requireDialog().window!!.decorView))
    }
}
