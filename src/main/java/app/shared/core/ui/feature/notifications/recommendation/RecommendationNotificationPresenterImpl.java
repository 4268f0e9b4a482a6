package app.shared.core.ui.feature.notifications.recommendation;

import app.common.data.local.prefs.UserPreferences;
import app.main.core.foundation.attribution.AttributionTracker;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.notification.recommendation.RecommendationNotificationUseCase;
import com.mparticle.MParticle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presents the recommendation notifications screen (written from the screen's calls): the switch
 * shows the member's saved setting (off when it can't be read), a change is saved to the member's
 * settings, and the device's push registration follows the switch through mParticle's messaging
 * (nothing while mParticle has not started). Requests still running end with the screen.
 */
public class RecommendationNotificationPresenterImpl implements RecommendationNotificationPresenter {
    private final RecommendationNotificationView view;
    private final RecommendationNotificationUseCase useCase;
    private final AnalyticsTracker analyticsTracker;
    private final UserPreferences userPreferences;
    private final UserDataContract.Repository userRepository;
    private final AttributionTracker attributionTracker;
    private final MParticle mParticle;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RecommendationNotificationPresenterImpl(RecommendationNotificationView view,
            RecommendationNotificationUseCase useCase, AnalyticsTracker analyticsTracker,
            UserPreferences userPreferences, UserDataContract.Repository userRepository,
            AttributionTracker attributionTracker, MParticle mParticle) {
        this.view = view;
        this.useCase = useCase;
        this.analyticsTracker = analyticsTracker;
        this.userPreferences = userPreferences;
        this.userRepository = userRepository;
        this.attributionTracker = attributionTracker;
        this.mParticle = mParticle;
    }

    @Override
    public void start() {
    }

    @Override
    public void loadNotificationState() {
        disposables.add(useCase.isEnabled()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enabled -> {
                    if (enabled) {
                        view.showCheckedSwitch();
                    } else {
                        view.showSwitch();
                    }
                }, error -> view.showSwitch()));
    }

    @Override
    public void onNotificationStateChanged(boolean enabled) {
        disposables.add(useCase.setEnabled(enabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> { }, error -> view.showSaveFailed(enabled)));
    }

    @Override
    public void onNotificationsEnabled(boolean enabled) {
        // the screen's calls show no more to do when the switch is on than the save and the push update
    }

    @Override
    public void updatePushSettings(boolean enabled, String senderId) {
        if (mParticle == null) {
            return;
        }
        if (enabled) {
            mParticle.Messaging().enablePushNotifications(senderId);
        } else {
            mParticle.Messaging().disablePushNotifications();
        }
    }

    @Override
    public void onFinish() {
        disposables.clear();
    }
}
