package unnamed

import android.app.Activity
import android.content.Intent
import com.dravivan.android.core.interfaces.main.MainNavigation
import com.dravivan.android.core.interfaces.settings.SettingsRedirection
import com.dravivan.android.settingshost.SettingsHostActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The activities' main navigation (BaseActivity's offline banner sends signed-in users to their
 * downloads through it).
 */
@Module
@InstallIn(ActivityComponent::class)
class MainNavigationModule {
    /** Unscoped, so each injection gets a new, stateless navigation. */
    @Provides
    fun bindMainNavigation(): MainNavigation = MainNavigationImpl()
}

/**
 * Opens the settings host on its downloads screen: the host sets its settings graph from the
 * intent's extras, and the settings list follows the "settingsRedirection" argument there.
 */
class MainNavigationImpl : MainNavigation {
    override fun navigateToDownloads(sourceActivity: Activity) {
        sourceActivity.startActivity(
            Intent(sourceActivity, SettingsHostActivity::class.java)
                .putExtra(SETTINGS_REDIRECTION, SettingsRedirection.DOWNLOADS),
        )
    }

    companion object {
        const val SETTINGS_REDIRECTION = "settingsRedirection"
    }
}
