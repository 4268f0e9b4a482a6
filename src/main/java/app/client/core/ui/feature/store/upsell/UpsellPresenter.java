package app.client.core.ui.feature.store.upsell;

/**
 * The upsell screen's presenter, written from the screen: where the back press and the close go,
 * and which variant (the global free trial) is shown.
 */
public interface UpsellPresenter {
    boolean onBackNavigation(boolean isFromOnboarding, boolean skippedSession, String onboardingType);

    void setFreeTrialGlobal(boolean freeTrialGlobal);

    void onDestroy();
}
