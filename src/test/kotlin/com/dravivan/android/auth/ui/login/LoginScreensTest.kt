/*
 * Runs the real app under Hilt in Robolectric. It launches the splash screen, follows it into
 * AuthActivity and clicks through the login, SSO, organisation lookup, second-factor and sign-up
 * screens, checking shown texts, started activities and the requested sign-in connection. Where
 * the Auth0 service would answer, the test swaps networking clients or fields inside the injected
 * auth repository by reflection, so the SDK parses a fixed response. SignedInProgram.api holds
 * fixed answers for app endpoints such as the SSO connection lookup. Every wait goes through
 * idleUntil, and each test starts and ends SignedInProgram around it.
 */
package com.dravivan.android.auth.ui.login

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.Navigation
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.provider.AuthenticationActivity
import com.auth0.android.provider.RedirectActivity
import com.auth0.android.request.NetworkingClient
import com.auth0.android.request.RequestOptions
import com.auth0.android.request.ServerResponse
import com.dravivan.android.R
import com.dravivan.android.auth.AuthActivity
import com.dravivan.android.auth.mfa.data.AssociateRequest
import com.dravivan.android.auth.mfa.data.AssociateResponse
import com.dravivan.android.auth.mfa.data.Auth0Api
import com.dravivan.android.auth.mfa.data.Authenticator
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.startup.AuthInitializer
import com.dravivan.android.common.startup.InitializerEntryPoint
import com.dravivan.android.common.web.WebviewActivity
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.core.common.widget.button.NewHeadspacePrimaryButton
import com.dravivan.android.settingshost.SettingsHostActivity
import com.dravivan.android.splash.SignedInProgram
import com.dravivan.android.splash.SignedInProgram.idleUntil
import com.dravivan.android.splash.SignedInProgram.laidOutTexts
import com.dravivan.android.splash.SplashActivity
import com.dravivan.android.stubserver.ApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.Signature
import java.security.interfaces.RSAPublicKey

/**
 * The log-in screen as a signed-out user reaches it from the launcher (the landing screen's Log in),
 * and the screens it and its neighbours open. The sign-in service can't be had: where a step needs
 * its answer, the test gives it as the Auth0 SDK reports it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class LoginScreensTest {

    @Before
    fun startUp() = SignedInProgram.start()

    @After
    fun endProcess() = SignedInProgram.end()

    /**
     * Set by openAuth; every helper that finds views or reads strings uses it, so openAuth or
     * openLogin must run first.
     */
    private lateinit var auth: AuthActivity

    private fun string(id: Int) = auth.getString(id)

    /** The launcher's auth flow, on its landing screen. */
    private fun openAuth() {
        // The splash screen decides where a signed-out launch goes; the intent it starts is used
        // as-is to build AuthActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        auth = Robolectric.buildActivity(AuthActivity::class.java, idleUntil { shadowOf(splash).nextStartedActivity }).setup().get()
    }

    private fun openLogin() {
        openAuth()
        // deferredLogin is the landing screen's Log in button.
        click(R.id.deferredLogin)
        // Waits until the login form exists before any field is typed into.
        idleUntil { auth.findViewById<View>(R.id.loginButton) }
    }

    private fun click(id: Int) {
        // Clicks only once the view exists and is shown, so a click never goes to a view that is
        // not yet on screen.
        idleUntil { auth.findViewById<View>(id)?.takeIf { it.isShown } }.performClick()
    }

    /**
     * Sets text without waiting, so callers wait for the screen first.
     */
    private fun type(id: Int, text: String) = auth.findViewById<EditText>(id).setText(text)

    /**
     * Waits until every expected text is among the laid-out texts. If the wait fails, it throws an
     * AssertionError listing the last texts seen, which shows what screen was there instead.
     */
    private fun shows(activity: Activity, vararg expected: String): List<String> {
        var seen = emptyList<String>()
        return runCatching { idleUntil { laidOutTexts(activity).also { seen = it }.takeIf { it.containsAll(expected.toList()) } } }
            .getOrElse { throw AssertionError("${expected.toList()} not among $seen") }
    }

    /**
     * Each read takes one started intent and drops it if its component is not the given class, so
     * intents of other classes are discarded while waiting.
     */
    private fun nextStarted(type: Class<*>): Intent =
        idleUntil { shadowOf(auth).nextStartedActivity?.takeIf { it.component?.className == type.name } }

    /** A browser, which the web sign-in needs; the sign-in it opens is the identity provider's page. */
    private fun installBrowser() {
        // Registers a resolvable handler for a plain http view intent, so a browser can be found;
        // the package and activity names only need to exist in the package manager.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.browser"; name = "Browser" } }
        )
    }

    /**
     * Reads the connection query parameter from the authorize URI the SDK passes to its
     * AuthenticationActivity; null when the URI or the parameter is absent.
     */
    private fun signInConnection(): String? =
        nextStarted(AuthenticationActivity::class.java).getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")
            ?.getQueryParameter("connection")

    /**
     * The sign-in service: its answer to a password log-in ([status], [body]) as the Auth0 SDK reports
     * it, and its second-factor API [mfaApi].
     */
    private fun answerSignIn(status: Int, body: String, mfaApi: Auth0Api? = null) {
        // Has Hilt inject a new AuthInitializer to reach the auth repository whose fields are
        // replaced below.
        val repository = AuthInitializer().apply { InitializerEntryPoint.initialize(RuntimeEnvironment.getApplication()).inject(this) }.authRepository
        // getDeclaredField searches only the object's own class, so each named field must be
        // declared there and not in a superclass.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
        // Every request from this Auth0 account gets the same status and JSON body, whatever the
        // URL.
        val service = Auth0("test", "https://localhost").apply {
            networkingClient = object : NetworkingClient {
                override fun load(url: String, options: RequestOptions) =
                    ServerResponse(status, body.byteInputStream(), mapOf("Content-Type" to listOf("application/json")))
            }
        }
        val manager = repository.field("authManager").get(repository)
        // Replaces the manager's authentication client, so a password log-in goes to the fixed
        // answer.
        manager.field("authentication").set(manager, AuthenticationAPIClient(service))
        val remote = repository.field("authRemoteDataSource").get(repository)
        // Only when given, the second-factor API in the remote data source is replaced as well.
        mfaApi?.let { remote.field("auth0Api").set(remote, it) }
    }

    /**
     * Types a fixed password, so only the email differs between callers.
     */
    private fun logInAs(email: String) {
        openLogin()
        type(R.id.loginEmail, email)
        type(R.id.loginPassword, "secret-password")
        click(R.id.loginButton)
    }

    @Test
    fun forgotPasswordOpensTheResetScreenWithTheTypedEmail() {
        openLogin()
        type(R.id.loginEmail, "alex@example.com")
        click(R.id.forgotPasswordButton)
        // The reset screen lives in SettingsHostActivity, built here from the intent the login
        // screen started.
        val settings = Robolectric.buildActivity(SettingsHostActivity::class.java, nextStarted(SettingsHostActivity::class.java)).setup().get()
        shows(settings, settings.getString(R.string.reset_password_message), "alex@example.com")
    }

    @Test
    fun aLogInThatNeedsASecondFactorOpensTheMfaScreenAndItsFailureComesBackWithTheMfaMessage() {
        // Set once an authenticator is associated; after that, listing authenticators fails, which
        // is the failure the resend step meets.
        var enrolled = false
        // A 403 with mfa_required and an mfa_token is a login that needs a second factor as the
        // SDK reports it.
        answerSignIn(403, """{"error":"mfa_required","error_description":"Multifactor authentication required","mfa_token":"mfa-1"}""",
            object : Auth0Api {
                // The first listing returns no authenticators, so the flow enrols one; the
                // association's recovery code RC-1 is then shown.
                override suspend fun getAuthenticators(authorization: String): List<Authenticator> =
                    if (enrolled) throw IOException("the MFA token has expired") else emptyList()

                override suspend fun associateAuthenticator(authorization: String, request: AssociateRequest) =
                    AssociateResponse("oob-1", listOf("RC-1")).also { enrolled = true }
            })
        logInAs("alex@example.com")
        // The enrolment screen shows the recovery code with its copy hint and the verify button.
        shows(auth, "RC-1", string(R.string.mfa_copy_recovery_code), string(R.string.mfa_verify))

        // Resending lists authenticators again, which now throws; the app shows the login MFA
        // error toast and returns to the login screen.
        click(R.id.mfaResendCode)
        idleUntil { ShadowToast.getTextOfLatestToast()?.takeIf { it == string(R.string.login_mfa_error) } }
        idleUntil { auth.findViewById<View>(R.id.loginButton) }
    }

    @Test
    fun signInWithYourOrganisationOpensTheSsoChoice() {
        openLogin()
        click(R.id.ssoButton)
        shows(auth, string(R.string.sso_existing_account), string(R.string.sso_account))
    }

    @Test
    fun theAccountLinkingQuestionOpensTheSsoFormWhichRefusesANonAddressAndSignsInWithTheOrganisationsConnection() {
        // The SSO sign-in opens a web flow, which needs a browser to resolve.
        installBrowser()
        openLogin()
        click(R.id.ssoButton)
        click(R.id.existingAccountButton)
        click(R.id.loginWithSsoButton)
        idleUntil { auth.findViewById<EditText>(R.id.ssoEmailInput)?.takeIf { it.isShown } }

        // An invalid address sets the login_invalid_email error on the field and starts nothing.
        type(R.id.ssoEmailInput, "not an address")
        click(R.id.ssoLoginButton)
        idleUntil { auth.findViewById<EditText>(R.id.ssoEmailInput).error?.toString()?.takeIf { it == string(R.string.login_invalid_email) } }
        assertNull(shadowOf(auth).nextStartedActivity)

        // Once the stub API answers the connection lookup, a valid address starts the web sign-in
        // with that connection in the authorize URI.
        SignedInProgram.api.hold("/b2b/v2/ext/sso-connection", """{"connectionName":"acme-sso"}""")
        type(R.id.ssoEmailInput, "alex@acme.example")
        click(R.id.ssoLoginButton)
        assertEquals("acme-sso", signInConnection())
    }

    @Test
    fun theSsoFormsWebSignInComesBackThroughTheRedirectScreenAndGoesOnToTheReasonScreen() {
        installBrowser()
        // the sign-in service behind the organisation's page: its token answer (an ID token signed with its key) and that key
        lateinit var authorize: Uri
        // A fresh 2048-bit RSA key signs the ID token, and its public half is served as the key
        // set the SDK verifies against.
        val key = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
        // Base64url without padding or line breaks, as used in JWT parts and JWK numbers.
        fun b64(bytes: ByteArray) = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        fun idToken(): String {
            // Issued now and expiring an hour later: exp is now plus 3600 seconds.
            val now = System.currentTimeMillis() / 1000
            // The claims echo what the SDK's ID token check compares: the issuer is the localhost
            // domain with a trailing slash, the audience is the client_id and the nonce is the one
            // from the authorize URI.
            val body = """{"iss":"https://localhost/","sub":"${ApiStubServer.USER_ID}","aud":"${authorize.getQueryParameter("client_id")}",""" +
                """"iat":$now,"exp":${now + 3600},"nonce":"${authorize.getQueryParameter("nonce")}"}"""
            // The header names RS256 and key id k1, matching the key served below.
            val signed = b64("""{"alg":"RS256","kid":"k1"}""".toByteArray()) + "." + b64(body.toByteArray())
            // Signs header.payload with SHA256withRSA, the algorithm RS256 stands for, and appends
            // the signature as the third part.
            return signed + "." + b64(Signature.getInstance("SHA256withRSA").run { initSign(key.private); update(signed.toByteArray()); sign() })
        }
        // Modulus and exponent are encoded from BigInteger.toByteArray, which can carry a leading
        // zero byte to keep the sign positive.
        val public = key.public as RSAPublicKey
        val repository = AuthInitializer().apply { InitializerEntryPoint.initialize(RuntimeEnvironment.getApplication()).inject(this) }.authRepository
        // This field variant also reads the value, so calls chain from the repository through
        // authManager and webAuth to its Auth0 account.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        (repository.field("authManager").field("webAuth").field("account") as Auth0).networkingClient = object : NetworkingClient {
            // Requests ending in the JWKS path get the key set; every other request gets a
            // response whose access and ID tokens are the same freshly signed JWT.
            override fun load(url: String, options: RequestOptions) = ServerResponse(200, (if (url.endsWith("/.well-known/jwks.json"))
                """{"keys":[{"kty":"RSA","use":"sig","alg":"RS256","kid":"k1","n":"${b64(public.modulus.toByteArray())}","e":"${b64(public.publicExponent.toByteArray())}"}]}"""
            else idToken().let { """{"access_token":"$it","id_token":"$it","token_type":"Bearer","expires_in":3600,"scope":"openid"}""" })
                .byteInputStream(), mapOf("Content-Type" to listOf("application/json")))
        }
        openLogin()
        click(R.id.ssoButton)
        click(R.id.existingAccountButton)
        click(R.id.loginWithSsoButton)
        idleUntil { auth.findViewById<EditText>(R.id.ssoEmailInput)?.takeIf { it.isShown } }
        SignedInProgram.api.hold("/b2b/v2/ext/sso-connection", """{"connectionName":"acme-sso"}""")
        type(R.id.ssoEmailInput, "alex@acme.example")
        click(R.id.ssoLoginButton)
        // The intent that would open the sign-in page carries the authorize URI.
        val signIn = nextStarted(AuthenticationActivity::class.java)
        authorize = signIn.getParcelableExtra("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
        // a browser without a tabs service: the page opens as a plain browser view
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("android.support.customtabs.action.CustomTabsService")
        // The SDK's sign-in activity is created and resumed as it would be when the page opens.
        val signInScreen = Robolectric.buildActivity(AuthenticationActivity::class.java, signIn).setup()

        // the organisation's page hands back to the callback URI, which the app's manifest takes
        val callback = Intent(Intent.ACTION_VIEW, Uri.parse("${authorize.getQueryParameter("redirect_uri")}?code=code-1&state=${authorize.getQueryParameter("state")}"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager checks that the manifest routes the redirect URI
        // to the SDK's RedirectActivity.
        val taker = auth.packageManager.resolveActivity(callback, 0)?.activityInfo
        assertEquals(RedirectActivity::class.java.name, taker?.name)
        val redirect = Robolectric.buildActivity(RedirectActivity::class.java, callback.setClassName(taker!!.packageName, taker.name)).setup().get()
        // The redirect activity forwards the callback; delivering its intent between pause and
        // resume mirrors coming back from the browser.
        signInScreen.pause().newIntent(shadowOf(redirect).nextStartedActivity).resume()
        // The anxiety_state_variant text shows that the flow reached the reason screen.
        shows(auth, string(R.string.anxiety_state_variant))
    }

    @Test
    fun aMemberWhoseOnboardingIsNotCompleteGoesFromLogInToTheReasonScreen() {
        // An unsigned token whose only claim is sub, set to the stub server's user id.
        val token = listOf("""{"alg":"none"}""", """{"sub":"${ApiStubServer.USER_ID}"}""", "sig")
            .joinToString(".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        // A 200 with access, ID and refresh tokens is a successful password log-in as the SDK
        // reports it.
        answerSignIn(200, """{"access_token":"$token","id_token":"$token","token_type":"Bearer","expires_in":3600,"refresh_token":"refresh","scope":"openid"}""")
        logInAs("alex@example.com")
        shows(auth, string(R.string.anxiety_state_variant))
    }

    @Test
    fun theOrganisationLookupRefusesAnEmptyOrUnknownNameAndSignsInWithAKnownOnesConnection() {
        installBrowser()
        openAuth()
        // The benefit entry screen is reached by navigating the auth graph directly.
        Navigation.findNavController(auth, R.id.authNavigationHostFragment).navigate(R.id.benefitEntryFragment)
        // The benefit screens are Compose pages, so they are driven through semantics nodes rather
        // than view ids.
        clickText(string(R.string.benefits_entry_sso_title))
        shows(auth, string(R.string.personify_sso_title))
        val refused = string(R.string.personify_sso_invalid_org)

        // Continuing with an empty name shows the invalid organisation message.
        clickContinue()
        shows(auth, refused)

        enterText("Nowhere")
        // Typing clears the message, so waiting for it to vanish makes sure the next refusal is a
        // fresh one.
        idleUntil { laidOutTexts(auth).takeIf { refused !in it } }
        clickContinue()
        shows(auth, refused)
        // A refused name starts no sign-in.
        assertNull(shadowOf(auth).nextStartedActivity)

        SignedInProgram.api.hold("/b2b/v2/ext/sso-connection", """{"connectionName":"acme-sso"}""")
        enterText("Acme")
        clickContinue()
        assertEquals("acme-sso", signInConnection())
    }

    @Test
    fun signUpsTermsAndPrivacyLinksOpenTheWebView() {
        openAuth()
        click(R.id.deferredSignUp)
        // The web view's page keeps asking for frames (its loading spinner), so it is read from its intent.
        click(R.id.signUpTerms)
        // The page is read from the webPage extra.
        assertEquals(WebPage.TermsAndConditions, nextStarted(WebviewActivity::class.java).extras?.get("webPage"))

        click(R.id.signUpPrivacy)
        assertEquals(WebPage.PrivacyPolicy, nextStarted(WebviewActivity::class.java).extras?.get("webPage"))
    }

    /**
     * laidOutTexts is called for its effect on the window before the roots are read; its result is
     * ignored.
     */
    private fun composeNodes(): List<SemanticsNode> {
        // Walks the view tree depth-first, collecting every view that is a Compose root for tests.
        fun roots(view: View): List<ViewRootForTest> =
            if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } + listOfNotNull(view as? ViewRootForTest) else emptyList()
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        laidOutTexts(auth)
        return roots(auth.window.decorView).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Taps the Compose control that shows [text]. */
    private fun clickText(text: String) {
        // Waits for a node that both shows exactly the text and has a click action, then invokes
        // that action directly.
        idleUntil {
            composeNodes().firstOrNull { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                    node.config.getOrNull(SemanticsActions.OnClick) != null
            }
        }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the page's primary button (a view inside the Compose page). */
    private fun clickContinue() {
        // Depth-first search for the first primary button view that the Compose page hosts.
        fun find(view: View): NewHeadspacePrimaryButton? = view as? NewHeadspacePrimaryButton
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        idleUntil { find(auth.window.decorView) }.performClick()
    }

    private fun enterText(text: String) {
        // Sets the text of the first node that accepts text input, which suits pages with a single
        // field.
        idleUntil { composeNodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
