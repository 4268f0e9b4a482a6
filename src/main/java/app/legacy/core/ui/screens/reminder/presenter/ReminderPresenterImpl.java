package app.legacy.core.ui.screens.reminder.presenter;

import app.common.data.local.prefs.UserPreferences;
import app.core.shared.common.util.Preferences;
import app.main.core.foundation.attribution.AttributionTracker;

import com.dravivan.android.foundation.data.user.UserDataContract;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The reminder settings screen's presenter, written from its callers and the opt-in screen beside
 * it: the first time the user switches reminders on, the user is identified to the attribution
 * tracker; after a save, a device without a push token registers with the push service of the
 * sender (the token is kept, as the sleep reminders keep it), off the main thread.
 */
public class ReminderPresenterImpl implements ReminderPresenter {

    public final UserPreferences userPreferences;
    public final UserDataContract.Repository repository;
    public final AttributionTracker attributionTracker;

    public ReminderPresenterImpl(UserPreferences userPreferences, UserDataContract.Repository repository,
            AttributionTracker attributionTracker) {
        this.userPreferences = userPreferences;
        this.repository = repository;
        this.attributionTracker = attributionTracker;
    }

    @Override
    public void onReminderToggled(boolean enabled) {
        if (enabled && !UserPreferences.getSharedPreferences().getBoolean("reminders_first_enabled", false)) {
            Map<String, Object> traits = new HashMap<>();
            traits.put(AttributionTracker.Trait.USER_ID.key, repository.getUserId());
            attributionTracker.identify(traits);
            userPreferences.setRemindersFirstEnabled(true);
        }
    }

    @Override
    public void registerReminder(String pushToken, String senderId) {
        if (pushToken != null) {
            return;
        }
        Completable.fromAction(() -> {
            String token = FirebaseInstanceId.getInstance().getToken(senderId, "FCM");
            if (token != null) {
                Preferences.setPushToken(token);
            }
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e);
    }
}
