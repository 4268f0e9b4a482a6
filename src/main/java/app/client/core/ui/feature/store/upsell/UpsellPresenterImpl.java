package app.client.core.ui.feature.store.upsell;

import app.core.main.feature.screen.base.Presenter;

/**
 * Presents the upsell screen: leaving it from the onboarding goes on to the main screen (the back
 * press is handled); from the store the host's own back press applies.
 */
public class UpsellPresenterImpl implements UpsellPresenter, Presenter {
    private UpsellView view;
    private boolean freeTrialGlobal;

    public UpsellPresenterImpl(UpsellView view) {
        this.view = view;
    }

    @Override
    public boolean onBackNavigation(boolean isFromOnboarding, boolean skippedSession, String onboardingType) {
        if (isFromOnboarding && view != null) {
            view.startMainActivity();
            return true;
        }
        return false;
    }

    @Override
    public void setFreeTrialGlobal(boolean freeTrialGlobal) {
        this.freeTrialGlobal = freeTrialGlobal;
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
