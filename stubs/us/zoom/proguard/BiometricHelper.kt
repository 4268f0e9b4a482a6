// Stand-in for the meeting SDK's biometric helpers (us.zoom.proguard, served nowhere): hands on to
// the platform's BiometricPrompt and BiometricManager, and starts activities.
package us.zoom.proguard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal

interface BiometricCallback {
    fun onBiometricAuthenticateSuccess(result: BiometricPrompt.AuthenticationResult)
    fun onBiometricAuthenticateError(errCode: Int, errMsg: String)
    fun onAuthenticationFailed()
}

object BiometricHelper {
    private var signal: CancellationSignal? = null
    private var mode = 0
    private var lastContext: Context? = null

    fun getMode() = mode
    fun setMode(mode: Int) { this.mode = mode }

    private fun status(context: Context): Int =
        context.getSystemService(BiometricManager::class.java)?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            ?: BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE

    fun isAvailable(context: Context): Boolean {
        lastContext = context.applicationContext
        return status(context) == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun isEnrolled(): Boolean = lastContext?.let { status(it) != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED } ?: false

    fun authenticate(title: String, activity: Activity, callback: BiometricCallback, cryptoObject: BiometricPrompt.CryptoObject?) {
        lastContext = activity.applicationContext
        if (signal != null) return
        val cancel = CancellationSignal().also { signal = it }
        val prompt = BiometricPrompt.Builder(activity)
            .setTitle(title)
            .setNegativeButton(activity.getString(android.R.string.cancel), activity.mainExecutor) { _, _ ->
                callback.onBiometricAuthenticateError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "")
            }
            .build()
        val platformCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = callback.onBiometricAuthenticateSuccess(result)
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = callback.onBiometricAuthenticateError(errorCode, errString.toString())
            override fun onAuthenticationFailed() = callback.onAuthenticationFailed()
        }
        if (cryptoObject != null) prompt.authenticate(cryptoObject, cancel, activity.mainExecutor, platformCallback)
        else prompt.authenticate(cancel, activity.mainExecutor, platformCallback)
    }

    fun reset() {
        signal?.cancel()
        signal = null
    }
}

object ActivityStarter {
    @JvmStatic
    fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

/** The activity class that closing the in-process stack leaves alone; none unless set. */
object ProcessClassHolder {
    private var excluded: Class<*>? = null
    @JvmStatic fun getExcludedActivityClass(): Class<*>? = excluded
    @JvmStatic fun setExcludedActivityClass(cls: Class<*>?) { excluded = cls }
}
