package app.shared.core.module;

import android.content.Context;

import app.common.data.local.prefs.UserPreferences;

import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;

import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The reminder and mindful-moment settings module of the v2 screens, written from its callers:
 * refresh() after a settings save re-reads the user's mindful-moment setting from the server into
 * the local store (which the screens read synchronously), off the main thread.
 */
public class ActivityModule {

    public final Context context;
    public final ConnectionInterface connectionInterface;
    public final DatabaseHelper databaseHelper;
    public final UserPreferences userPreferences;

    public ActivityModule(Context context, ConnectionInterface connectionInterface, DatabaseHelper databaseHelper,
            UserPreferences userPreferences) {
        this.context = context;
        this.connectionInterface = connectionInterface;
        this.databaseHelper = databaseHelper;
        this.userPreferences = userPreferences;
    }

    public void refresh() {
        String userId = userPreferences.getUserId();
        if (userId == null) {
            return;
        }
        connectionInterface.getUserMindfulMomentsSettingFromNetwork(userId)
                .subscribeOn(Schedulers.io())
                .subscribe(setting -> {
                    if (setting.isPresent()) {
                        databaseHelper.getRoomDb().userMindfulMomentSettingDao().insert(setting.get());
                    }
                }, Timber::e);
    }
}
