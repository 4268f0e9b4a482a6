package unnamed

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.flutter.engine.AuthenticationResult
import com.dravivan.android.flutter.engine.PlatformAuthenticationService

/**
 * Gives the Flutter modules the signed-in user's token as the app keeps it (Preferences.AuthJwt,
 * written at sign-in and refresh, emptied at log out); no token means no one is signed in.
 */
class SharedPrefsCache(private val sharedPrefsDataSource: SharedPrefsDataSource) : PlatformAuthenticationService {

    override fun fetchAuthentication(callback: (Result<AuthenticationResult>) -> Unit) {
        val jwt = sharedPrefsDataSource.read(Preferences.AuthJwt)
        callback(Result.success(AuthenticationResult(jwt.ifEmpty { null })))
    }
}
