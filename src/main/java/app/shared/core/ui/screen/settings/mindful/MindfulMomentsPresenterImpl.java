package app.shared.core.ui.screen.settings.mindful;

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
 * The mindful-moment settings screen's presenter, written from its callers and the opt-in screen
 * beside it: the first time the user switches mindful moments on, the user is identified to the
 * attribution tracker; after each save the device registers with the push service of the sender
 * (its token is kept, as the sleep reminders keep it), off the main thread.
 */
public class MindfulMomentsPresenterImpl implements MindfulMomentsPresenter {

    public final UserPreferences userPreferences;
    public final UserDataContract.Repository repository;
    public final AttributionTracker attributionTracker;

    public MindfulMomentsPresenterImpl(UserPreferences userPreferences, UserDataContract.Repository repository,
            AttributionTracker attributionTracker) {
        this.userPreferences = userPreferences;
        this.repository = repository;
        this.attributionTracker = attributionTracker;
    }

    @Override
    public void onToggleChanged(boolean enabled) {
        if (enabled && !UserPreferences.getSharedPreferences().getBoolean("mindful_moments_first_enabled", false)) {
            Map<String, Object> traits = new HashMap<>();
            traits.put(AttributionTracker.Trait.USER_ID.key, repository.getUserId());
            attributionTracker.identify(traits);
            userPreferences.setMindfulMomentsFirstEnabled(true);
        }
    }

    /** Nothing without a signed-in user. */
    @Override
    public void registerPushToken(String userId, String senderId) {
        if (userId == null) {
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
