package unnamed

import com.dravivan.android.BuildConfig
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.Flavor
import com.dravivan.android.core.common.utils.FlavorProvider
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.flutter.engine.AppMetadata
import com.dravivan.android.flutter.engine.HostAppEnvironment
import com.dravivan.android.flutter.engine.PlatformMetadataService
import com.dravivan.android.flutter.engine.UserMetadata
import com.dravivan.android.languagepreference.CareLanguagePreferenceRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Answers the Flutter modules' metadata questions: the app's environment (from the flavour),
 * version and time zone, and the signed-in user's id with the care language of their personal
 * details (read from the network, so that answer comes later, off the main thread).
 */
internal class PlatformMetadataServiceImpl @JvmOverloads constructor(
    private val userRepository: UserRepository,
    private val timeUtils: TimeUtils,
    private val flavorProvider: FlavorProvider,
    private val careLanguagePreferenceRepository: CareLanguagePreferenceRepository,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : PlatformMetadataService {

    override fun getAppMetadata(callback: (Result<AppMetadata>) -> Unit) {
        val environment = when (flavorProvider()) {
            Flavor.STAGING -> HostAppEnvironment.STAGING
            Flavor.INTEGRATION -> HostAppEnvironment.INTEGRATION
            Flavor.PRODUCTION -> HostAppEnvironment.PRODUCTION
        }
        callback(Result.success(AppMetadata(environment, BuildConfig.VERSION_NAME, timeUtils.getCurrentTimezone())))
    }

    override fun getUserMetadata(callback: (Result<UserMetadata>) -> Unit) {
        scope.launch {
            callback(
                runCatching {
                    UserMetadata(userRepository.userId, careLanguagePreferenceRepository.getPersonalDetails()?.careLanguage)
                },
            )
        }
    }
}
